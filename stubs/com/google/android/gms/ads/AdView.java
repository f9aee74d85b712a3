// Stand-in for Google Mobile Ads' banner view (no served package): a plain empty view a layout can hold.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdRequest;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the real banner fetches an ad and shows it inside the view.
     */
    public void loadAd(AdRequest request) { }
}
