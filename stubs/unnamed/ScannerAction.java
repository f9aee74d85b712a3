// Stand-in for the ad SDK's tracker action that reports through the viewability scanner: no served package has it.
package unnamed;

import android.content.Context;

class ScannerAction {
    private final ViewTracker tracker;
    private final ViewabilityScanner scanner;
    private final Context context;

    ScannerAction(ViewTracker tracker, ViewabilityScanner scanner, Context context) {
        this.tracker = tracker;
        this.scanner = scanner;
        this.context = context;
    }
}
