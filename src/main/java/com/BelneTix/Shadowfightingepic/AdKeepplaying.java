/*
 * Offers a rewarded video that lets a finished run carry on. initAdMobVid must run first: it
 * stores the activity and gets the shared rewarded video instance that showVidFullscreen reuses.
 * Each showVidFullscreen call installs a new listener and requests an ad on the UI thread. The
 * video is shown as soon as it loads, and only the reward callback clears the game-over and pause
 * flags in G and shows a styled toast.
 */
package com.BelneTix.Shadowfightingepic;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdKeepplaying {
	public static Activity mActivity;

	private static RewardedVideoAd mAd;

	/**
	 * Both fields are static, so every later call depends on this having run; a second call
	 * replaces the stored activity and the ad instance.
	 */
	public static void initAdMobVid(Activity act) {
		mActivity = act;
		MobileAds.initialize(mActivity, "ca-app-pub-XXXXXXXXXXXXXXXX~ADMOB_APP_ID");

		mAd = MobileAds.getRewardedVideoAdInstance(mActivity);
	}

	// full screen ads
	public static void showVidFullscreen() {

		// The toast is built before the UI-thread hop and held in a final local so the anonymous
		// listener can capture it and show it on reward.
		final Toast toast = new Toast(mActivity);
		toast.setGravity(Gravity.NO_GRAVITY, 160, 72);
		TextView msg = new TextView(mActivity);
		msg.setBackgroundColor(Color.BLACK);
		msg.setTextColor(Color.YELLOW);
		msg.setTextSize(20);
		msg.setTypeface(Typeface.create("Marker Felt", Typeface.BOLD));
		msg.setPadding(10, 10, 10, 10);
		msg.setText("CONTINUE");
		toast.setView(msg);
		toast.setDuration(Toast.LENGTH_LONG);

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The listener is replaced on every call, so only the callbacks installed by the
				// latest request run.
				mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
					public void onRewardedVideoAdLeftApplication() {
					}

					public void onRewardedVideoAdClosed() {

					}

					public void onRewardedVideoAdFailedToLoad(int errorCode) {

						Toast.makeText(mActivity, "please check your network connection", Toast.LENGTH_LONG).show();

					}

					public void onRewardedVideoAdLoaded() {
						mAd.show();
						Toast.makeText(mActivity, "ADS LOADING", Toast.LENGTH_LONG).show();
					}

					public void onRewardedVideoAdOpened() {

					}

					// Resets the run state so play resumes: game over becomes false, paused
					// becomes false and started becomes true.
					public void onRewarded(RewardItem rewardItem) {

						G.g_bGameOver = false;
						G.g_bGamePaused = false;
						G.g_bGameStarted = true;
						toast.show();
					}

					public void onRewardedVideoStarted() {

					}
				});
				mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
			}
		});

	}





}
