package unnamed;

import android.os.IInterface;

/**
 * Binder interface. Every call goes through the proxy as a one-way transaction.
 */
public interface IClearcutService extends IInterface {
    void flushEvents();

    void setEventLevel(int level);

    void logEvent(LogContext context, String label);

    void logEventWithTag(LogContext context, String label, String label2);

    void logPayload(byte[] data);

    void logCounters(int[] countersIds);

    void setPolicy(int policy);
}
