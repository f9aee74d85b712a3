/*
 * The constructor fixes the archive and the target folder. Each copy() call then walks the
 * archive's entries in order and writes each file entry under the folder, overwriting any file of
 * the same name.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into a folder, synchronously. A missing archive (a failed download)
 * leaves the folder as it is.
 */
public class FileCopier {

    private final File zipFile;
    private final File folder;

    public FileCopier(Context context, File zipFile, String folder) {
        this.zipFile = zipFile;
        this.folder = new File(folder);
    }

    public void copy() {
        // isFile is false for a missing path or a directory, so nothing is created in either case.
        if (!zipFile.isFile()) {
            return;
        }
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Entry names are relative paths, resolved against the folder.
                File target = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are made for each file, since an archive need not list its
                // directory entries first.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // file gets only its own bytes.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // An error stops the unpacking, and files written before it remain.
            e.printStackTrace();
        }
    }
}
