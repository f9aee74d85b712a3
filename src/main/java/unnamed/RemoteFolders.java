/*
 * Holds two public static, non-final strings with slashes on both sides.
 */
package unnamed;

public class RemoteFolders {
    public static String keys = "/keys/";
    public static String assets = "/assets/";
}
