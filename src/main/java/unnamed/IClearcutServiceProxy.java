/*
 * Sends logging calls to a remote service over Binder. Each method writes its arguments into a
 * request parcel in a fixed order, then dispatches it with its own transaction code through
 * transactOneway and reads no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class IClearcutServiceProxy extends BinderProxy implements IClearcutService {
    IClearcutServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void flushEvents() {
        transactOneway(3, obtainParcel());
    }

    @Override
    public final void setEventLevel(int level) {
        Parcel request = obtainParcel();
        request.writeInt(level);
        transactOneway(6, request);
    }

    @Override
    public final void logEvent(LogContext context, String label) {
        Parcel request = obtainParcel();
        // The context goes in before the label, so the service must read them in this order.
        // logEventWithTag uses the same layout with a trailing tag string under code 8.
        ParcelUtils.writeParcelable(request, context);
        request.writeString(label);
        transactOneway(2, request);
    }

    @Override
    public final void logEventWithTag(LogContext context, String label, String tag) {
        Parcel request = obtainParcel();
        ParcelUtils.writeParcelable(request, context);
        request.writeString(label);
        request.writeString(tag);
        transactOneway(8, request);
    }

    @Override
    public final void logPayload(byte[] data) {
        Parcel request = obtainParcel();
        request.writeByteArray(data);
        transactOneway(5, request);
    }

    @Override
    public final void logCounters(int[] counterIds) {
        Parcel request = obtainParcel();
        request.writeIntArray(counterIds);
        transactOneway(4, request);
    }

    @Override
    public final void setPolicy(int policy) {
        Parcel request = obtainParcel();
        request.writeInt(policy);
        transactOneway(7, request);
    }
}
