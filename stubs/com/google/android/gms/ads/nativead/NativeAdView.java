// Stand-in for the Mobile Ads SDK's native ad view: a frame that holds an ad's views
// and the ad they show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
