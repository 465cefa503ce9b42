/*
 * Offers a rewarded video that grants one gem. The flow matches the continue ad: initAdMobVid
 * stores the activity and gets the rewarded video instance, and each showVidFullscreen call
 * installs a fresh listener on the UI thread and requests an ad. The ad is shown right after it
 * loads. The reward callback raises G.g_nGems by one and shows a styled confirmation toast.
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

public class Adrewarded {
	public static Activity mActivity;

	private static RewardedVideoAd mAd;

	public static void initAdMobVid(Activity act) {
		mActivity = act;
		MobileAds.initialize(mActivity, "ca-app-pub-XXXXXXXXXXXXXXXX~ADMOB_APP_ID");

		mAd = MobileAds.getRewardedVideoAdInstance(mActivity); //创建视频广告的实例
	}


	public static void showVidFullscreen() {

		// The toast is prepared before the UI-thread hop and held in a final local so the reward
		// callback can capture it.
		final Toast toast = new Toast(mActivity);
		toast.setGravity(Gravity.NO_GRAVITY, 160, 72);
		TextView msg = new TextView(mActivity);
		msg.setBackgroundColor(Color.BLACK);
		msg.setTextColor(Color.YELLOW);
		msg.setTextSize(20);
		msg.setTypeface(Typeface.create("Marker Felt", Typeface.BOLD));
		msg.setPadding(10, 10, 10, 10);
		msg.setText("1 GEMS REVEIVED, PLAY AGAIN");
		toast.setView(msg);
		toast.setDuration(Toast.LENGTH_LONG);

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
					public void onRewardedVideoAdLeftApplication() {

					}

					boolean iswatched = false;

					@Override
					public void onRewardedVideoAdClosed() {

					}

					@Override
					public void onRewardedVideoAdFailedToLoad(int errorCode) {

						// A failed load only shows a toast; another ad is requested only when
						// showVidFullscreen is called again.
						Toast.makeText(mActivity, "please check your network connection", Toast.LENGTH_LONG).show();

					}

					@Override
					public void onRewardedVideoAdLoaded() {
						mAd.show();
						Toast.makeText(mActivity, "ADS LOADING", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onRewardedVideoAdOpened() {

					}

					@Override
					public void onRewarded(RewardItem rewardItem) {

						// Only the in-memory count changes here; TitleActivity.saveSettings writes
						// it to preferences under the key Gems.
						G.g_nGems++;
						toast.show();
					}

					@Override
					public void onRewardedVideoStarted() {

					}
				});
				mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
			}
		});

	}


}
