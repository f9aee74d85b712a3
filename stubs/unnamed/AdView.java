// Stand-in for the ad SDK's ad view state that ImpressionTracker tracks: no served package has it.
package unnamed;

class AdView {
    ImpressionListener listener;
}
