/*
 * Holds two public static, non-final strings; the second starts with a slash.
 */
package unnamed;

public class SavedFolder {
    public static String folder = "celebrity";
    public static String title = "/Celebrity";
}
