// Stand-in for the ad SDK's app-wide settings: no served package has it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    private final Map<String, String> values = new HashMap<>();

    static AppSettings getInstance() {
        return INSTANCE;
    }

    /** The value set for key, or null. */
    String get(String key) {
        return values.get(key);
    }
}
