/*
 * Keeps one ViewTracker per ad view and forwards pause, resume, stop and release requests to it.
 * startTracking creates a tracker when none is active for the view and registers itself as that
 * tracker's listener. It then queues either a listener callback action or a viewability-scanner
 * action. onTrackerFinished drops a tracker from both collections once it is no longer tracking,
 * and all access to them goes through one lock.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@ClassMarker
public final class ImpressionTracker
        implements TrackerListener {
    private final Context context;
    private final AdConfig adConfig;
    private final ViewabilityScanner viewabilityScanner;
    private final Object lock = new Object();

    /**
     * Weak keys let an entry vanish once its AdView is otherwise unreachable, while trackerList
     * holds trackers strongly until onTrackerFinished removes them.
     */
    private final WeakHashMap<AdView, ViewTracker> trackers = new WeakHashMap<AdView, ViewTracker>();
    private final ArrayList<ViewTracker> trackerList = new ArrayList<>();

    public ImpressionTracker(Context context, AdConfig adConfig) {
        this.context = context.getApplicationContext();
        this.adConfig = adConfig;
        this.viewabilityScanner = new ViewabilityScanner(context.getApplicationContext(), adConfig, AppSettings.getInstance().get(ConfigKeys.AD_CONFIG_KEY));
    }

    private boolean isTracking(AdView adView) {
        synchronized (lock) {
            ViewTracker tracker = trackers.get(adView);
            return (tracker != null && tracker.isTracking());
        }
    }

    /**
     * This method, resumeTracking, stopTracking and releaseTracking all do nothing when the view
     * has no tracker.
     */
    public final void pauseTracking(AdView adView) {
        synchronized (lock) {
            ViewTracker tracker = trackers.get(adView);
            if (tracker != null) {
                tracker.pause();
            }
        }
    }

    @Override
    public final void onTrackerFinished(ViewTracker tracker) {
        synchronized (lock) {
            // A tracker that reports finished while still tracking stays registered.
            if (!tracker.isTracking()) {
                trackerList.remove(tracker);
                Iterator<Map.Entry<AdView, ViewTracker>> trackingViews = trackers.entrySet().iterator();
                while (trackingViews.hasNext()) {
                    // Matches by identity and removes through the iterator, so every map entry for
                    // this tracker goes without a ConcurrentModificationException.
                    if (trackingViews.next().getValue() == tracker) {
                        trackingViews.remove();
                    }
                }
            }
        }
    }

    public final void trackView(AdRequestInfo requestInfo, AdView adView) {
        // The view's own listener serves as the tracked View. A null listener throws
        // NullPointerException, and a listener that is not a View throws ClassCastException.
        ImpressionListener listener = adView.listener;
        if (listener == null) {
            throw null;
        }
        trackView(requestInfo, adView, (View) listener);
    }

    public final void trackView(AdRequestInfo requestInfo, AdView adView, View trackedView) {
        ViewWrapper viewWrapper = new TrackedViewWrapper(trackedView, adView);
        startTracking(requestInfo, adView, viewWrapper, null);
    }

    public final void trackView(AdRequestInfo requestInfo, AdView adView, View trackedView, ImpressionListener listener) {
        ViewWrapper viewWrapper = new TrackedViewWrapper(trackedView, adView);
        startTracking(requestInfo, adView, viewWrapper, listener);
    }

    public final void startTracking(AdRequestInfo adRequestInfo, AdView adView, ViewWrapper viewWrapper, ImpressionListener impressionListener) {
        synchronized (lock) {
            ViewTracker tracker;
            // isTracking takes the same lock again, which is allowed because Java monitors are
            // re-entrant.
            if (isTracking(adView)) {
                tracker = trackers.get(adView);
            } else {
                // If the old tracker stopped tracking, put replaces it in the map, but it stays in
                // trackerList unless onTrackerFinished has already removed it.
                tracker = new ViewTracker(context, adRequestInfo, adView, adConfig, viewWrapper);
                tracker.setListener(this);
                trackers.put(adView, tracker);
                trackerList.add(tracker);
            }
            // Each call adds one more action, so repeated calls for the same view pile up actions;
            // with no listener, the shared scanner is used.
            if (impressionListener != null) {
                tracker.addAction(new ListenerAction(tracker, impressionListener));
            } else {
                tracker.addAction(new ScannerAction(tracker, viewabilityScanner, context));
            }
        }
    }

    public final void resumeTracking(AdView adView) {
        synchronized (lock) {
            ViewTracker tracker = trackers.get(adView);
            if (tracker != null) {
                tracker.resume();
            }
        }
    }

    public final void stopTracking(AdView adView) {
        synchronized (lock) {
            ViewTracker tracker = trackers.get(adView);
            if (tracker != null) {
                tracker.stop();
            }
        }
    }

    public final void releaseTracking(AdView adView) {
        synchronized (lock) {
            ViewTracker tracker = trackers.get(adView);
            if (tracker != null) {
                tracker.release();
            }
        }
    }
}
