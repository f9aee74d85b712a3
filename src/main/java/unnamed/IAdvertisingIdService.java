/*
 * Calls to read the advertising ID and to read or change the opt-out flag.
 */
package unnamed;

import android.os.IInterface;

public interface IAdvertisingIdService extends IInterface {
    String getAdvertisingId();

    boolean updateOptOut(boolean optOut);

    boolean isOptOutEnabled();
}
