/*
 * Runs an AsyncTask with the given arguments, on the shared THREAD_POOL_EXECUTOR from Honeycomb
 * on, so tasks may run in parallel, and with plain execute on older platforms.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskRunner
{
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SafeVarargs
    public static <T> void executeTask(AsyncTask<T, ?, ?> task, T... args) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
        } else {
            task.execute(args);
        }
    }
}
