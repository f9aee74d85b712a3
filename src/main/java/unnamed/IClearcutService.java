/*
 * Logging calls: events with an optional tag, raw payloads and counter IDs, plus flushing and the
 * level and policy settings.
 */
package unnamed;

import android.os.IInterface;

public interface IClearcutService extends IInterface {
    void flushEvents();

    void setEventLevel(int level);

    void logEvent(LogContext context, String label);

    void logEventWithTag(LogContext context, String label, String tag);

    void logPayload(byte[] data);

    void logCounters(int[] counterIds);

    void setPolicy(int policy);
}
