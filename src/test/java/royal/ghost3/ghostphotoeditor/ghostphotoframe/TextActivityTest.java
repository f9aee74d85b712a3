/*
 * Checks the text screen: typing through its input dialog, saving the styled text as Nature_1.png
 * in the app's files directory with result code 15, and the editor laying that image over the
 * photo. start grants both storage permissions before building the screen, while the permission
 * test builds it without them. The styling tests move seek bars, pick typeface styles and colour
 * swatches, then draw the text view into a bitmap under native graphics and read its pixels.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.MainLooper;
import unnamed.MultiTouchView;
import unnamed.PathConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    /**
     * Granting first lets Done save straight away instead of requesting permissions.
     */
    private static TextActivity start(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition re-checks for a ViewGroup, so for a leaf it never runs and null is
        // returned; the first EditText in depth-first order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Bitmap draw(View view) {
        // Uses the view's current size, so the view must already be laid out; createBitmap rejects
        // a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void typedTextIsSavedAndLaidOverThePhoto() throws Exception {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        editor.findViewById(R.id.btn_text).performClick();
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        TextActivity text = start(started);

        text.findViewById(R.id.inputKet).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two full-block characters render as solid rectangles whose pixels can be sampled later.
        findEditText(dialog.getWindow().getDecorView()).setText("\u2588\u2588");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until handling of the positive button has closed the dialog before the text is
        // read.
        MainLooper.idleUntil(() -> !dialog.isShowing());
        assertEquals("\u2588\u2588", ((TextView) text.findViewById(R.id.textView)).getText().toString());

        text.findViewById(R.id.btn_done).performClick();
        assertTrue(text.isFinishing());
        // 15 is the result code the screen sets after saving.
        assertEquals(15, shadowOf(text).getResultCode());
        assertEquals(new File(text.getFilesDir(), "Nature_1.png").getAbsolutePath(), PathConfig.textPath);

        // Hands the saved text back to the editor with the intent that started the screen.
        shadowOf(editor).receiveResult(started, 15, shadowOf(text).getResultIntent());
        FrameLayout area = (FrameLayout) editor.findViewById(R.id.photo_area);
        View overlay = area.getChildAt(area.getChildCount() - 1);
        assertTrue(overlay instanceof MultiTouchView);
        // Measuring and laying out again at the current size gives the newly added overlay its
        // bounds before the area is drawn.
        area.measure(View.MeasureSpec.makeMeasureSpec(area.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(area.getHeight(), View.MeasureSpec.EXACTLY));
        area.layout(area.getLeft(), area.getTop(), area.getRight(), area.getBottom());
        // The text area is centred on the photo, so its white block sits in the middle.
        assertEquals(Color.WHITE, draw(area).getPixel(area.getWidth() / 2, area.getHeight() / 2));
    }

    @Test
    public void withoutStoragePermissionsDoneAsksForBothAndSavesOnlyOnceGranted() {
        // Cleared first, as the static path may still hold a value from an earlier test.
        PathConfig.textPath = null;
        // Built without start, so no storage permission is granted.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, new Intent()).setup().get();
        text.findViewById(R.id.btn_done).performClick();
        // Both permissions are requested in this order, and the screen neither closes nor writes
        // the file.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(text).getLastRequestedPermission().requestedPermissions);
        assertFalse(text.isFinishing());
        assertNull(PathConfig.textPath);
        assertFalse(new File(text.getFilesDir(), "Nature_1.png").exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once granted, a second Done saves the file and sets the result.
        text.findViewById(R.id.btn_done).performClick();
        assertEquals(15, shadowOf(text).getResultCode());
        assertTrue(new File(PathConfig.textPath).exists());
    }

    @Test
    public void seekBarsSetShadowSizeAndOpacity() {
        TextActivity text = start(new Intent());
        TextView view = (TextView) text.findViewById(R.id.textView);
        SeekBar offset = (SeekBar) text.findViewById(R.id.shadwoXYSeekBar);
        SeekBar radius = (SeekBar) text.findViewById(R.id.shadowRadiosSeekBar);
        // Radius 25 gives a shadow radius of 5 and 4 gives 0; offset 0 gives -10 for both dx and
        // dy, and 100 gives dx +10.
        radius.setProgress(25);
        offset.setProgress(0);
        assertEquals(5f, view.getShadowRadius(), 0);
        assertEquals(-10f, view.getShadowDx(), 0);
        assertEquals(-10f, view.getShadowDy(), 0);
        offset.setProgress(100);
        assertEquals(10f, view.getShadowDx(), 0);
        radius.setProgress(4);
        assertEquals(0f, view.getShadowRadius(), 0);
        ((SeekBar) text.findViewById(R.id.textOpacitySeekBar)).setProgress(50);
        // Opacity 50 becomes alpha 0.5.
        assertEquals(0.5f, view.getAlpha(), 0);
        ((SeekBar) text.findViewById(R.id.seekBar)).setProgress(40);
        // The size bar sets 40 in scaled pixels, so the pixel size is 40 times scaledDensity.
        assertEquals(40f * text.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01);
    }

    @Test
    public void normalStyleAfterBoldGivesThePlainFaceAgain() {
        TextActivity text = start(new Intent());
        TextView view = (TextView) text.findViewById(R.id.textView);
        // Typeface.NORMAL is 0 and BOLD is 1, so each style doubles as its position in the
        // dialog's list; bold comes first so normal has to undo it.
        for (int style : new int[]{Typeface.BOLD, Typeface.NORMAL}) {
            text.findViewById(R.id.btn_normal_bold_font).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, style, style);
            assertEquals(style, view.getTypeface().getStyle());
        }
    }

    /** The colour of the text block's top and bottom rows. */
    private static int[] topAndBottom(TextView view) {
        Bitmap bitmap = draw(view);
        // Samples the middle column: the loops move inward past rows that are not fully opaque to
        // the block's first opaque rows, and the samples sit 2 rows further in.
        int x = bitmap.getWidth() / 2, top = 0, bottom = bitmap.getHeight() - 1;
        while (Color.alpha(bitmap.getPixel(x, top)) < 255) top++;
        while (Color.alpha(bitmap.getPixel(x, bottom)) < 255) bottom--;
        return new int[]{bitmap.getPixel(x, top + 2), bitmap.getPixel(x, bottom - 2)};
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void oneColourUnlessTheBoxIsCheckedThenAGradientOfBoth() {
        TextActivity text = start(new Intent());
        TextView view = (TextView) text.findViewById(R.id.textView);
        // A single block character turns the text into a solid rectangle whose top and bottom rows
        // show the two ends of any gradient.
        view.setText("\u2588");
        Gallery colors = (Gallery) text.findViewById(R.id.colorGallery);
        // Swatch 2 takes the next pick; in one-colour mode the text stays in the first colour.
        text.findViewById(R.id.btn_multiColor).performClick();
        // Position 4 is expected to give #F44336.
        colors.performItemClick(null, 4, 4);
        int red = Color.parseColor("#F44336");
        // With the box unchecked only the first colour, still white, shows at both ends.
        assertEquals(Color.WHITE, topAndBottom(view)[0]);
        assertEquals(Color.WHITE, topAndBottom(view)[1]);

        View box = text.findViewById(R.id.colorCheckBox);
        // Checking the box draws the first colour at the top and the second at the bottom.
        box.performClick();
        assertEquals(Color.WHITE, topAndBottom(view)[0]);
        assertEquals(red, topAndBottom(view)[1]);

        // Swatch 1 takes the next pick: the top changes, the bottom keeps the second colour.
        text.findViewById(R.id.btn_singleColor).performClick();
        // Position 9 is expected to give #2196F3.
        colors.performItemClick(null, 9, 9);
        int blue = Color.parseColor("#2196F3");
        assertEquals(blue, topAndBottom(view)[0]);
        assertEquals(red, topAndBottom(view)[1]);

        // Unchecked again: one colour, the first.
        box.performClick();
        // Unchecked, the bottom shows the first colour too, which is now blue.
        assertEquals(blue, topAndBottom(view)[1]);
    }
}
