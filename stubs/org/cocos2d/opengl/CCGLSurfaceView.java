// Stand-in for the cocos2d-android engine: a plain View that renders nothing; its context's
// activity becomes the director's.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().setActivity((Activity) context);
	}
}
