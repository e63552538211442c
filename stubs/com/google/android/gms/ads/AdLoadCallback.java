// Stand-in for the Mobile Ads SDK's load callback: told of a loaded ad or of a failed load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
