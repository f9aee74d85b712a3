// Stand-in for Facebook Audience Network's banner view (no served package): a plain empty view that reports loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Loaded at once; the SDK loads asynchronously.
            listener.onAdLoaded(this);
        }
    }
}
