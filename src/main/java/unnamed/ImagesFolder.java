/*
 * Holds one public static, non-final string with slashes on both sides.
 */
package unnamed;

public class ImagesFolder {
    public static String value = "/images/";
}
