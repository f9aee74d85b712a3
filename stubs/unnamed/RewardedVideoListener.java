// Stand-in for Google Mobile Ads' rewarded video listener (no served package).
package unnamed;

public interface RewardedVideoListener {

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(AdReward reward);
}
