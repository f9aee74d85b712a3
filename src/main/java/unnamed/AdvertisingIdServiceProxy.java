/*
 * Calls a remote advertising-ID service over Binder: each method passes a request parcel and a
 * fixed transaction code to transact, reads one value from the reply parcel, then recycles that
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdServiceProxy extends BinderProxy implements IAdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() {
        // Code 1 writes nothing into the request, and the reply carries the ID string.
        Parcel reply = transact(1, obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean updateOptOut(boolean optOut) {
        Parcel request = obtainParcel();
        ParcelUtils.writeBoolean(request, optOut);
        Parcel reply = transact(2, request);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isOptOutEnabled() {
        // Code 6 reads its result with the same boolean helper that updateOptOut uses.
        Parcel reply = transact(6, obtainParcel());
        boolean enabled = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return enabled;
    }
}
