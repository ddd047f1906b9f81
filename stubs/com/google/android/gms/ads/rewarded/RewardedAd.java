// Stand-in for Google Mobile Ads (play-services-ads): a rewarded ad. It serves nothing: a load fails
// as a no-fill, unless a test calls testServeAds(true). A served ad, once shown, grants its reward
// at once. Load answers come on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    private static boolean serveAds;

    private RewardedAd() {
    }

    /** Test hook: while true, every load serves an ad. */
    public static void testServeAds(boolean serve) {
        serveAds = serve;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
        final boolean served = serveAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) {
                loadCallback.onAdLoaded(new RewardedAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener userEarnedRewardListener) {
        userEarnedRewardListener.onUserEarnedReward(new RewardItem() {
        });
    }
}
