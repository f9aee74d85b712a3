// Stand-in for the ad SDK's tracker of one ad view: no served package has it. It keeps its
// tracking state and its actions, and tells its listener when it has finished.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class ViewTracker {
    private final List<Object> actions = new ArrayList<>();
    private TrackerListener listener;
    private boolean tracking = true;
    private boolean paused;

    ViewTracker(Context context, AdRequestInfo requestInfo, AdView adView, AdConfig adConfig, ViewWrapper viewWrapper) {
    }

    boolean isTracking() {
        return tracking;
    }

    void setListener(TrackerListener listener) {
        this.listener = listener;
    }

    /** A ListenerAction or a ScannerAction. */
    void addAction(Object action) {
        actions.add(action);
    }

    void pause() {
        paused = true;
    }

    void resume() {
        paused = false;
    }

    void stop() {
        tracking = false;
        listener.onTrackerFinished(this);
    }

    /** Stops, and lets go of the actions. */
    void release() {
        actions.clear();
        stop();
    }
}
