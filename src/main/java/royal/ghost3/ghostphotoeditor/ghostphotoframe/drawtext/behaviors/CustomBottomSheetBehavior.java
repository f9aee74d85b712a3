/*
 * Holds five public static, non-final string fields that any code may reassign.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.drawtext.behaviors;

public class CustomBottomSheetBehavior {
    public static String imagesPath = "idea/", collageFolder = "frames", collageFile = "frame", appNameStart = "My", appFolder = "PhotoFrame";
}
