/*
 * Holds one public static, non-final string that any code may reassign.
 */
package unnamed;

public class StorageRoot {
    public static String value = "content.example";
}
