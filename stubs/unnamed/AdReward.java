// Stand-in for Google Mobile Ads' reward item (no served package): carries nothing, callers only receive it.
package unnamed;

public class AdReward {
}
