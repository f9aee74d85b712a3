/*
 * Holds one public static, non-final string that any code may reassign.
 */
package unnamed;

public class TempFolderEnd {
    public static String value = "/";
}
