/*
 * Shifts every pixel's red, green and blue by one signed offset read from a SeekBar whose midpoint
 * means no change. Each release of the thumb that changes the offset stops the running EffectTask,
 * then hands sourceBitmap and this effect to a new one, leaving applyEffect to build a fresh
 * bitmap with alpha untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

/**
 * {@link SeekBarEffect} that shifts the brightness of every pixel by the SeekBar offset,
 * running the work in an {@link EffectTask}.
 */
public class BrightnessEffect extends SeekBarEffect
{
    public BrightnessEffect()
    {
        // A range of 0 to 100 gives offsets from -50 to 50.
        this.maxValue = 100;
    }

    protected void bindSeekBar(SeekBar seekBarIn)
    {
        seekBarIn.setMax(maxValue);
        // The midpoint 50 maps to offset 0, matching the initial currentValue of 0.
        seekBarIn.setProgress(maxValue / 2);


        seekBarIn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // E.g. progress 80 gives offset 30 and progress 20 gives -30.
                int current = seekBar.getProgress() - maxValue / 2;
                // Releasing at the same offset as before starts no new work.
                if (currentValue != current) {
                    currentValue = current;

                    // Stops the earlier run before currentTask is replaced, so the old task is not
                    // left running unreferenced.
                    if ((currentTask != null) && (!currentTask.isCancelled())) {
                        currentTask.cancel(true);
                    }
                    currentTask = new EffectTask(sourceBitmap, BrightnessEffect .this, busyDialog, listener);
                    AsyncTaskRunner.executeTask(currentTask, new Void[0]);
                }
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    public static String dataPathA = "d/ap";
    public static String dataPathB = "d/fir";

    public Bitmap applyEffect(Bitmap bitmap)
    {
        // The output matches the source in size and pixel config; the source bitmap is only read.
        Bitmap resultBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        int w = bitmap.getWidth();int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        for(int j = 0; j < h; j++)
            for(int k = 0; k < w; k++){
                int pixel = j * w + k;
                // Alpha is carried over unchanged.
                int A = pix[pixel] >> 24 & 0xFF;
                // Each channel is clamped to 0..255; e.g. red 240 with offset 30 gives 270, stored
                // as 255, and red 10 with offset -30 gives 0.
                int R = (pix[pixel] >> 16 & 0xFF) + currentValue;
                if (R > 255) {
                    R = 255;
                } else if (R < 0) {
                    R = 0;
                }
                int G = (pix[pixel] >> 8 & 0xFF) + currentValue;
                if (G > 255) {
                    G = 255;
                } else if (G < 0) {
                    G = 0;
                }
                int B = (pix[pixel] & 0xFF) + currentValue;
                if (B > 255) {
                    B = 255;
                } else if (B < 0) {
                    B = 0;
                }
                // Repacks the four 8-bit channels into one ARGB int, overwriting the pixel in the
                // scratch array.
                pix[pixel] = (A << 24 | R << 16 | G << 8 | B);
            }
        resultBmp.setPixels(pix, 0, w, 0, 0, w, h);

        return resultBmp;
    }
}
