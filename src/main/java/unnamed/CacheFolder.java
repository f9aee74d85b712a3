/*
 * Holds one public static, non-final string that starts with a slash.
 */
package unnamed;

public class CacheFolder {
    public static String value = "/download";
}
