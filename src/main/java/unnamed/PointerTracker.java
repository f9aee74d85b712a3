package unnamed;

import android.view.MotionEvent;

/**
 * Slots are indexed by pointer id, so ids must be below the tracker's size; a larger id throws.
 * currentPoints holds the latest accepted position, and previousPoints holds the one before it.
 */
public class PointerTracker {
    private final Vector2[] currentPoints, previousPoints;
    private final int pointerCount;

    public PointerTracker(final int pointers) {
        this.pointerCount = pointers;

        this.currentPoints = new Vector2[pointers];
        this.previousPoints = new Vector2[pointers];
    }

    public boolean isPointerDown(final int index) {
        return this.currentPoints[index] != null;
    }

    public int getActivePointerCount() {
        int count = 0;

        for (final Vector2 p : this.currentPoints) {
            if (p != null) {
                ++count;
            }
        }

        return count;
    }

    public Vector2 getPointerDelta(final int index) {
        Vector2 delta;

        if (this.isPointerDown(index)) {
            // Getting the pointer's delta is easy
            final Vector2 previous = this.previousPoints[index] != null ? this.previousPoints[index] : this.currentPoints[index];
            delta = Vector2.subtract(this.currentPoints[index], previous);
        } else {
            delta = new Vector2();
        }

        return delta;
    }

    // Get the difference between two vectors, checking for null
    private static Vector2 difference(final Vector2 p1, final Vector2 p2) {
        Vector2 v1 = null;

        if (p1 == null || p2 == null) {
            // Both points must be present; otherwise this throws, and MultiTouchView's catch
            // discards the event.
            throw new RuntimeException("can't do this on nulls");
        } else {
            v1 = Vector2.subtract(p2, p1);
        }

        return v1;
    }

    // Returns the latest position of a pointer
    public Vector2 getCurrentPoint(final int index) {
        // An absent pointer reads as (0, 0), not null.
        return this.currentPoints[index] != null ? this.currentPoints[index] : new Vector2();
    }

    // Returns the previous position
    public Vector2 getPreviousPoint(final int index) {
        return this.previousPoints[index] != null ? this.previousPoints[index] : new Vector2();
    }

    // Returns the difference between the first pointer id
    // and the second pointer id
    public Vector2 currentDifference(final int p1, final int p2) {
        return PointerTracker.difference(this.currentPoints[p1], this.currentPoints[p2]);
    }

    // Previous difference, taking the delta into account
    public Vector2 previousDifference(final int p1, final int p2) {
        Vector2 v1;

        // Uses the previous positions only when both pointers have one; otherwise it falls back to
        // the latest positions.
        if (this.previousPoints[p1] != null && this.previousPoints[p2] != null) {
            v1 = PointerTracker.difference(this.previousPoints[p1], this.previousPoints[p2]);
        } else {
            v1 = PointerTracker.difference(this.currentPoints[p1], this.currentPoints[p2]);
        }

        return v1;
    }

    // Updates all the pointers
    public void updatePointers(final MotionEvent event) {

        int index;
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        // Finger up: clear the lifted pointer and bail
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            // The shifted action bits give the lifted pointer's index, whose id selects the slot
            // that is emptied. Only that slot is cleared on an up event.
            index = event.getPointerId(event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT);

            this.currentPoints[index] = null;
            this.previousPoints[index] = null;

            return;
        }

        // Slots past the event's pointer count are emptied unless their id is still in the event,
        // so their data never survives a finger lift.
        for (int i = 0; i < this.pointerCount; ++i) {
            Vector2 pos;

            // Only do this for valid pointers
            if (i < event.getPointerCount()) {
                // Go from a pointer index to a pointer id
                index = event.getPointerId(i);

                pos = new Vector2(event.getX(i), event.getY(i));

            // Pointer no longer present: clear it
            } else {
                if (event.findPointerIndex(i) == -1) {
                    this.currentPoints[i] = null;
                    this.previousPoints[i] = null;
                }

                continue;
            }


            if (this.currentPoints[index] == null) {
                this.currentPoints[index] = pos;
            } else {
                if (this.previousPoints[index] != null) {
                    // The old position is copied into previous before the latest one is
                    // overwritten, so the delta becomes new minus old.
                    this.previousPoints[index].set(this.currentPoints[index]);
                } else {
                    this.previousPoints[index] = new Vector2(this.currentPoints[index]);
                }

                // Only set the current point if you're not too far from it.
                if (Vector2.subtract(this.currentPoints[index], pos).length() < 64) {
                    this.currentPoints[index].set(pos);
                }
            }
        }
    }

}
