package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that keeps one fragment per item id; pages moved off screen are detached rather
 * than removed, so each page's fragment can be found again by its tag.
 */
public abstract class dr extends hb{
    private final dn a;
    private dt b = null;

    private di c = null;

    public dr(dn fragmentManager) {
        this.a = fragmentManager;
    }

    public abstract di a(int position);

    @Override
    public void a(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (b == null) {
            b = a.a();
        }

        final long itemId = b(position);

        // Do we already have this fragment?
        String name = a(container.getId(), itemId);
        // The tag comes from container id and item id, so a fragment detached earlier is
        // reattached instead of being built a second time.
        di fragment = a.a(name);
        if (fragment != null) {
            b.c(fragment);
        } else {
            fragment = a(position);
            b.a(container.getId(), fragment,
                    a(container.getId(), itemId));
        }
        // Only the current primary item stays visible; every other page is created with both flags
        // off.
        if (fragment != c) {
            fragment.c(false);
            fragment.d(false);
        }

        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (b == null) {
            b = a.a();
        }
        // Detach, not remove: the fragment keeps its tag and is found again by the lookup in the
        // instantiate method.
        b.b((di)object);
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        di fragment = (di)object;
        // Switches both flags from the old primary to the new one; a null object just clears the
        // old one.
        if (fragment != c) {
            if (c != null) {
                c.c(false);
                c.d(false);
            }
            if (fragment != null) {
                fragment.c(true);
                fragment.d(true);
            }
            c = fragment;
        }
    }

    @Override
    public void b(ViewGroup container) {
        if (b != null) {
            // Pending attach and detach steps are committed in one batch here, and the next page
            // change starts a new transaction.
            b.e();
            b = null;
        }
    }

    @Override
    public boolean a(View view, Object object) {
        return ((di)object).t() == view;
    }

    @Override
    public Parcelable a() {
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    // The item id defaults to the position.
    public long b(int position) {
        return position;
    }

    private static String a(int viewId, long id) {
        // For example, view id 7 and item id 3 give "android:switcher:7:3".
        return "android:switcher:" + viewId + ":" + id;
    }
}
