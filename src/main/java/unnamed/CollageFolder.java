/*
 * Holds three public static, non-final strings that each start with a slash.
 */
package unnamed;

public class CollageFolder {
    public static String folder = "/collage";
    public static String ideaFolder = "/Idea";
    public static String ideaName = "/categories";
}
