// Stand-in for the ad SDK's viewability scanner: no served package has it.
package unnamed;

import android.content.Context;

class ViewabilityScanner {
    private final Context context;
    private final AdConfig adConfig;
    private final String config;

    ViewabilityScanner(Context context, AdConfig adConfig, String config) {
        this.context = context;
        this.adConfig = adConfig;
        this.config = config;
    }
}
