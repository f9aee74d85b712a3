/*
 * Holds two public static, non-final strings that any code may reassign.
 */
package unnamed;

public class AppNames {
    public static String savedFileName = "pack";
    public static String appName = "Photo Frame";
}
