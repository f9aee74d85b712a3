package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiTouchViewTest {

    /**
     * A 20 by 10 bitmap, so its middle is at (10, 5) and its right edge 10 from the middle.
     */
    private final MultiTouchView view = new MultiTouchView(RuntimeEnvironment.getApplication(),
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));

    @Before
    public void layOutAndDraw() {
        // A 200 by 200 view puts the centre at (100, 100) after the first draw.
        view.layout(0, 0, 200, 200);
        draw();
    }

    // The first draw puts the centre in the middle of the view; every draw rebuilds the matrix.
    private void draw() {
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }

    private Object field(String name) throws Exception {
        Field field = MultiTouchView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }

    /** Pointers with ids 0, 1 … at the given x, y pairs. */
    private void touch(int action, float... xy) {
        // With a single pair, only id 0 is used.
        touch(action, new int[]{0, 1}, xy);
    }

    /** Pointers with the given ids at the given x, y pairs. */
    private void touch(int action, int[] ids, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times are 0; pointer count from the pairs; precision 1 and every other field 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void oneFingerDragsByItsLastStepAndIgnoresJumps() throws Exception {
        assertEquals("(100.0000, 100.0000)", field("center").toString());
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The first move steps from where the finger went down.
        touch(MotionEvent.ACTION_MOVE, 60, 60);
        // The first step is (10, 10) from the down point (50, 50).
        assertEquals("(110.0000, 110.0000)", field("center").toString());
        touch(MotionEvent.ACTION_MOVE, 80, 70);
        assertEquals("(130.0000, 120.0000)", field("center").toString());
        // A jump of 64 pixels or more is not taken.
        touch(MotionEvent.ACTION_MOVE, 150, 70);
        // The step of 70 is 64 or more, so the centre stays where it was.
        assertEquals("(130.0000, 120.0000)", field("center").toString());
        touch(MotionEvent.ACTION_UP, 150, 70);
        // A new down makes the next move a zero step; the move after that steps by (−10, −10).
        touch(MotionEvent.ACTION_DOWN, 150, 70);
        touch(MotionEvent.ACTION_MOVE, 150, 70);
        touch(MotionEvent.ACTION_MOVE, 140, 60);
        assertEquals("(120.0000, 110.0000)", field("center").toString());
    }

    @Test
    public void twoFingersScaleByTheirDistanceAndRotateByTheirAngle() throws Exception {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index 1 in the action bits marks the second finger as the one going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100);
        // From 40 to 60 apart: the scale grows by 60 / 40, then by 80 / 60; back to 60 it shrinks.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 160, 100);
        // 60 / 40 = 1.5; then 1.5 × 80 / 60 = 2; then 2 × 60 / 80 = 1.5.
        assertEquals(1.5f, (float) field("scale"), 1e-5f);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 180, 100);
        assertEquals(2f, (float) field("scale"), 1e-5f);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 160, 100);
        assertEquals(1.5f, (float) field("scale"), 1e-5f);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 180, 100);

        // The second finger turns 30 degrees about the first at the same distance.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 100 + 80 * (float) Math.cos(Math.PI / 6), 140);
        // Still 80 apart, so the scale stays 2; sin = 40 / 80 gives 30 degrees.
        assertEquals(2f, (float) field("scale"), 1e-5f);
        assertEquals(Math.PI / 6, (float) field("rotation"), 1e-5);
        // The centre stays where the first draw put it.
        assertEquals("(100.0000, 100.0000)", field("center").toString());

        // Drawn: the bitmap's middle on the centre, its right edge turned and scaled about it.
        draw();
        // (10, 5) is the bitmap's middle and (20, 5) the middle of its right edge.
        float[] points = {10, 5, 20, 5};
        ((Matrix) field("imageMatrix")).mapPoints(points);
        assertEquals(100, points[0], 1e-3);
        assertEquals(100, points[1], 1e-3);
        // 10 × 2 turned 30 degrees: about 100 + 17.32 across and 100 + 10 down.
        assertEquals(100 + 10 * 2 * Math.cos(Math.PI / 6), points[2], 1e-3);
        assertEquals(100 + 10 * 2 * Math.sin(Math.PI / 6), points[3], 1e-3);
    }

    @Test
    public void aFingerKeepsItsSlotWhenALowerOneLiftsFirst() throws Exception {
        PointerTracker tracker = (PointerTracker) field("pointerTracker");
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 90, 90);
        // With no index bits, the pointer that lifts is index 0, id 0.
        touch(MotionEvent.ACTION_POINTER_UP, 50, 50, 90, 90);
        // Pointer id 1 is now the event's only pointer, at index 0.
        touch(MotionEvent.ACTION_MOVE, new int[]{1}, 95, 95);
        // Slot 0 is free, and id 1 keeps slot 1 even though it is now at index 0.
        assertFalse(tracker.isPointerDown(0));
        assertTrue(tracker.isPointerDown(1));
        touch(MotionEvent.ACTION_UP, new int[]{1}, 95, 95);
        // The last finger lifting leaves no active pointers.
        assertEquals(0, tracker.getActivePointerCount());
    }
}
