/*
 * Drives the editor's two sticker screens end to end: each test empties external storage and
 * routes downloads to ContentStandIn, then open clicks an editor button, builds the screen from
 * the recorded intent and waits for its grid's adapter. tapCategory picks a category in the
 * horizontal list with synthesized touches, accepts the gate dialog if one shows, and waits until
 * the grid lists that category's files. The checks follow a chosen sticker through the result code
 * and PathConfig.selectedStickerPath back into the editor's photo area.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import content.ContentServer;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.hlistview.widget.HListView;
import unnamed.ContentStandIn;
import unnamed.MainLooper;
import unnamed.MultiTouchView;
import unnamed.PathConfig;

@RunWith(RobolectricTestRunner.class)
public class StickerScreensTest {

    /**
     * A fresh folder for each test, removed afterwards; here it becomes the root of a content
     * server with no files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs before every test, so packs one test downloaded are gone before the next opens a
     * screen.
     */
    @Before
    public void cleanStorageAndPointAtStandIn() throws Exception {
        ContentStandIn.use();
        delete(new File(PathConfig.externalRoot));
    }

    /**
     * Depth first: children go before their folder because File.delete cannot remove a non-empty
     * directory. listFiles gives null for a plain file or a missing path, which ends the
     * recursion; failed deletes are ignored, so a missing root does no harm.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Clicks the editor's button and runs the screen it starts until its first grid shows. */
    private Activity open(MainActivity editor, int button, Class<? extends Activity> screen) throws Exception {
        editor.findViewById(button).performClick();
        // The editor starts the screen for a result and Robolectric only records that request, so
        // the screen is built here from the same intent.
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_stickers);
        // The adapter arrives only after loading work on the main looper, so the grid is not ready
        // straight after setup.
        MainLooper.idleUntil(() -> grid.getAdapter() != null);
        return activity;
    }

    /** The grid's sticker paths, in grid order. */
    private static String[] paths(Activity activity) {
        ListAdapter adapter = ((GridView) activity.findViewById(R.id.grid_stickers)).getAdapter();
        String[] paths = new String[adapter.getCount()];
        for (int i = 0; i < paths.length; i++) {
            // The cast relies on the grid's adapter items being path strings.
            paths[i] = (String) adapter.getItem(i);
        }
        return paths;
    }

    private static void tap(HListView list, int position) {
        View item = list.getChildAt(position);
        // getLeft is in content coordinates while touch x is in view coordinates, so the scroll is
        // subtracted; an item at left 400 and width 50 with scrollX 380 is hit at x 45.
        float x = item.getLeft() + item.getWidth() / 2f - list.getScrollX();
        // Down at time 0 and up at 50 ms, at the same point and a fixed y of 10 inside the row, so
        // the list sees a short press without movement.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Taps the category whose image is named name.data; passes the rewarded-video gate if it asks. */
    private void tapCategory(Activity activity, String name) throws Exception {
        HListView list = (HListView) activity.findViewById(R.id.hlist_sticker_category);
        MainLooper.idleUntil(() -> list.getChildCount() > 0);
        String[] names = activity instanceof StickersActivity
                ? ((StickersActivity) activity).categoryNames : ((CelebrityStickerActivity) activity).categoryNames;
        // A category's child position is its index in categoryNames, whose entries carry a .data
        // suffix; for animals it is the index of animals.data.
        tap(list, Arrays.asList(names).indexOf(name + ".data"));
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        // getLatestDialog can be null or a dialog shown earlier, hence the isShowing check before
        // pressing the positive button.
        if (gate != null && gate.isShowing()) {
            gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Done once the first grid path lies in the tapped category's folder, for animals one
        // containing /animals/.
        MainLooper.idleUntil(() -> paths(activity)[0].contains("/" + name + "/"));
    }

    private void screenHandsAStickerToTheEditor(int button, Class<? extends Activity> screen, String category) throws Exception {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        Activity activity = open(editor, button, screen);
        // Before any tap the list holds five categories and the grid starts with the default file
        // from the default folder.
        assertEquals(5, ((HListView) activity.findViewById(R.id.hlist_sticker_category)).getAdapter().getCount());
        assertTrue(paths(activity)[0].contains("/" + PathConfig.defaultFileName + "/" + PathConfig.defaultFileName));

        tapCategory(activity, category);
        String[] paths = paths(activity);
        // The tapped category yields three stickers, the third named after the category inside its
        // own folder.
        assertEquals(3, paths.length);
        assertTrue(paths[2].contains("/" + category + "/" + category));
        ((GridView) activity.findViewById(R.id.grid_stickers)).performItemClick(null, 2, 2);
        // The item click above picks position 2, that third sticker, which finishes the screen
        // with the sticker result code and stores its path.
        assertTrue(activity.isFinishing());
        assertEquals(PathConfig.stickerResultCode, shadowOf(activity).getResultCode());
        assertEquals(paths[2], PathConfig.selectedStickerPath);

        // Feeds the screen's result back to the editor; an intent naming the screen's class stands
        // for the earlier request.
        shadowOf(editor).receiveResult(new Intent(editor, screen), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        FrameLayout area = (FrameLayout) editor.findViewById(R.id.photo_area);
        // The chosen sticker is added as the last, topmost child of the photo area.
        assertTrue(area.getChildAt(area.getChildCount() - 1) instanceof MultiTouchView);
    }

    @Test
    public void stickersScreenHandsAStickerToTheEditor() throws Exception {
        screenHandsAStickerToTheEditor(R.id.btn_stickers, StickersActivity.class, "animals");
    }

    @Test
    public void celebrityScreenHandsAStickerToTheEditor() throws Exception {
        screenHandsAStickerToTheEditor(R.id.btn_celebrity, CelebrityStickerActivity.class, "actors");
    }

    @Test
    public void aCategoryWhoseFolderIsOnDiskIsReadFromIt() throws Exception {
        // (The two tests above download theirs, as its folder is absent.)
        File own = new File(StickersActivity.stickersRootPath + "/animals/own.png");
        // One byte is enough: the file only has to exist in the category folder under
        // stickersRootPath.
        own.getParentFile().mkdirs();
        Files.write(own.toPath(), new byte[1]);
        Activity activity = open(Robolectric.setupActivity(MainActivity.class), R.id.btn_stickers, StickersActivity.class);
        tapCategory(activity, "animals");
        // Only the file already on disk is listed, so nothing was downloaded for that category.
        assertArrayEquals(new String[]{own.getPath()}, paths(activity));
    }

    @Test
    public void aPackAndCategoryWhoseDownloadFailedAreFetchedOnTheNextOpen() throws Exception {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.btn_stickers, R.id.btn_celebrity};
        Class<?>[] screens = {StickersActivity.class, CelebrityStickerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Cleared each round so the second screen also starts without a pack.
            delete(new File(PathConfig.externalRoot));
            // A server with no files answers every download with 404.
            ContentServer.useAsProxy(ContentServer.start(tmp.newFolder()));
            Activity failed = open(editor, buttons[i], screens[i].asSubclass(Activity.class));
            // open still returns because the failed screen sets an empty grid adapter; no
            // categories and no stickers show.
            assertEquals(0, ((HListView) failed.findViewById(R.id.hlist_sticker_category)).getAdapter().getCount());
            assertEquals(0, paths(failed).length);

            // With working content again, reopening the same screen fetches the pack and its
            // categories.
            ContentStandIn.use();
            Activity again = open(editor, buttons[i], screens[i].asSubclass(Activity.class));
            assertEquals(5, ((HListView) again.findViewById(R.id.hlist_sticker_category)).getAdapter().getCount());
            assertTrue(paths(again)[0].contains("/" + PathConfig.defaultFileName + "/" + PathConfig.defaultFileName));
        }
    }

    @Test
    public void withoutThePackOrANetworkTheScreenSaysSoAndCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, and storage holds no pack since it was cleared before the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Robolectric.setupActivity(CelebrityStickerActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alert's positive button was pressed above; the wait lets the work it posts run until
        // the screen is finishing.
        MainLooper.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFrameChosenInTheEditorLiesOverThePhoto() {
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        HListView frames = (HListView) editor.findViewById(R.id.hlist_frames);
        // One child per frame resource, all laid out at once.
        assertEquals(PathConfig.borderResIds.length, frames.getChildCount());
        tap(frames, 1);
        ImageView frame = (ImageView) editor.findViewById(R.id.iv_frame);
        // Tapping position 1 puts the second frame's resource into the frame image.
        assertEquals(PathConfig.borderResIds[1], shadowOf(frame.getDrawable()).getCreatedFromResId());
        assertEquals(frame.getParent(), editor.findViewById(R.id.photo_area));
    }
}
