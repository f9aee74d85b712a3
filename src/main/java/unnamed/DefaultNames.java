/*
 * Holds one public static, non-final string that any code may reassign.
 */
package unnamed;

public class DefaultNames {
    public static String fileName = "stars";
}
