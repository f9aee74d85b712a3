package unnamed;

public class PathStart {
    /**
     * Static and not final, so any class can reassign it while running.
     */
    public static String value = "http://";
}
