/*
 * Holds the ".json" extension as one public static, non-final string.
 */
package unnamed;

public class RemoteFileEnd {
    public static String value = ".json";
}
