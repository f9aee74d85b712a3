/*
 * Feeds a solid 2x2 bitmap through each SeekBarEffect, fires the bar's stop-tracking callback at a
 * set progress, and reads one pixel of the bitmap the effect delivers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

    /**
     * Held in an array so the callback lambda can write to it; it is cleared before each run so
     * idleUntil waits for the new result.
     */
    private final Bitmap[] result = new Bitmap[1];

    /** Sets the effect up on a SeekBar, releases it at the given progress and waits for the task. */
    private int adjust(SeekBarEffect effect, int progress, int color) throws InterruptedException {
        Bitmap source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        result[0] = null;
        effect.setup(seekBar, source, null, bitmap -> result[0] = bitmap);
        seekBar.setProgress(progress);
        // The effects run on release, so the listener is called directly, as if the finger had
        // lifted.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        MainLooper.idleUntil(() -> result[0] != null);
        return result[0].getPixel(1, 1);
    }

    /**
     * With +30, red 240 gives 270 and clamps to 255, green 10 gives 40 and blue 128 gives 158;
     * with -30, green 10 gives -20 and clamps to 0.
     */
    @Test
    public void brightnessAddsTheOffsetAndClampsAt0And255() throws Exception {
        // Progress 80 is an offset of +30, progress 20 one of -30.
        assertEquals(Color.argb(255, 255, 40, 158), adjust(new BrightnessEffect(), 80, Color.rgb(240, 10, 128)));
        assertEquals(Color.argb(255, 210, 0, 98), adjust(new BrightnessEffect(), 20, Color.rgb(240, 10, 128)));
    }

    @Test
    public void colorChannelScalesOnlyTheChosenChannelUpTo255() throws Exception {
        // Channel 2 is green here: at progress 50 it goes from 100 to 150, a factor of 1.5, while
        // red and blue stay.
        assertEquals(Color.rgb(100, 150, 200), adjust(new ColorChannelEffect(2), 50, Color.rgb(100, 100, 200)));
        // Channel 3 is blue: 200 times 1.5 is 300, clamped to 255.
        assertEquals(Color.rgb(100, 100, 255), adjust(new ColorChannelEffect(3), 50, Color.rgb(100, 100, 200)));
    }

    /**
     * Red 230 sits 102 above mid grey 128 and blue 30 sits 98 below it; times 2.25 they pass the
     * ends and clamp to 255 and 0, while green 127 moves by only about one step.
     */
    @Test
    public void contrastStretchesAroundMidGreyAndClamps() throws Exception {
        // Progress 100 is an offset of +50: factor 2.25.
        assertEquals(Color.rgb(255, 126, 0), adjust(new ContrastEffect(), 100, Color.rgb(230, 127, 30)));
    }
}
