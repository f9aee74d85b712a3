/*
 * Resolves the app's launcher activity from its own manifest, builds it through create, start and
 * resume, and lets the main looper run before anything is read from it. When the open property
 * names a view, that view is clicked and the activity it asked for replaces the current one, built
 * the same way from the recorded intent. The current activity's decor view is then drawn into a
 * bitmap and written as a PNG.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ContentStandIn;
import unnamed.MainLooper;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric and
 * saves a picture of its screen. The content.example stand-in serves the app's downloads. With
 * -Dopen=<view id name>, it first taps that view and shows the screen the tap starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        ContentStandIn.use();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricting the query to the app's own package keeps other apps' launchers out; get(0)
        // takes the first match, and throws when the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // The condition is never true, so the wait is never cut short by it.
        MainLooper.idleUntil(() -> false);
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            // The property value is looked up as an id resource name in the app's package.
            activity.findViewById(activity.getResources().getIdentifier(open, "id", activity.getPackageName())).performClick();
            // Robolectric only records the intent a click starts, so the next screen is built here
            // from that intent's class name.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            MainLooper.idleUntil(() -> false);
        }

        View root = activity.getWindow().getDecorView();
        // The decor view already has its size from the layout pass in setup; the native graphics
        // mode makes draw put real pixels into the bitmap.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // Resolved to an absolute path so the printed location is complete even for the relative
        // default.
        File out = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved to " + out);
    }
}
