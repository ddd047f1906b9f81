// Stand-in for Google Mobile Ads (play-services-ads): a loaded native ad. No ad is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
