/*
 * Drives the ideas screens through Robolectric with real bitmap drawing. The editor's ideas button
 * opens a category grid, a category opens an image list, and an image opens a full-size view whose
 * download and share buttons are checked. Content arrives over HTTP from ContentServer, which
 * ContentStandIn.use() or ContentServer.useAsProxy sets as the JVM's proxy. MainLooper.idleUntil
 * pumps the main looper while that work finishes on other threads. In the first test each screen
 * is launched from the intent the previous activity started, so the test follows the real
 * navigation instead of building intents by hand.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import content.ContentServer;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.MainActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import unnamed.ContentStandIn;
import unnamed.MainLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdeasTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Checks that the intent names the expected activity before launching, so a wrong target fails
     * here rather than later as a bad cast or a missing view; setup() then runs the activity up to
     * resumed.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Samples the bitmap pixel at (24, 24), which needs a bitmap at least 25 pixels each way; a
     * non-bitmap drawable, or none, gives 0, so the polling conditions keep waiting until an image
     * is set.
     */
    private static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap().getPixel(24, 24) : 0;
    }

    @Test
    public void ideasShowCategoriesTheirImagesAndOneFullSizeToDownloadAndShare() throws Exception {
        ContentStandIn.use();
        MainActivity editor = Robolectric.setupActivity(MainActivity.class);
        editor.findViewById(R.id.btn_ideas).performClick();

        Idea_Activity ideas = start(Idea_Activity.class, shadowOf(editor).getNextStartedActivity());
        GridView categories = (GridView) ideas.findViewById(R.id.gridd);
        // The adapter is set only once the categories have loaded, so its presence is the signal
        // to go on.
        MainLooper.idleUntil(() -> categories.getAdapter() != null);
        assertEquals(7, categories.getAdapter().getCount());
        // Without this the grid makes no child views, and getChildAt(5) would be null.
        shadowOf(categories).populateItems();
        categories.performItemClick(categories.getChildAt(5), 5, 5);

        Intent listIntent = shadowOf(ideas).getNextStartedActivity();
        // The clicked position travels as the "poss" extra; -1 would mean it was not sent.
        assertEquals(5, listIntent.getIntExtra("poss", -1));
        IdeaList_Activity list = start(IdeaList_Activity.class, listIntent);
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertEquals(88, grid.getAdapter().getItemCount());
        ImageView first = (ImageView) grid.getChildAt(0);
        // Item 3 is expected to have no file on the server, so it should settle on the error
        // colour while item 0 loads.
        ImageView missing = (ImageView) grid.getChildAt(3);
        int loading = Color.rgb(200, 200, 200), error = Color.rgb(200, 40, 40);
        // Waits for both outcomes together; waiting only for the first image could stop before the
        // failed request has reported.
        MainLooper.idleUntil(() -> centre(first) != loading && centre(missing) == error);
        assertTrue(centre(first) != loading && centre(first) != error);
        assertEquals(error, centre(missing));

        first.performClick();
        FullImage_Activity full = start(FullImage_Activity.class, shadowOf(list).getNextStartedActivity());
        MainLooper.idleUntil(() -> full.fullImageView.getDrawable() != null);
        // Matching centre pixels show the full view loaded the same picture as the thumbnail.
        assertEquals(centre(first), centre(full.fullImageView));

        // Sharing before any download only shows this toast and starts no activity.
        full.shareButton.performClick();
        assertEquals("First Download Image", ShadowToast.getTextOfLatestToast());
        full.downloadButton.performClick();
        MainLooper.idleUntil(() -> "Download Image Successfully".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "Photo Frame/abc.jpg");
        assertTrue(saved.length() > 0);
        // The media store insert must carry the saved file's path in its _data column.
        assertEquals(saved.getAbsolutePath(), shadowOf(full.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_data"));

        full.shareButton.performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void categoriesWhoseDownloadFailedAreFetchedOnTheNextStart() throws Exception {
        // Category files cached by an earlier run could be used instead of the network, so they
        // are removed to make the failed download show.
        File categories = new File(Idea_Activity.cacheDirPath + Idea_Activity.categoriesFolderName);
        for (File file : categories.exists() ? categories.listFiles() : new File[0]) {
            file.delete();
        }
        // A server with no files answers every download with 404.
        ContentServer.useAsProxy(ContentServer.start(tmp.newFolder()));
        GridView failed = (GridView) Robolectric.setupActivity(Idea_Activity.class).findViewById(R.id.gridd);
        MainLooper.idleUntil(() -> failed.getAdapter() != null);
        // Failed downloads leave an empty grid rather than stopping the activity.
        assertEquals(0, failed.getAdapter().getCount());

        ContentStandIn.use();
        // A fresh activity with the working server fetches the categories again instead of keeping
        // the empty result.
        GridView again = (GridView) Robolectric.setupActivity(Idea_Activity.class).findViewById(R.id.gridd);
        MainLooper.idleUntil(() -> again.getAdapter() != null);
        assertEquals(7, again.getAdapter().getCount());
    }

    @Test
    public void aFailedImageDownloadSaysSoAndSavesNothing() throws Exception {
        ContentStandIn.use();
        // The list shows this image as missing: the server has no such file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImage_Activity.class)
                .putExtra("poss", 5).putExtra("images_pos", 3);
        FullImage_Activity full = start(FullImage_Activity.class, intent);
        full.downloadButton.performClick();
        // Waits on the prefix only, then checks the whole message below.
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Something Went Wrong"));
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        // A failed download leaves no media store entry.
        assertTrue(shadowOf(full.getContentResolver()).getInsertStatements().isEmpty());
    }
}
