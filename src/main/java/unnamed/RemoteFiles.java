/*
 * Holds eight public static, non-final strings, one with a leading underscore and seven plain
 * names such as fonts and stickers, all reassignable by any code.
 */
package unnamed;

public class RemoteFiles {
    public static String key = "_key";
    public static String fonts = "fonts";
    public static String stickers = "stickers";
    public static String frames = "frames";
    public static String borders = "borders";
    public static String effects = "effects";
    public static String backgrounds = "backgrounds";
    public static String icons = "icons";
}
