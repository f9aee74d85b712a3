/*
 * Runs DownloadZipTask against ContentServer serving its file folder, then hands the result to
 * FileCopier. One test uses a real archive, and the other a path the server answers with 404.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Downloads from the content stand-in (as the sticker and idea screens do) and unpacks. */
@RunWith(RobolectricTestRunner.class)
public class DownloadZipTaskTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void pointAtStandIn() throws Exception {
        ContentStandIn.use();
    }

    /**
     * The listener writes into a one-element array because a lambda can only capture effectively
     * final locals; idleUntil gives up after 500 rounds, so the null check reports a listener that
     * never ran.
     */
    private File download(String url, File zip) throws InterruptedException {
        File[] loaded = new File[1];
        new DownloadZipTask(zip.getPath(), RuntimeEnvironment.getApplication(), file -> loaded[0] = file).execute(url);
        MainLooper.idleUntil(() -> loaded[0] != null);
        assertNotNull("listener not called", loaded[0]);
        return loaded[0];
    }

    @Test
    public void stickerPackIsDownloadedAndUnpacked() throws Exception {
        File zip = new File(temp.getRoot(), "cache/download.zip");
        File file = download("http://content.example/stickers/pack.zip", zip);
        // The listener gets back the same File whose path was passed to the task.
        assertEquals(zip, file);
        assertTrue(file.length() > 0);

        File folder = new File(temp.getRoot(), "stickers//Stickers Photo Frame");
        new FileCopier(RuntimeEnvironment.getApplication(), file, folder.getPath()).copy();
        String[] names = folder.list();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"animals.data", "emoji.data", "hearts.data", "party.data", "stars.data"}, names);
    }

    @Test
    public void missingArchiveLeavesNoFileAndUnpacksNothing() throws Exception {
        // The file already holds earlier bytes, so the checks below show that a 404 removes it
        // rather than leaving old content behind.
        File zip = temp.newFile("download.zip");
        Files.write(zip.toPath(), "an earlier download".getBytes());
        File file = download("http://content.example/stickers/no-such-category.zip", zip);
        assertEquals(zip, file);
        assertFalse(file.exists());

        File folder = temp.newFolder("stickers", "no-such-category");
        // FileCopier, given a file that does not exist, leaves the folder empty without throwing.
        new FileCopier(RuntimeEnvironment.getApplication(), file, folder.getPath()).copy();
        assertEquals(0, folder.list().length);
    }
}
