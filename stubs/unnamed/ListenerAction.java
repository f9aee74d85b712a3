// Stand-in for the ad SDK's tracker action that reports to an impression listener: no served package has it.
package unnamed;

class ListenerAction {
    private final ViewTracker tracker;
    private final ImpressionListener listener;

    ListenerAction(ViewTracker tracker, ImpressionListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }
}
