package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of IClearcut. The codes passed to transactOneway must match the remote side's
 * numbering.
 */
public final class IClearcutServiceProxy extends BinderProxy implements IClearcutService {
    IClearcutServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void flushEvents() {
        // One-way: the call returns without waiting, and there is no reply parcel to read or
        // recycle.
        transactOneway(3, obtainParcel());
    }

    @Override
    public final void setEventLevel(int paramInt) {
        Parcel localParcel = obtainParcel();
        localParcel.writeInt(paramInt);
        transactOneway(6, localParcel);
    }

    @Override
    public final void logEvent(LogContext paramLogContext, String paramString) {
        Parcel localParcel = obtainParcel();
        // The write order must mirror the order in which the remote side reads arguments.
        ParcelUtils.writeParcelable(localParcel, paramLogContext);
        localParcel.writeString(paramString);
        transactOneway(2, localParcel);
    }

    @Override
    public final void logEventWithTag(LogContext paramLogContext, String paramString1, String paramString2) {
        Parcel localParcel = obtainParcel();
        ParcelUtils.writeParcelable(localParcel, paramLogContext);
        localParcel.writeString(paramString1);
        localParcel.writeString(paramString2);
        transactOneway(8, localParcel);
    }

    @Override
    public final void logPayload(byte[] data) {
        Parcel localParcel = obtainParcel();
        localParcel.writeByteArray(data);
        transactOneway(5, localParcel);
    }

    @Override
    public final void logCounters(int[] paramArrayOfInt) {
        Parcel localParcel = obtainParcel();
        localParcel.writeIntArray(paramArrayOfInt);
        transactOneway(4, localParcel);
    }

    @Override
    public final void setPolicy(int paramInt) {
        Parcel localParcel = obtainParcel();
        localParcel.writeInt(paramInt);
        transactOneway(7, localParcel);
    }
}
