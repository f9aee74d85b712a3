/*
 * Shows the apps held in the static list `ExitGoogleActivity.sharedApps` as a vertical, text-only
 * list. On Lollipop and later it first colours the status bar. The list is read once, in
 * `onCreate`. If the shared list is empty at that moment, the `RecyclerView` gets no layout
 * manager or adapter and stays blank.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.GooglePlayTextAdapter;

public class ListAppActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setStatusBarColor` exists only from API 21, hence the version check. The translucent
        // flag is cleared and the bar-background flag added because the colour would not show
        // without both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }
        setContentView(R.layout.app_list_play_layout);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyler_view);
        // The shared list must be filled before this activity starts. Only its size here decides
        // whether the list is wired up.
        if (ExitGoogleActivity.sharedApps.size() > 0) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The application context is passed, not the activity, so the adapter does not hold
            // this activity.
            RecyclerView.Adapter adapter = new GooglePlayTextAdapter(getApplicationContext(), ExitGoogleActivity.sharedApps);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
