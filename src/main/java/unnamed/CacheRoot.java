/*
 * Holds one public static, non-final string that starts with a slash.
 */
package unnamed;

public class CacheRoot {
    public static String value = "/cache";
}
