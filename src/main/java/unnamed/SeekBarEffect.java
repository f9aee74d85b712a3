/*
 * Shared state for slider-driven bitmap effects. setup stores the SeekBar, source bitmap, callback
 * and any running task, then calls the subclass's bindSeekBar, which sets the slider range and
 * starts an EffectTask on release. Subclasses keep their slider value in currentValue and maxValue
 * for use in applyEffect.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.SeekBar;

public abstract class SeekBarEffect implements BitmapEffect
{
    protected SeekBar seekBar;

    protected int maxValue;

    /**
     * The signed slider value each subclass derives; it starts at 0.
     */
    protected int currentValue;

    protected Bitmap sourceBitmap;

    protected ProgressDialog busyDialog;

    protected EffectTask.EffectCallback listener;

    protected EffectTask currentTask;

    public static String lutFile1 = "i_1.p";
    public static String lutFile2 = "i_2.p";
    public static String lutFileAlt = "i2.p";
    public static String lutFile3 = "i_3.p";
    public static String lutFile4 = "i_4.p";
    public static String lutFile5 = "i_5.p";
    public static String lutFile6 = "i_6.p";
    public static String lutFile7 = "i_7.p";

    public void setup(SeekBar seekBar,
                      Bitmap sourceBitmap,
                      EffectTask currentTask,
                      EffectTask.EffectCallback listener)
    {
        this.seekBar = seekBar;
        this.listener = listener;
        this.sourceBitmap = sourceBitmap;
        this.currentTask = currentTask;
        // Runs last, so the listeners see every field already set.
        this.bindSeekBar(this.seekBar);
    }

    protected abstract void bindSeekBar(SeekBar seekBar);
}
