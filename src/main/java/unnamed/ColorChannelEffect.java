/*
 * Scales up one colour channel of a bitmap, picked by index 1 for red, 2 for green or 3 for blue,
 * by a factor from 1 to 2 set with a SeekBar. Releasing the thumb stores the new ratio and hands
 * sourceBitmap and this effect to a fresh EffectTask, while applyEffect builds a new bitmap; an
 * index outside 1 to 3 leaves every pixel as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

public class ColorChannelEffect extends SeekBarEffect
{
    private int channelIndex;

    private float channelRatio;

    public ColorChannelEffect(int index)
    {
        this.channelIndex = index;


        // A ratio of 0 means a factor of 1, so nothing changes until the thumb is moved.
        this.channelRatio = 0.0F;

        this.maxValue = 100;
    }

    protected void bindSeekBar(SeekBar seekBarIn)
    {
        seekBarIn.setMax(this.maxValue);
        // Progress 0 matches the starting ratio of 0.
        seekBarIn.setProgress(0);

        seekBarIn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 0..100 becomes a ratio 0.0..1.0; e.g. 40 gives 0.4, a factor of 1.4.
                ColorChannelEffect.this.channelRatio = ((float) seekBar.getProgress() / ColorChannelEffect.this.maxValue);

                // A task is started on every release, even when the ratio did not change.
                ColorChannelEffect.this.currentTask = new EffectTask(ColorChannelEffect.this.sourceBitmap, ColorChannelEffect.this, ColorChannelEffect.this.busyDialog, ColorChannelEffect.this.listener);

                AsyncTaskRunner.executeTask(ColorChannelEffect.this.currentTask, new Void[0]);
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    public static String dataDirPath = "/data/";

    public Bitmap applyEffect(Bitmap bitmap)
    {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap resultBmp = Bitmap.createBitmap(w, h, bitmap.getConfig());
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++)
            {
                int index = i * w + j;
                int A = pix[index] >> 24 & 0xFF;
                int R = pix[index] >> 16 & 0xFF;
                if (this.channelIndex == 1)
                {
                    // E.g. red 200 with ratio 0.4 gives 280, clamped to 255; the factor is never
                    // below 1, so only the top needs clamping.
                    R = (int) (R * (1.0F + this.channelRatio));
                    if (R > 255) {
                        R = 255;
                    }
                }
                int G = pix[index] >> 8 & 0xFF;
                if (this.channelIndex == 2)
                {
                    G = (int) (G * (1.0F + this.channelRatio));
                    if (G > 255) {
                        G = 255;
                    }
                }
                int B = pix[index] & 0xFF;
                if (this.channelIndex == 3)
                {
                    B = (int) (B * (1.0F + this.channelRatio));
                    if (B > 255) {
                        B = 255;
                    }
                }
                // Alpha and the two untouched channels are packed back as read.
                pix[index] = (A << 24 | R << 16 | G << 8 | B);
            }
        }
        resultBmp.setPixels(pix, 0, w, 0, 0, w, h);

        return resultBmp;
    }
}
