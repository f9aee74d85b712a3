/*
 * PagerAdapter that supplies ViewPager pages as fragments, keeping each fragment in the
 * FragmentManager under a tag built from the container id and item id. instantiateItem and
 * destroyItem only queue attach, add and detach operations on one shared transaction, which
 * finishUpdate commits, so startUpdate, the item calls and finishUpdate must come in that order.
 * Detached fragments keep their instance and are re-attached by tag rather than rebuilt through
 * getItem. setPrimaryItem turns menu visibility and the user-visible hint on for the current page
 * only.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwitcherPagerAdapter extends PagerAdapter{
    private final FragmentManager fragmentManager;
    /**
     * Open from the first item call of an update until finishUpdate; null means no operations are
     * pending.
     */
    private FragmentTransaction currentTransaction = null;

    private Fragment currentPrimaryItem = null;

    public SwitcherPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is part of every fragment tag and is the add target, so a pager without
        // an id cannot work.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Example: container id 7 and position 2 with the default getItemId give the tag
        // android:switcher:7:2.
        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // A fragment found by tag was detached earlier or restored by the manager, so
            // attaching it keeps its state instead of calling getItem again.
            currentTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            currentTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }
        // New or re-attached pages start with menu and visibility hints off; setPrimaryItem turns
        // them on only for the current page.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detach rather than remove: the fragment stays in the manager while its view is
        // destroyed, so a later instantiateItem can find it by tag.
        currentTransaction.detach((Fragment)object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment)object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // commitAllowingStateLoss lets the commit run even after the host saved its state, at
            // the cost that these changes can be lost if that state is restored.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved; pages are found again through their FragmentManager tags.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    // The item id defaults to the position.
    public long getItemId(int position) {
        // A subclass whose content at a position can change must return a stable id, because the
        // tag, and with it the reused fragment, depends on this value.
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
