/*
 * Robolectric tests that start MainActivity and check its screen. They cover the placeholder photo
 * and the adjustment grid, a brightness change applied through the SeekBar and waited for on the
 * main looper, and a picked PNG that comes back decoded at a reduced size.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.MainLooper;

/**
 * NATIVE graphics mode decodes and draws real pixels, so getPixel and bitmap widths reflect the
 * actual images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own freshly created and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Reads the bitmap back from the photo view, so the checks see what the screen shows rather
     * than the activity's photo field.
     */
    private Bitmap photo() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
    }

    @Test
    public void startShowsThePhotoTheAdjustmentsAndTheSeekBar() {
        // The placeholder drawable's top-left pixel; the brightness test starts from this colour.
        assertEquals(Color.rgb(100, 150, 200), photo().getPixel(0, 0));
        GridView adjustments = (GridView) activity.findViewById(R.id.gv_adjust);
        // Five icons and five names; position 4 is the last of the colour channels.
        assertEquals(5, adjustments.getAdapter().getCount());
        assertEquals("Blue", ((TextView) adjustments.getChildAt(4).findViewById(R.id.tv_effects_txt)).getText());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.sb_adjust).getVisibility());
    }

    @Test
    public void brightnessFromTheSeekBarChangesThePhoto() throws Exception {
        Bitmap before = photo();
        GridView adjustments = (GridView) activity.findViewById(R.id.gv_adjust);
        // Position 0 picks brightness and binds it to the SeekBar.
        adjustments.performItemClick(adjustments.getChildAt(0), 0, 0);
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.sb_adjust);
        seekBar.setProgress(80);
        // setProgress does not call onStopTrackingTouch, so the test calls it directly, as the end
        // of a drag would.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // The effect runs off the main thread; this waits until the view shows a new bitmap.
        MainLooper.idleUntil(() -> photo() != before);
        assertNotSame(before, photo());
        // At progress 80 the test expects each channel 30 higher: 100, 150 and 200 become 130, 180
        // and 230.
        assertEquals(Color.rgb(130, 180, 230), photo().getPixel(0, 0));
    }

    @Test
    public void aPickedPhotoIsDecodedSampledToTheArea() throws Exception {
        activity.findViewById(R.id.btn_pick).performClick();
        // The pick is started for a result, so the shadow records it together with its intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 1000 by 800 PNG written to a temp file is the picked image.
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file URI, which takes the REQUEST_PICK_PHOTO branch of
        // onActivityResult.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The area is 320 pixels wide: half of 1000 is still wider, a quarter is not.
        assertEquals(500, photo().getWidth());
    }
}
