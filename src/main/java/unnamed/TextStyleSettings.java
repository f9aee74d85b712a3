/*
 * Holds one lazily created, process-wide instance with text placement offsets, a size limit and a
 * font asset path, shared by every getInstance caller.
 */
package unnamed;

public class TextStyleSettings
{
    private static TextStyleSettings instance;

    public int offsetX, offsetY;

    public int maxSize = 100;

    public String fontPath = "fonts/Existence-Light.otf";
    public static String androidDirPath = "/Android";

    private TextStyleSettings()
    { }

    public static TextStyleSettings getInstance()
    {
        if (instance == null) {
            instance = new TextStyleSettings();
        }
        return instance;
    }
}
