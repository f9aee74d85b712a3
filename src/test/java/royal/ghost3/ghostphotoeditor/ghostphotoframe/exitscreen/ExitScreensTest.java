/*
 * Exercises the exit screen shown on leaving the editor and the more-apps screen: both fill
 * RecyclerView rows from downloaded JSON, and their more links open ListAppActivity with one
 * section's entries. Content comes from ContentStandIn, set once for the class; the test that
 * serves its own JSON switches back in a finally block so later tests see the usual content. next
 * builds whatever activity the previous one asked to start after checking its class, and filled
 * tells when all seven rows have adapters.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import content.ContentServer;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.MainActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import unnamed.ContentStandIn;
import unnamed.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {

    /**
     * The rows a screen must have to count as filled; the exit screen and each more-apps page
     * contain all seven.
     */
    private static final int[] ROWS = {R.id.recyler_view_1, R.id.recyler_view_2, R.id.recyler_view_3,
            R.id.recyler_view_4, R.id.recyler_view_5, R.id.recyler_view_6, R.id.recyler_view_7};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serveContent() throws Exception {
        ContentStandIn.use();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric records rather than runs started activities, so the target is built here
        // from the recorded intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean filled(View screen) {
        for (int row : ROWS) {
            // A null screen, such as a pager page not created yet, counts as not filled, as does
            // any row still without an adapter.
            if (screen == null || ((RecyclerView) screen.findViewById(row)).getAdapter() == null) {
                return false;
            }
        }
        return true;
    }

    /** The names a ListAppActivity shows, one line each. */
    private static String listed(ListAppActivity list) {
        RecyclerView apps = (RecyclerView) list.findViewById(R.id.recyler_view);
        StringBuilder names = new StringBuilder();
        // Only children currently attached are read, each name followed by a newline, so three
        // rows give three newline-ended names.
        for (int i = 0; i < apps.getChildCount(); i++) {
            names.append(((TextView) apps.getChildAt(i).findViewById(R.id.textViewName)).getText()).append('\n');
        }
        return names.toString();
    }

    @Test
    public void backFromTheEditorShowsTheExitScreenWithItsRowsMoreListsAndDialog() throws Exception {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        // Back in the editor finishes it and starts the exit screen.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        ExitGoogleActivity exit = next(editor, ExitGoogleActivity.class);
        View screen = exit.findViewById(android.R.id.content);
        MainLooper.idleUntil(() -> filled(screen));
        for (int row : ROWS) {
            // Each row holds three entries.
            assertEquals(3, ((RecyclerView) exit.findViewById(row)).getAdapter().getItemCount());
        }

        // No store here: the tap's intent finds no activity and a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws, and the screen
        // answers with the toast.
        exit.recyclerView1.getChildAt(0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.txt_more_2).performClick();
        assertEquals("Stickers app 1\nStickers app 2\nStickers app 3\n", listed(next(exit, ListAppActivity.class)));

        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first back shows a dialog holding one ad view; closing it leaves the screen open.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.fb_native_ad_container)).getChildCount());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(exit.isFinishing());

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Yes finishes the screen without starting anything.
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        // No returns to the editor; masking the flags checks CLEAR_TOP while allowing any others.
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreAppsShowsThreeTabsWhoseRowsFillAndWhoseMoreListsThem() throws Exception {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        editor.findViewById(R.id.btn_more_apps).performClick();
        GooglePlayScrollActivity more = next(editor, GooglePlayScrollActivity.class);
        // The action bar takes the start colour.
        View decor = more.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // Sampled 5 pixels in from the right edge and a third of the way down the action bar.
        assertEquals(0xFF666666, shot.getPixel(decor.getWidth() - 5, more.getActionBar().getHeight() / 3));
        // The tab strip's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) more.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Editors Choice", ((TextView) tabs.getChildAt(2)).getText().toString());

        // Pages 0 and 1 fill without any tab click; page 2 is only waited for after its tab is
        // tapped.
        MainLooper.idleUntil(() -> filled(page(more, 0)) && filled(page(more, 1)));
        assertTrue(filled(page(more, 0)) && filled(page(more, 1)));
        tabs.getChildAt(2).performClick();
        MainLooper.idleUntil(() -> filled(page(more, 2)));
        RecyclerView row3 = (RecyclerView) page(more, 2).findViewById(R.id.recyler_view_3);
        assertEquals(3, row3.getAdapter().getItemCount());

        // The fragment's "more" fills the list ListAppActivity reads.
        page(more, 2).findViewById(R.id.txt_more_3).performClick();
        assertEquals("Frames post 1\nFrames post 2\nFrames post 3\n", listed(next(more, ListAppActivity.class)));
    }

    private static View page(GooglePlayScrollActivity more, int position) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>; null
        // means that page has not been created yet.
        Fragment page = more.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return page == null ? null : page.getView();
    }

    @Test
    public void aJsonEntryMissingAKeyKeepsTheRowsParsedSoFarWithoutAnAdapter() throws Exception {
        File assets = new File(tmp.getRoot(), "demofiles/assets");
        assets.mkdirs();
        // fonts.json under demofiles/assets holds two entries: the first is complete, the second
        // has no path.
        Files.write(new File(assets, "fonts.json").toPath(), ("{\"api\": [{\"name\": \"Kept\", \"path\": \"market://details?id=kept\","
                + " \"image\": \"\"}, {\"name\": \"No path\", \"image\": \"\"}]}").getBytes("UTF-8"));
        ContentServer.useAsProxy(ContentServer.start(tmp.getRoot()));
        try {
            ExitGoogleActivity exit = Robolectric.setupActivity(ExitGoogleActivity.class);
            // Waits for the first parsed entry to appear.
            MainLooper.idleUntil(() -> exit.section1Apps.size() > 0);
            assertEquals(1, exit.section1Apps.size());
            // Only the complete entry is kept and the first row gets no adapter, yet more still
            // lists what was parsed.
            assertNull(exit.recyclerView1.getAdapter());
            exit.findViewById(R.id.txt_more).performClick();
            assertEquals("Kept\n", listed(next(exit, ListAppActivity.class)));
        } finally {
            // Restores the usual content even when an assertion fails.
            ContentStandIn.use();
        }
    }
}
