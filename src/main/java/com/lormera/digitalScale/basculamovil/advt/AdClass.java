/*
 * Keeps one interstitial ad and one native ad in static fields that every screen shares. The two
 * load methods request ads asynchronously: their callbacks fill the fields on success and set them
 * to null on failure. A screen wraps a navigation step in showInterstitialAd. If an interstitial
 * is ready, it is taken out of the field and shown, and the step runs after dismissal together
 * with a fresh load. With none ready, the step runs at once. getNativeAd lets a screen check for a
 * native ad before showNativeAd builds a headline view, plus a body view in the large form, inside
 * a given frame.
 */
package com.lormera.digitalScale.basculamovil.advt;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Keeps one preloaded interstitial and one preloaded native ad for all screens.
 */
public class AdClass {
    // The ad service's public test units.
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Written only by the load callbacks and by showInterstitialAd. Null means nothing is ready:
     * no load has finished yet, the last load failed, or the ad has already been shown.
     */
    private static InterstitialAd mInterstitialAd;
    private static NativeAd mNativeAd;

    /**
     * Returns at once and the field changes only when a callback fires, so a show that comes
     * straight after this call still sees the earlier value.
     */
    public static void loadInterstitialAd(Context context) {
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Unlike the interstitial, a native ad is not cleared by showing it. It stays available to
     * later showNativeAd calls until the next load replaces it or a failed load nulls it.
     */
    public static void loadNativeAd(Context context) {
        new AdLoader.Builder(context, NATIVE_ID)
                .forNativeAd(ad -> mNativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mNativeAd = null;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static NativeAd getNativeAd() {
        return mNativeAd;
    }

    /**
     * Shows the loaded interstitial and runs next once it is closed; with none loaded, runs next
     * at once. A shown interstitial is used up, so the next one is loaded.
     */
    public static void showInterstitialAd(Activity activity, Runnable next) {
        if (mInterstitialAd == null) {
            next.run();
            return;
        }
        // The ad is taken out of the shared field before it is shown, so a second call during
        // display runs its step at once instead of showing the same ad twice.
        InterstitialAd ad = mInterstitialAd;
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The reload uses the application context, so the request does not depend on the
                // activity that showed the ad.
                loadInterstitialAd(activity.getApplicationContext());
                next.run();
            }
        });
        ad.show(activity);
    }

    /**
     * Puts the loaded native ad into frame: its headline, and its body too in the large form.
     */
    public static void showNativeAd(Activity activity, FrameLayout frame, boolean large) {
        // Callers must first check getNativeAd for null, because the headline read below
        // dereferences mNativeAd without a check.
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(mNativeAd.getHeadline());
        content.addView(headline);
        if (large) {
            TextView body = new TextView(activity);
            body.setText(mNativeAd.getBody());
            content.addView(body);
        }
        NativeAdView adView = new NativeAdView(activity);
        adView.addView(content);
        adView.setNativeAd(mNativeAd);
        // Clearing the frame first makes repeated calls replace the earlier ad view rather than
        // stack a second one under it.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
