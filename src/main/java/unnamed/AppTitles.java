/*
 * Holds two public static, non-final strings that any code may reassign.
 */
package unnamed;

public class AppTitles {
    public static String title = "Stickers";
    public static String folder = "stickers/";
}
