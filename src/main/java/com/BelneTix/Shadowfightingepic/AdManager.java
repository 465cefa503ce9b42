/*
 * Loads and shows an interstitial ad on demand. initAdMobInterstitial must run first, because it
 * creates the ad object and sets its unit from G.AdMob_Interstitial. showAdsFullscreen then works
 * on the UI thread: it installs a listener that shows the ad once it loads, and starts a new load.
 */
package com.BelneTix.Shadowfightingepic;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	public static Activity mActivity;

	private static InterstitialAd interstitialAd;

	/**
	 * Must run before showAdsFullscreen; the ad unit comes from G.AdMob_Interstitial.
	 */
	public static void initAdMobInterstitial(Activity act) {
		mActivity = act;

		interstitialAd = new InterstitialAd(mActivity);

		interstitialAd.setAdUnitId(G.AdMob_Interstitial);

	}

	//插页式广告
	public static void showAdsFullscreen() {

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						interstitialAd.show(); //要显示广告，请执行：
					}
				});


				AdRequest adRequest = new AdRequest.Builder().build();//创建加载广告的请求：

				//加载广告：
				interstitialAd.loadAd(adRequest);

				//在AdMob提供广告素材后，插页式广告被加载，此时方法 onAdLoaded()将被调用。如果广告加载失败，则回调 onAdFailedToLoad ()。

			}
		});

	}

}
