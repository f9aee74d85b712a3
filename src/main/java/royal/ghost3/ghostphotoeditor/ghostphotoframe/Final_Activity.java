/*
 * Holds one public static, non-final string field that any code may read or reassign.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

public class Final_Activity {
    public static String urlStart = "";
}
