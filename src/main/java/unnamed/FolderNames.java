/*
 * Holds two public static, non-final strings that any code may reassign.
 */
package unnamed;

public class FolderNames {
    public static String images = "/";
    public static String external = "Editor";
}
