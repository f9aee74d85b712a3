// Stand-in for the host app's advertising-id service (the remote end of AdvertisingIdServiceProxy):
// no served package has it. It answers from the id and the opt-out flag it holds.
package unnamed;

import android.os.Parcel;

public class AdvertisingIdServiceStandIn extends AdvertisingIdServiceStub {
    private final String id;
    private boolean optOut;

    public AdvertisingIdServiceStandIn(String id) {
        this.id = id;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(getAdvertisingId());
                return true;
            case 2:
                boolean value = updateOptOut(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, value);
                return true;
            case 6:
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isOptOutEnabled());
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getAdvertisingId() {
        return id;
    }

    /** Keeps the new flag and returns it. */
    @Override
    public boolean updateOptOut(boolean optOut) {
        this.optOut = optOut;
        return this.optOut;
    }

    @Override
    public boolean isOptOutEnabled() {
        return optOut;
    }
}
