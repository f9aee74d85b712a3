// Stand-in for the ad SDK's own message class Entry (no served package has it): see UnknownFieldsMessage.
package unnamed;

import com.google.protobuf.nano.InternalNano;

public final class Entry extends UnknownFieldsMessage<Entry> {
    private static volatile Entry[] emptyCache;

    public static Entry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Entry[0];
                }
            }
        }
        return emptyCache;
    }
}
