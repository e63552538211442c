// Stand-in for the Mobile Ads SDK's load error, the only answer this stand-in gives to a load.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
    }
}
