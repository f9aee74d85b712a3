/*
 * Checks the horizontal list on its own: tenItems gives it ten 50-pixel items in a 120-pixel row,
 * and touch feeds it synthesized events at y 10. Taps recorded by the item click listener are
 * compared with expected positions, and scrollX shows how far drags and flings move the row.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.hlistview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.HListAdapterView;

@RunWith(RobolectricTestRunner.class)
public class HListViewTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own list and tap record.
     */
    private final HListView list = new HListView(RuntimeEnvironment.getApplication(), null);
    private final List<Integer> tapped = new ArrayList<>();

    /** Ten items 50 pixels wide in a row 120 pixels wide: it scrolls up to 380. */
    private void tenItems() {
        // The items are ten nulls; getView ignores them and returns a plain 50 by 30 view, so
        // layout resource 0 is never inflated.
        list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0, new String[10]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new ViewGroup.LayoutParams(50, 30));
                return item;
            }
        });
        list.setOnItemClickListener((HListAdapterView.OnItemClickListener) (parent, view, position, id) -> tapped.add(position));
        // Exactly 120 wide and at most 100 high, so the height wraps to the 30-pixel items.
        list.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 120, list.getMeasuredHeight());
    }

    private void touch(int action, long time, float x) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 10, 0));
    }

    @Test
    public void itemsLieInARowThatDragsWithinItsEndsAndReportsTaps() {
        tenItems();
        assertEquals(30, list.getHeight());
        assertEquals(10, list.getChildCount());
        // Item 9 starts at 9 × 50 = 450; the row is 500 wide, so scrolling ends at 500 − 120 =
        // 380.
        assertEquals(450, list.getChildAt(9).getLeft());

        touch(MotionEvent.ACTION_DOWN, 0, 10);
        // A tap at x 10 hits item 0.
        touch(MotionEvent.ACTION_UP, 10, 10);
        // A drag to the left scrolls on, stops at the last item, and taps land on what is shown.
        touch(MotionEvent.ACTION_DOWN, 1000, 110);
        touch(MotionEvent.ACTION_MOVE, 2000, 60);
        // Dragging from 110 to 60 scrolls by 50.
        assertEquals(50, list.getScrollX());
        touch(MotionEvent.ACTION_MOVE, 3000, -1000);
        touch(MotionEvent.ACTION_UP, 4000, -1000);
        // A drag far past the end stops at 380.
        assertEquals(380, list.getScrollX());
        touch(MotionEvent.ACTION_DOWN, 5000, 30);
        // x 30 plus scroll 380 is 410, inside item 8, which spans 400 to 449.
        touch(MotionEvent.ACTION_UP, 5010, 30);
        assertEquals(List.of(0, 8), tapped);
    }

    @Test
    public void aFastDragFlingsTheRowOnAfterTheFingerLifts() {
        tenItems();
        // Event times follow the uptime clock, which SystemClock.sleep advances under Robolectric,
        // so the fling's timing lines up with the frames below.
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, 110);
        // 20 pixels per 10 ms gives the drag a speed of about 2000 pixels a second.
        touch(MotionEvent.ACTION_MOVE, now + 10, 90);
        touch(MotionEvent.ACTION_MOVE, now + 20, 70);
        touch(MotionEvent.ACTION_UP, now + 30, 70);
        int lifted = list.getScrollX();
        for (int i = 0; i < 100; i++) {
            SystemClock.sleep(16);
            // Each computeScroll steps the fling by the 16 ms just slept, about a hundred frames
            // in all.
            list.computeScroll();
        }
        assertTrue(list.getScrollX() > lifted);
        assertTrue(list.getScrollX() <= 380);
        // Neither the drag nor the fling was reported as a tap.
        assertTrue(tapped.isEmpty());
    }
}
