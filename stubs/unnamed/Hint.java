// Stand-in for the ad SDK's own message class Hint (no served package has it): see UnknownFieldsMessage.
package unnamed;

import com.google.protobuf.nano.InternalNano;

public final class Hint extends UnknownFieldsMessage<Hint> {
    private static volatile Hint[] emptyCache;

    public static Hint[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Hint[0];
                }
            }
        }
        return emptyCache;
    }
}
