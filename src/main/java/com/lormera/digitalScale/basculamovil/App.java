/*
 * At process start, installs MultiDex, then begins loading the interstitial and native ads that
 * activities show later.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        AdClass.loadInterstitialAd(this);
        AdClass.loadNativeAd(this);
    }
}
