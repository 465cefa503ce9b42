/*
 * Serves as the base for game layers. The constructor recomputes G's scale factors from the
 * current window size against the 960x640 design size, scales the layer by them and pins the layer
 * at the origin.
 */
package com.BelneTix.Shadowfightingepic;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

//모든 레이어의 기본이다.
public abstract class BaseLayer extends CCLayer {
	protected TitleActivity activity = null;

	public BaseLayer(Activity activity) {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		G.SCALE_WIDTH = winSize.width / G.DEFAULT_WIDTH;
		G.SCALE_HEIGHT = winSize.height / G.DEFAULT_HEIGHT;

		// The cast requires a TitleActivity; passing any other Activity throws ClassCastException.
		this.activity = (TitleActivity) activity;
		setScale(this);

		setAnchorPoint(0, 0);
		setPosition(0, 0);
	}

	protected void setScale(CCNode node) {

		node.setScaleX(G.SCALE_WIDTH);
		node.setScaleY(G.SCALE_HEIGHT);
	}
}
