/*
 * Turns an IBinder into an IClearcutService: null stays null, a same-process implementation is
 * returned directly, and any other binder is wrapped in IClearcutServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class IClearcutServiceStub extends BinderStub implements IClearcutService {
    public static IClearcutService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (localInterface instanceof IClearcutService) {
            return (IClearcutService) localInterface;
        }
        return new IClearcutServiceProxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // No incoming transaction is dispatched; every call throws NoSuchMethodError.
        throw new NoSuchMethodError();
    }
}
