/*
 * Holds the ".zip" extension as one public static, non-final string.
 */
package unnamed;

public class FileExtension {
    public static String value = ".zip";
}
