package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that keeps one fragment per item id; pages moved off screen are detached rather
 * than removed, so each page's fragment can be found again by its tag.
 */
public abstract class SwitcherPagerAdapter extends PagerAdapter{
    private final FragmentManager a;
    private FragmentTransaction b = null;

    private Fragment c = null;

    public SwitcherPagerAdapter(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (b == null) {
            b = a.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = a(container.getId(), itemId);
        // The tag comes from container id and item id, so a fragment detached earlier is
        // reattached instead of being built a second time.
        Fragment fragment = a.findFragmentByTag(name);
        if (fragment != null) {
            b.attach(fragment);
        } else {
            fragment = getItem(position);
            b.add(container.getId(), fragment,
                    a(container.getId(), itemId));
        }
        // Only the current primary item stays visible; every other page is created with both flags
        // off.
        if (fragment != c) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (b == null) {
            b = a.beginTransaction();
        }
        // Detach, not remove: the fragment keeps its tag and is found again by the lookup in the
        // instantiate method.
        b.detach((Fragment)object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment)object;
        // Switches both flags from the old primary to the new one; a null object just clears the
        // old one.
        if (fragment != c) {
            if (c != null) {
                c.setMenuVisibility(false);
                c.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            c = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (b != null) {
            // Pending attach and detach steps are committed in one batch here, and the next page
            // change starts a new transaction.
            b.commitAllowingStateLoss();
            b = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    // The item id defaults to the position.
    public long getItemId(int position) {
        return position;
    }

    private static String a(int viewId, long id) {
        // For example, view id 7 and item id 3 give "android:switcher:7:3".
        return "android:switcher:" + viewId + ":" + id;
    }
}
