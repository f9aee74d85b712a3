/*
 * Checks that ImpressionTracker keeps one ViewTracker per AdView in its private trackers map,
 * which the test reads by reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void reusesActiveTrackerAndDropsFinishedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImpressionTracker impressions = new ImpressionTracker(context, new AdConfig());
        Field field = ImpressionTracker.class.getDeclaredField("trackers");
        field.setAccessible(true);
        Map<AdView, ViewTracker> trackers = (Map<AdView, ViewTracker>) field.get(impressions);
        AdView ad = new AdView();
        View view = new View(context);

        impressions.trackView(new AdRequestInfo(), ad, view);
        ViewTracker first = trackers.get(ad);
        impressions.trackView(new AdRequestInfo(), ad, view);
        // Tracking the same ad again reuses the running tracker instead of replacing it.
        assertSame(first, trackers.get(ad));

        impressions.stopTracking(ad);
        // stopTracking removes the entry, so the next trackView builds a new tracker.
        assertTrue(trackers.isEmpty());
        impressions.trackView(new AdRequestInfo(), ad, view);
        assertNotSame(first, trackers.get(ad));
    }
}
