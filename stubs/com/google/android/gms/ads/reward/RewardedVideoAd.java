// Stand-in for the Google Mobile Ads SDK: a rewarded video loads only when online, and showing it
// plays nothing but runs, after the caller's turn, the callbacks of a watched video.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private final Context context;
	private RewardedVideoAdListener listener;

	public RewardedVideoAd(Context context) {
		this.context = context;
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		if (AdRequest.isOnline(context)) {
			listener.onRewardedVideoAdLoaded();
		} else {
			listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}

	public void show() {
		final RewardedVideoAdListener shown = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				shown.onRewardedVideoAdOpened();
				shown.onRewardedVideoStarted();
				shown.onRewarded(new RewardItem());
				shown.onRewardedVideoAdClosed();
			}
		});
	}
}
