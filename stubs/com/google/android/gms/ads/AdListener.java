// Stand-in for the Mobile Ads SDK's ad listener, told when a native ad fails to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
