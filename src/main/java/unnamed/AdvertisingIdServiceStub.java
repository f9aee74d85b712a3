/*
 * Turns a raw IBinder into an IAdvertisingIdService: a same-process implementation is returned
 * directly, and any other binder is wrapped in AdvertisingIdServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdvertisingIdServiceStub extends BinderStub implements IAdvertisingIdService {
    public static IAdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // queryLocalInterface gives an object only when an implementation with this descriptor
        // lives in this process, so calls skip parceling.
        if (localInterface instanceof IAdvertisingIdService) {
            return (IAdvertisingIdService) localInterface;
        }
        return new AdvertisingIdServiceProxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // No incoming transaction is dispatched; every call throws NoSuchMethodError.
        throw new NoSuchMethodError();
    }
}
