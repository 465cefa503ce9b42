// Stand-in for the cocos2d-android engine's director: it holds the activity, the window size and
// the running scene, and renders nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private CGSize screenSize;
	private CCScene runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize winSize() {
		if (screenSize != null) {
			return screenSize;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void setScreenSize(float width, float height) {
		screenSize = CGSize.make(width, height);
	}

	/**
	 * Does nothing here, whereas cocos2d binds the GL view to the director for rendering.
	 */
	public void attachInView(View view) {
	}

	public void setDeviceOrientation(int orientation) {
	}

	public void setAnimationInterval(double interval) {
	}

	public void setDisplayFPS(boolean display) {
	}

	/**
	 * Only records the scene, whereas cocos2d also starts it running.
	 */
	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public boolean getIsPaused() {
		return paused;
	}

	public void end() {
		runningScene = null;
	}
}
