// Stand-in for the Mobile Ads SDK's native ad: the texts an ad would show.
// The stand-in's loader never produces one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
