package unnamed;

import android.graphics.Bitmap;

/**
 * An effect that reads a bitmap and returns the result as a new one.
 */
public interface BitmapEffect
{
    /**
     * Runs on EffectTask's background thread, so it must not touch views.
     */
    Bitmap applyEffect(Bitmap bitmap);
}
