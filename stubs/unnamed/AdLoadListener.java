// Stand-in for Google Mobile Ads' ad listener (no served package): every callback is empty.
package unnamed;

public abstract class AdLoadListener {

    public void onAdClosed() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdLeftApplication() { }

    public void onAdOpened() { }

    public void onAdLoaded() { }
}
