/*
 * Holds one public static, non-final string that any code may reassign.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.slackloadingview;

public class SlackLoadingView {
    public static String serverName = "content";
}
