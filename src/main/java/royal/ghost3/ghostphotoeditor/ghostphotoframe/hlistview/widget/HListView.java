/*
 * Keeps one child view per adapter item. The children are rebuilt in onMeasure whenever setAdapter
 * or the data observer marks the data changed, then placed left to right in onLayout, which
 * records contentWidth. Scrolling uses the view's own scrollX, held within 0..maxScroll() by
 * drags, flings and relayouts alike. onTouchEvent sorts each gesture into a drag, a fling or a
 * tap, and computeScroll moves a fling frame by frame.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;

import unnamed.FlingScroller;
import unnamed.HListAdapterView;

/**
 * Lays the adapter's items out in one row. A drag scrolls the row, a fast drag flings it through
 * FlingScroller, and a tap without a drag reports the item under the finger.
 */
public class HListView extends HListAdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final FlingScroller scroller;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel, so each gesture
     * measures velocity afresh.
     */
    private VelocityTracker velocityTracker;
    /**
     * Thresholds from ViewConfiguration, already scaled for screen density: the distance before a
     * drag starts, and fling speeds in pixels per second.
     */
    private final int touchSlop, minFlingVelocity, maxFlingVelocity;
    /**
     * downX is where the finger went down and decides when a drag begins; lastX is where the
     * previous drag step ended.
     */
    private float downX, lastX;
    private boolean dragging;
    /**
     * Set by setAdapter and the observer and cleared by fillChildren; children are rebuilt only
     * while it is set.
     */
    private boolean dataChanged;
    // Right edge of the last item, padding included.
    private int contentWidth;

    /**
     * Any change to the adapter's data rebuilds all children on the next measure pass;
     * invalidation is handled the same way.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new FlingScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its later changes no longer relayout this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left edge with any fling stopped, since the old scroll
        // offset belongs to other content.
        scroller.abortAnimation();
        scrollTo(0, 0);
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    // One child per item, made anew when the data changes; the child index is the position.
    private void fillChildren() {
        // The InLayout variants change children without calling requestLayout, as this runs during
        // onMeasure.
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // convertView is passed as null, so each item gets a fresh view and none is recycled.
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            // Index -1 appends, so the child index equals the adapter position, which positionAt
            // and the click report depend on.
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        dataChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            fillChildren();
        }
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is unspecified so each child takes its natural width; the row's height is the
            // tallest child plus vertical padding.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // The view's own width follows the parent's spec, not the content, which is why wider
        // content has to scroll.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Three 150-pixel items with 10 pixels of padding on each side give 470; in a 320-pixel
        // view maxScroll() is then 150.
        contentWidth = x + getPaddingRight();
        // Pulls the offset back after the content shrinks, so the row is not left scrolled past
        // its last item.
        scrollTo(Math.min(getScrollX(), maxScroll()), 0);
    }

    private int maxScroll() {
        // Zero when the content fits, which pins scrolling at the left edge.
        return Math.max(0, contentWidth - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling where it is.
                scroller.abortAnimation();
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a drag only once it strays more than touchSlop from the down
                // point; until then it may still become a tap.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // lastX stays at the down point until the drag begins, so the first step
                    // scrolls by the whole distance moved; a finger going from 200 to 150 adds 50
                    // to scrollX and shows later items.
                    int x = getScrollX() + (int) (lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is measured in pixels per second and capped at maxFlingVelocity; a
                    // release no faster than minFlingVelocity just stops where it is.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getXVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The finger moving left moves the row on to later items.
                        scroller.fling(getScrollX(), 0, -velocity, 0, 0, maxScroll(), 0, 0);
                        // Starts the computeScroll loop, which moves the row each frame until the
                        // scroller finishes.
                        postInvalidateOnAnimation();
                    }
                } else {
                    // Adding scrollX turns the view's x into a content x: a tap at 100 with
                    // scrollX 150 hits the item covering 250.
                    int position = positionAt((int) event.getX() + getScrollX());
                    // positionAt gives -1 when the tap lands on padding or past the last item, and
                    // then nothing is reported.
                    if (position >= 0) {
                        performItemClick(getChildAt(position), position, adapter.getItemId(position));
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the gesture here; the tracker is dropped so the next down
                // gets a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        // Claiming every event keeps the whole gesture coming to this view.
        return true;
    }

    private int positionAt(int x) {
        // Children sit in order without gaps, so searching by bounds finds at most one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling runs; each frame scrolls to the scroller's x and asks for
        // the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
