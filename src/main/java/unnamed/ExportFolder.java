/*
 * Holds two public static, non-final strings that each start with a slash.
 */
package unnamed;

public class ExportFolder {
    public static String folder = "/stickers";
    public static String fileName = "/pack";
}
