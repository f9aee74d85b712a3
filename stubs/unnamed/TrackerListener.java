// Stand-in for the ad SDK's tracker listener: no served package has it.
package unnamed;

interface TrackerListener {
    void onTrackerFinished(ViewTracker tracker);
}
