// Stand-in for Google Mobile Ads (play-services-ads): a loaded rewarded ad. No ad is ever loaded.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
