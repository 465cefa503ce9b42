// Stand-in for the Google Mobile Ads SDK: the reward a watched video earns.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
