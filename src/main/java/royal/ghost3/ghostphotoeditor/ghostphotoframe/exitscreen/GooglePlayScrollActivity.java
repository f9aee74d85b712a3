/*
 * Hosts a three-tab pager of ExitScreenFragment pages under a PagerSlidingTabStrip, and tints the
 * tab indicator and action bar. onCreate gives the pager its adapter, links the strip to the pager
 * and applies the starting gray. onColorClicked reads a color from the tapped view's tag and
 * passes it to applyColor, which fades the action bar from its previous background. The chosen
 * color survives recreation through the saved instance state.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.SwitcherPagerAdapter;
import unnamed.ExitScreenFragment;

public class GooglePlayScrollActivity extends FragmentActivity {

    private final Handler handler = new Handler();

    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private TabPagerAdapter pagerAdapter;

    private Drawable currentBackground = null;
    /**
     * Starting tint in ARGB, with an alpha byte of FF so it is opaque.
     */
    private int currentColor = 0xFF666666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.google_exit_layout);


        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        pager.setAdapter(pagerAdapter);

        // Converts 4 dp to pixels for the current screen; at a density of 2.0 this gives 8 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // Must follow pager.setAdapter, because the strip reads its tab count and titles from the
        // pager's adapter.
        tabs.setViewPager(pager);


        applyColor(currentColor);
    }

    public class TabPagerAdapter extends SwitcherPagerAdapter {

        /**
         * getCount and getPageTitle both read this array, so its length sets the number of tabs.
         */
        private final String[] titles = { "Top Charts", "Categories", "Editors Choice" };

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Every branch passes the position straight to newInstance. Positions outside 0 to 2 would
         * return null, but getCount keeps positions within that range.
         */
        @Override
        public Fragment getItem(int position) {
            ExitScreenFragment fragment = null;

            switch (position) {
                case 0:
                    fragment = (ExitScreenFragment.newInstance(position));
                    break;
                case 1:
                    fragment = (ExitScreenFragment.newInstance(position));
                    break;
                case 2:
                    fragment = (ExitScreenFragment.newInstance(position));
                    break;
            }

            return fragment;
        }

    }

    private void applyColor(int color) {
        tabs.setIndicatorColor(color);

        // getActionBar exists only from API 11; on older versions only the tab indicator changes
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Drawable colorDrawable = new ColorDrawable(color);
            Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
            LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

            // The first call has no previous background, so it sets the new layer at once; later
            // calls fade from the old layer to the new one over 200 ms.
            if (currentBackground != null) {
                TransitionDrawable td = new TransitionDrawable(new Drawable[] { currentBackground, ld });

                // Below API 17 the transition is drawn through drawableCallback, which sets it as
                // the background on each invalidate. From API 17 on it is set as the background
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    td.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(td);
                }

                td.startTransition(200);

            } else {
                getActionBar().setBackgroundDrawable(ld);
            }

            // Kept so the next call fades from this layer.
            currentBackground = ld;

        }

        currentColor = color;
    }

    /**
     * The tag must hold a color string that Color.parseColor accepts, such as "#FF0000"; any other
     * string makes it throw IllegalArgumentException.
     */
    public void onColorClicked(View v) {
        int color = Color.parseColor(v.getTag().toString());
        applyColor(color);
    }

    /**
     * Drives the fade on older versions: each invalidate sets the drawable as the background
     * again, and animation steps are posted to or removed from handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void invalidateDrawable(Drawable who) {
            getActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("currentColor", currentColor);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reapplies the saved color so the recreated activity shows the same tint without a fade
        // from gray.
        currentColor = savedInstanceState.getInt("currentColor");
        applyColor(currentColor);
    }

}
