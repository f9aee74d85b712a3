// Stand-in for Google Mobile Ads' interstitial (no served package): loads at once, shows by reporting opened and closed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The load is reported on the main looper, as callers set the listener after loadAd.
 */
public class InterstitialAd {
    private AdLoadListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            // Closed follows at once; the real ad reports it only when the user dismisses it.
            listener.onAdClosed();
        }
    }
}
