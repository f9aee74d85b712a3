package unnamed;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the files the app saved while it runs.
 */
public class EditorApplication extends Application
{
    /**
     * The list only grows and holds its files for as long as the process lives.
     */
    private final List<File> savedFiles = new ArrayList<>();

    public void addSavedFile(File file)
    {
        savedFiles.add(file);
    }
}
