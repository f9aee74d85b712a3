// Stand-in for Google Mobile Ads' getter of the rewarded video ad (no served package): a new plain one each call.
package unnamed;

import android.content.Context;

public class RewardedVideoLoader {

    private RewardedVideoLoader() { }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new ad each call; the real getter hands out one shared instance.
        return new RewardedVideoAd();
    }
}
