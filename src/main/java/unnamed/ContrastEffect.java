/*
 * Raises or lowers a bitmap's contrast around mid-grey, using a signed offset from a SeekBar
 * centred on its midpoint. A release that changes the offset stops the running EffectTask and
 * hands sourceBitmap and this effect to a new one. applyEffect turns the offset into a squared
 * contrast factor, precomputes one 256-entry level table from it and maps red, green and blue
 * through that table into a new bitmap, keeping alpha.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

/**
 * {@link SeekBarEffect} that applies a contrast curve taken from the SeekBar offset,
 * running the work in an {@link EffectTask}.
 */
public class ContrastEffect extends SeekBarEffect
{
    public ContrastEffect()
    {
        this.maxValue = 100;
    }

    protected void bindSeekBar(SeekBar seekBarIn)
    {
        // A range of 0 to 100 gives offsets from -50 to 50.
        seekBarIn.setMax(this.maxValue);

        seekBarIn.setProgress(this.maxValue / 2);

        seekBarIn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // E.g. progress 75 gives offset 25.
                int current = seekBar.getProgress() - ContrastEffect.this.maxValue / 2;
                // Offset 0 is stored as 1, so the midpoint yields factor (101/100)^2, about 1.02,
                // and a first release there still differs from the initial currentValue of 0.
                if (current == 0) {
                    current = 1;
                }
                if (ContrastEffect.this.currentValue != current)
                {
                    ContrastEffect.this.currentValue = current;

                    // Stops the earlier run before currentTask is replaced.
                    if ((ContrastEffect.this.currentTask != null) && (!ContrastEffect.this.currentTask.isCancelled())) {
                        ContrastEffect.this.currentTask.cancel(true);
                    }
                    ContrastEffect.this.currentTask = new EffectTask(ContrastEffect.this.sourceBitmap, ContrastEffect.this, ContrastEffect.this.busyDialog, ContrastEffect.this.listener);

                    AsyncTaskRunner.executeTask(ContrastEffect.this.currentTask, new Void[0]);
                }
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    public static String ideaFolderPath = "/Idea/";
    public static String celebriFolderPath = "/celebri";

    public Bitmap applyEffect(Bitmap original)
    {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] inPixels = new int[width * height];



        original.getPixels(inPixels, 0, width, 0, 0, width, height);

        Bitmap newBitmap = Bitmap.createBitmap(width, height, original.getConfig());

        // The factor is ((100 + offset) / 100) squared: offset -50 gives 0.25, offset 50 gives
        // 2.25.
        double contrast = (double)(this.maxValue + this.currentValue) / this.maxValue;
        contrast *= contrast;
        // Building the table once makes the per-pixel work three array lookups.
        int[] levelTable = new int[256];
        for (int i = 0; i < 256; i++) {
            // Stretches each level around 0.5; e.g. with factor 2.25, level 200 gives ((0.784 -
            // 0.5) * 2.25 + 0.5) * 255, about 290, clamped below to 255.
            levelTable[i] = ((int)(((i / 255.0D - 0.5D) * contrast + 0.5D) * 255.0D));
            if (levelTable[i] < 0) {
                levelTable[i] = 0;
            }
            if (levelTable[i] > 255) {
                levelTable[i] = 255;
            }
        }
        for (int i = 0; i < height; i++)
        {
            for (int j = 0; j < width; j++)
            {
                int index = i * width + j;

                int newR = levelTable[(inPixels[index] >> 16 & 0xFF)];
                int newG = levelTable[(inPixels[index] >> 8 & 0xFF)];
                int newB = levelTable[(inPixels[index] & 0xFF)];
                // Alpha is copied from the source pixel; only the three colour channels go through
                // the table.
                inPixels[index] = (inPixels[index] >> 24 & 0xFF) << 24 | newR << 16 | newG << 8 | newB;
            }
        }
        newBitmap.setPixels(inPixels, 0, width, 0, 0, width, height);

        return newBitmap;
    }
}
