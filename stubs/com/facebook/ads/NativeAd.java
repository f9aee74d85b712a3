// Stand-in for Facebook Audience Network's native ad (no served package): loads at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) { }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Called inside loadAd; the real ad reports a load or an error asynchronously.
            listener.onAdLoaded(this);
        }
    }
}
