package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Shows one bitmap that can be dragged with one finger and scaled and rotated with two. Touch
 * handling and drawing share the center, scale and rotation fields.
 */
public class MultiTouchView extends View implements OnTouchListener {
    private final Bitmap bitmap;
    private Matrix imageMatrix = new Matrix();

    private Vector2 center = new Vector2(); // center of the image on screen
    private float scale = 1;
    private float rotation = 0;

    private final int bitmapWidth, bitmapHeight;

    private PointerTracker pointerTracker = new PointerTracker(2);
    private boolean centered = false;

    // Two fingers in case we have them
    private Vector2 firstPointer = null;
    private Vector2 secondPointer = null;

    // Previous positions of the two fingers
    private Vector2 firstPointerPrevious = null;
    private Vector2 secondPointerPrevious = null;

    public MultiTouchView(final Context context, final Bitmap bitmap) {
        super(context);

        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();

        this.setOnTouchListener(this);
    }

    private static float radiansToDegrees(final float rad) {
        return (float) (rad * 180d / Math.PI);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The center is set on the first draw because the view size is only known after layout.
        // For example, a 1080x1920 view puts the image center at (540, 960).
        if (!centered) {
            // If this is the first time, the layout has been done, so
            // set the image center to the center of the view.
            final int width = this.getWidth();
            final int height = this.getHeight();
            this.center.set(width/2, height/2);
            // Only do this once
            centered = true;
        }

        final Paint bitmapPaint = new Paint();

        // Reset the matrix and translate
        // the bitmap so that the center is
        // 0, 0
        this.imageMatrix.reset();
        // Order matters: the image is moved so its middle sits on the origin, then rotated, then
        // scaled, then moved to center. Rotation and scale therefore pivot on the image's middle.
        this.imageMatrix.postTranslate(-this.bitmapWidth/2.0f, -this.bitmapHeight/2.0f);

        // Rotate
        this.imageMatrix.postRotate(radiansToDegrees(this.rotation));

        // Scale
        this.imageMatrix.postScale(this.scale, this.scale);

        // Move
        this.imageMatrix.postTranslate(this.center.getX(), this.center.getY());

        // Draw
        canvas.drawBitmap(this.bitmap, imageMatrix, bitmapPaint);

        // Transparent markers on the touch points and lines between them
        final float radius = 64;
        // The markers are drawn with a transparent colour, so they leave nothing visible. With
        // fewer than two fingers some pointers are null; the NullPointerException stops drawing at
        // the first null marker.
        try {
            bitmapPaint.setColor(Color.TRANSPARENT);
            canvas.drawCircle(firstPointer.getX(), firstPointer.getY(), radius, bitmapPaint);

            bitmapPaint.setColor(Color.TRANSPARENT);
            canvas.drawCircle(secondPointer.getX(), secondPointer.getY(), radius, bitmapPaint);

            bitmapPaint.setColor(Color.TRANSPARENT);
            canvas.drawLine(firstPointerPrevious.getX(), firstPointerPrevious.getY(), secondPointerPrevious.getX(), secondPointerPrevious.getY(), bitmapPaint);

            bitmapPaint.setColor(Color.TRANSPARENT);
            canvas.drawLine(firstPointer.getX(), firstPointer.getY(), secondPointer.getX(), secondPointer.getY(), bitmapPaint);
        } catch (final NullPointerException ignored) {
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // These are cleared on every event, so the markers only ever reflect the latest event.
        this.firstPointer = null;
        this.secondPointer = null;
        this.firstPointerPrevious = null;
        this.secondPointerPrevious = null;
        // Any failure in tracking or in the maths is swallowed, so that event is simply ignored.
        try {
            // Update pointer positions
            this.pointerTracker.updatePointers(event);

            if (this.pointerTracker.getActivePointerCount() == 1) {
                // Move the image by the delta
                this.firstPointer = this.pointerTracker.getCurrentPoint(0);
                this.firstPointerPrevious = this.pointerTracker.getPreviousPoint(0);

                this.center.add(this.pointerTracker.getPointerDelta(0));
            } else if (this.pointerTracker.getActivePointerCount() == 2) {
                this.firstPointer = this.pointerTracker.getCurrentPoint(0);
                this.firstPointerPrevious = this.pointerTracker.getPreviousPoint(0);
                this.secondPointer = this.pointerTracker.getCurrentPoint(1);
                this.secondPointerPrevious = this.pointerTracker.getPreviousPoint(1);

                Vector2 v1,v2;

                v1 = this.pointerTracker.currentDifference(0, 1);
                v2 = this.pointerTracker.previousDifference(0, 1);

                final float dist1,dist2;

                dist1 = v1.length();
                dist2 = v2.length();

                // Scale based on change in distance
                if (dist2 != 0) {
                    // dist1 is the new distance and dist2 the previous one: fingers moving from
                    // 100 to 50 apart give dist1/dist2 = 0.5, which halves the scale.
                    this.scale = (dist1/dist2)*this.scale;
                }

                // The angle is in radians and is converted to degrees only when drawing.
                this.rotation -= Vector2.angleBetween(v1, v2);
            }

            this.invalidate();
        } catch (final Throwable ignored) {
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

}
