// Stand-in for the ad SDK's wrapper of a tracked view and its ad: no served package has it.
package unnamed;

import android.view.View;

class TrackedViewWrapper implements ViewWrapper {
    private final View view;
    private final AdView adView;

    TrackedViewWrapper(View view, AdView adView) {
        this.view = view;
        this.adView = adView;
    }
}
