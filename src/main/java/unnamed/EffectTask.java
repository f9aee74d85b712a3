package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Applies a {@link BitmapEffect} off the main thread and hands the result to the callback. The
 * busy dialog, when one is given, shows while the effect runs.
 */
public class EffectTask extends AsyncTask<Void, Void, Bitmap>
{
    private final Bitmap bitmap;
    private final BitmapEffect effect;
    private final ProgressDialog busyDialog;
    private final EffectCallback listener;

    /**
     * busyDialog may be null. The listener receives whatever the effect returns.
     */
    public EffectTask(Bitmap bitmap, BitmapEffect effect, ProgressDialog busyDialog, EffectCallback listener)
    {
        this.bitmap = bitmap;
        this.effect = effect;
        this.busyDialog = busyDialog;
        this.listener = listener;
    }

    protected void onPreExecute()
    {
        if (busyDialog != null) {
            busyDialog.show();
        }
    }

    protected Bitmap doInBackground(Void... params)
    {
        // Runs off the main thread, and the bitmap is handed to the effect as given.
        return effect.applyEffect(bitmap);
    }

    protected void onPostExecute(Bitmap result)
    {
        // Runs on the main thread, so the callback may update views.
        if (busyDialog != null) {
            busyDialog.dismiss();
        }
        listener.onEffectApplied(result);
    }

    public interface EffectCallback
    {
        void onEffectApplied(Bitmap result);
    }
}
