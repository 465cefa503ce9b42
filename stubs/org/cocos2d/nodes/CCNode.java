// Stand-in for the cocos2d-android engine: a node keeps its scale and children and draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private float scaleX = 1;
	private float scaleY = 1;

	public CCNode addChild(CCNode child) {
		children.add(child);
		return this;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setAnchorPoint(float x, float y) {
	}

	public void setPosition(float x, float y) {
	}
}
