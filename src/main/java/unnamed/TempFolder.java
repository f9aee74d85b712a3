/*
 * Holds one public static, non-final string that starts with a slash.
 */
package unnamed;

public class TempFolder {
    public static String value = "/temp";
}
