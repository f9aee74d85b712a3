/*
 * Picks a power-of-two decode sample size from the bounds already measured into the options, by
 * comparing the image to a requested width and height.
 */
package unnamed;

import android.graphics.BitmapFactory;

public class BitmapSampler {

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth)
        {
            final int halfHeight = (int) (height / 2.0F);
            final int halfWidth = (int) (width / 2.0F);

            // Doubles until both halves, divided by the factor, fit the request; e.g. 4000x3000
            // against 500x500 gives halves 2000 and 1500, then factors 2 and 4, stopping at 4.
            while ((halfHeight / inSampleSize) > reqHeight
                    || (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
