package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to a local file off the main thread and hands the file to the listener on the
 * main thread. The listener always gets the file: when the download fails (HTTP error or I/O
 * error) nothing is left at that path, so file.exists() is false.
 */
public class DownloadZipTask extends AsyncTask<String, Void, File> {

    public interface FileLoadListener {
        void onFileLoaded(File file);
    }

    private final File file;
    private final FileLoadListener listener;

    public DownloadZipTask(String localZipPath, Context context, FileLoadListener listener) {
        this.file = new File(localZipPath);
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only the first URL is used, and further arguments are ignored.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200 goes to the catch, which removes a partial file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + urls[0]);
            }
            File parent = file.getParentFile();
            // getParentFile is null for a bare file name, and then no folder is made.
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes whatever bytes were written before the error.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return file;
    }

    @Override
    protected void onPostExecute(File result) {
        // Runs on the main thread and is called even when the download failed.
        listener.onFileLoaded(result);
    }
}
