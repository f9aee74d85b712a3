// Stand-in for the host app's clearcut logging service (the remote end of IClearcutServiceProxy):
// no served package has it. It keeps what it receives.
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes each call by transaction code and records its arguments, counts flushes, and keeps the
 * last level and policy. It writes nothing to the reply, and unknown codes return false.
 */
public class ClearcutServiceStandIn extends IClearcutServiceStub {
    /** Logged labels; an event logged with a tag is kept as "label:tag". */
    final List<String> events = new ArrayList<>();
    final List<byte[]> payloads = new ArrayList<>();
    final List<int[]> counters = new ArrayList<>();
    int flushes;
    int level;
    int policy;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.ads.clearcut.IClearcut");
        switch (code) {
            case 2: logEvent(ParcelUtils.readParcelable(data, LogContext.CREATOR), data.readString()); return true;
            case 3: flushEvents(); return true;
            case 4: logCounters(data.createIntArray()); return true;
            case 5: logPayload(data.createByteArray()); return true;
            case 6: setEventLevel(data.readInt()); return true;
            case 7: setPolicy(data.readInt()); return true;
            case 8: logEventWithTag(ParcelUtils.readParcelable(data, LogContext.CREATOR), data.readString(), data.readString()); return true;
            default: return false;
        }
    }

    @Override
    public void flushEvents() {
        flushes++;
    }

    @Override
    public void setEventLevel(int level) {
        this.level = level;
    }

    @Override
    public void logEvent(LogContext context, String label) {
        events.add(label);
    }

    @Override
    public void logEventWithTag(LogContext context, String label, String tag) {
        events.add(label + ":" + tag);
    }

    @Override
    public void logPayload(byte[] data) {
        payloads.add(data);
    }

    @Override
    public void logCounters(int[] counterIds) {
        counters.add(counterIds);
    }

    @Override
    public void setPolicy(int policy) {
        this.policy = policy;
    }
}
