package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Blocking proxy. Each method sends a request, reads the reply, then recycles the reply parcel.
 */
public final class AdvertisingIdServiceProxy extends BinderProxy implements IAdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() {
        // transact returns the reply parcel. The reply is recycled only after its value has been
        // read out.
        Parcel localParcel = transact(1, obtainParcel());
        String str = localParcel.readString();
        localParcel.recycle();
        return str;
    }

    @Override
    public final boolean updateOptOut(boolean paramBoolean) {
        Parcel localParcel1 = obtainParcel();
        ParcelUtils.writeBoolean(localParcel1, paramBoolean);
        Parcel localParcel2 = transact(2, localParcel1);
        // The result comes back as a boolean encoded by ParcelUtils.
        boolean bool = ParcelUtils.readBoolean(localParcel2);
        localParcel2.recycle();
        return bool;
    }

    @Override
    public final boolean isOptOutEnabled() {
        Parcel localParcel1 = transact(6, obtainParcel());
        boolean bool = ParcelUtils.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }
}
