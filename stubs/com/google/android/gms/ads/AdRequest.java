// Stand-in for the Mobile Ads SDK's AdRequest, which no registry reachable here serves.
// It carries nothing: the stand-in serves no ad for any request.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
