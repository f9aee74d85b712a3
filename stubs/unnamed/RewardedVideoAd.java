// Stand-in for Google Mobile Ads' rewarded video ad (no served package): loads at once, shows by reporting opened, started, rewarded and closed.
package unnamed;

import android.content.Context;

public class RewardedVideoAd {
    private RewardedVideoListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Nothing is fetched and no failure is reported; the real ad loads asynchronously.
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Cleared before the callbacks, so a listener may load again from onRewardedVideoAdClosed.
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new AdReward());
            listener.onRewardedVideoAdClosed();
        }
    }

    public void pause(Context context) { }

    public void resume(Context context) { }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
