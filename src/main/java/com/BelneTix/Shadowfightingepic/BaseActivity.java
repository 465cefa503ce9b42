/*
 * Sets up a full-screen landscape window that keeps the screen on and hosts the cocos2d GL
 * surface. A banner AdView sits above that surface in a RelativeLayout. onCreate builds the layout
 * and requests a banner, then configures the shared CCDirector: screen size, attached view,
 * orientation, a 60 fps interval and a hidden FPS display. It also sets the default texture pixel
 * format. createLayoutParams sizes the GL surface to the largest area with the
 * G.DEFAULT_WIDTH:G.DEFAULT_HEIGHT ratio that fits the display. onResume and onPause resume and
 * pause the director along with the activity.
 */
package com.BelneTix.Shadowfightingepic;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class BaseActivity extends Activity {
	// google ad 广告
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before any setContentView call, or Android throws; the
		// content view is set further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		CCGLSurfaceView mGLSurfaceView = new CCGLSurfaceView(this);

		RelativeLayout layout = new RelativeLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		adView = new AdView(this);

		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(G.AdMob_Banner);
		RelativeLayout.LayoutParams params  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

		// The GL surface is added first and the banner second, so the banner is drawn above the
		// game view and aligned to the top edge.
		layout.addView(mGLSurfaceView, createLayoutParams());
		layout.addView(adView, params);

		CCDirector.sharedDirector().getActivity().setContentView(layout);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Destroy the AdView.  It may still be loading...
		adView.destroy();
		adView.setVisibility(AdView.GONE);
		
		
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CCDirector.sharedDirector().setScreenSize(winSize.width, winSize.height);
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		CCDirector.sharedDirector().setDeviceOrientation(Configuration.ORIENTATION_LANDSCAPE);
		// 1.0f / 60 sets a frame interval of about 16.7 ms, which is 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		CCDirector.sharedDirector().setDisplayFPS(false);//显示帧数

		CCTexture2D.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);
	}

	private WindowManager.LayoutParams createLayoutParams() {
		DisplayMetrics pDisplayMetrics = new DisplayMetrics();
		CCDirector.sharedDirector().getActivity().getWindowManager().getDefaultDisplay().getMetrics(pDisplayMetrics);

		int width = 0;
		int height = 0;

		// Compares the display ratio with the design ratio of 960/640 = 1.5 to decide which
		// dimension fills the screen.
		float realRatio = (float)pDisplayMetrics.widthPixels / pDisplayMetrics.heightPixels;
		float idealRatio = (float)G.DEFAULT_WIDTH / G.DEFAULT_HEIGHT;


		// Worked example: a 1024x768 display has a ratio of 1.333, which is below 1.5, so width =
		// 1024 and height = round(1024 / 1.5) = 683. A 2340x1080 display has a ratio of 2.167, so
		// the else branch gives height = 1080 and width = round(1080 * 1.5) = 1620.
		if (realRatio < idealRatio) {
			// ↓ width는 화면에 꽉차고 height는 비율을 지켜야할 경우
			width = pDisplayMetrics.widthPixels;
			height = Math.round(width / idealRatio);
		} else {
			// ↓ height는 화면에 꽉차고 width는 비율을 지켜야 할 경우
			height = pDisplayMetrics.heightPixels;
			width = Math.round(height * idealRatio);
		}

		WindowManager.LayoutParams pSurfaceViewLayoutParams = new WindowManager.LayoutParams(width, height);
		pSurfaceViewLayoutParams.gravity = Gravity.CENTER;
		return pSurfaceViewLayoutParams;
	}

	@Override
	protected void onResume() {
		// The director resumes before super.onResume and pauses before super.onPause, so the game
		// loop follows the activity state.
		CCDirector.sharedDirector().resume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		CCDirector.sharedDirector().pause();
		super.onPause();
	}
}
