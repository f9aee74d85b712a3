/*
 * Holds one public static, non-final string that any code may reassign.
 */
package unnamed;

public class LogoNames {
    public static String logoName = "logo";
}
