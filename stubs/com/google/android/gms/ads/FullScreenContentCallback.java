// Stand-in for the Mobile Ads SDK's callback of a full-screen ad, told when it is closed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
