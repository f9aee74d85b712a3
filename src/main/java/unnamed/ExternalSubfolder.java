/*
 * Holds one public static, non-final string that any code may reassign.
 */
package unnamed;

public class ExternalSubfolder {
    public static String value = "Photo";
}
