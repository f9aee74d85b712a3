/*
 * Shows the idea categories as a grid of folder names read from local storage, fetching them first
 * when the folder is missing or empty. Online, `checkCategoryFolder` downloads a zip with
 * `DownloadZipTask`; its callback copies the file into the category folder with `FileCopier` and
 * then builds the list. Offline, it shows a dialog that closes the activity. A tap stores the name
 * in `PathConfig`, shows a rewarded ad if one is loaded, and opens `IdeaList_Activity` with the
 * tapped index as "poss". A Facebook banner is added when a network is available, and a rewarded
 * ad is preloaded when connected.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.idea;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.Arrays;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.AdRequest;
import unnamed.AdReward;
import unnamed.DownloadZipTask;
import unnamed.FileCopier;
import unnamed.FileListAdapter;
import unnamed.PathConfig;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoListener;
import unnamed.RewardedVideoLoader;

public class Idea_Activity extends AppCompatActivity implements RewardedVideoListener {
    /**
     * Set to `cacheDirPath` in `onCreate`; the category folder path and the copy target both start
     * with it.
     */
    String basePath = "";
    /**
     * Folder handed to `DownloadZipTask` for the downloaded zip.
     */
    String localPath = PathConfig.externalRoot + PathConfig.downloadZipPath;
    /**
     * Root folder created before a download if it does not exist.
     */
    String downloadFolderPath = PathConfig.externalRoot + PathConfig.rootFolder;

    /**
     * `categoryDir` is rebuilt in `checkCategoryFolder`, and `loadCategoryList` lists that folder.
     */
    File localDir, categoryDir;
    /**
     * Parallel to `categoryFiles` after sorting: `categoryNames[i]` is the name of
     * `categoryFiles[i]` and of grid item i.
     */
    String[] categoryNames;
    File[] categoryFiles;

    GridView gridView;
    // A constant, so that PathConfig, which reads it, does not set this class up while it is
    // itself being set up: the fields below would then read its folders as null.
    public static final String stApKey = "st_ap";
    private RewardedVideoAd rewardedAd;

    /**
     * Both are read from `PathConfig` once, when this class is initialised.
     */
    public static String cacheDirPath = PathConfig.externalRoot + PathConfig.ideaName;
    public static String categoriesFolderName = PathConfig.ideaFolderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);
        gridView = (GridView) findViewById(R.id.gridd);

        // Must be set before `checkCategoryFolder`, which builds the category folder path from it.
        basePath = cacheDirPath;

        localDir = new File(localPath);
        // Overwritten at once by `checkCategoryFolder`.
        categoryDir = new File(PathConfig.externalRoot);
        checkCategoryFolder();

        loadBannerAd();

        // Offline, `rewardedAd` stays null, which the click handler checks.
        if (isConnectedToInternet()) {
            try {
                rewardedAd = RewardedVideoLoader.getRewardedVideoAdInstance(this);
                rewardedAd.setRewardedVideoAdListener(this);
                loadRewardedAd();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String fileName = categoryNames[position].toString();
                PathConfig.setPngFileName(fileName);
                String simpleName = PathConfig.cleanedPngName;
                // The ad is shown only if loaded, and the list opens whether or not an ad is
                // shown.
                if (rewardedAd != null && rewardedAd.isLoaded()) {
                    rewardedAd.show();
                }

                Log.d("SSSSS", fileName + "     " + position + "");
                Intent intent = new Intent(Idea_Activity.this, IdeaList_Activity.class);
                // The index follows the names' sorted order; IdeaList_Activity maps it to a
                // fixed category in that order.
                intent.putExtra("poss", position);
                intent.putExtra("categori", simpleName);
                startActivity(intent);
            }
        });

    }

    private void loadRewardedAd() {
        // Skips a new request while an ad is already loaded.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd(getResources()
                            .getString(R.string.admob_rewarded_video_ad_id),
                    new AdRequest.Builder().build());
        }
    }

    private void checkCategoryFolder() {

        // Path without a separator between the two parts.
        categoryDir = new File(basePath + categoriesFolderName);

        // The folder is created before the download, so if the download fails it stays empty and
        // the next start downloads it again.
        if (!categoryDir.exists() || categoryDir.list().length == 0) {
            // `||` short-circuits, so `list()` is called only on a folder that exists.
            if (isConnectedToInternet()) {
                categoryDir.mkdirs();
                File downloadDir = new File(downloadFolderPath);
                if (!downloadDir.exists()) {
                    // `mkdir` creates only the last folder level, so its parent must already
                    // exist.
                    downloadDir.mkdir();
                }
                downloadCategories();
            } else {
                showNetworkError();
            }
        } else {

            loadCategoryList();
        }
    }

    /**
     * The callback copies first and lists second, because `loadCategoryList` reads the folder the
     * copy fills.
     */
    private void downloadCategories() {
        DownloadZipTask downloadZipTask = new DownloadZipTask(localPath, this, new DownloadZipTask.FileLoadListener() {
            @Override
            public void onFileLoaded(File file) {
                FileCopier fileCopier = new FileCopier(Idea_Activity.this, file, basePath + "/" + categoriesFolderName);
                fileCopier.copy();
                loadCategoryList();
            }
        });
        downloadZipTask.execute(PathConfig.ideaPath);
    }

    private void loadCategoryList() {

        categoryFiles = categoryDir.listFiles();
        // `File` sorts by path name, and this order fixes the index sent as "poss". Example:
        // folders "c", "a", "b" become a, b, c, so tapping "b" sends 1.
        Arrays.sort(categoryFiles);
        categoryNames = new String[categoryFiles.length];

        for (int i = 0; i < categoryFiles.length; i++) {
            categoryNames[i] = categoryFiles[i].getName();

        }
        FileListAdapter fileListAdapter = new FileListAdapter(getApplicationContext(), categoryNames);
        gridView.setAdapter(fileListAdapter);
    }

    /**
     * OK closes the activity. The dialog is cancelable, so Back dismisses it and leaves the empty
     * grid open.
     */
    public void showNetworkError() {
        new AlertDialog.Builder(this)
                .setMessage("Please Check Your Internet Connection and Try Again")
                .setTitle("Network Error")
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Idea_Activity.this.finish();
                    }
                })
                .show();
    }

    // LOAD FACEBOOK BANNER AD IN IDEA ACTIVITY

    public void loadBannerAd() {
        // Adds a new Facebook banner view to the container. Offline, the container is hidden and
        // no ad is requested.
        RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
if (isNetworkAvailable())
{
    adViewContainer.setVisibility(View.VISIBLE);
    AdView adView = new AdView(this, getResources().getString(R.string.fb_banner_ideaactivity_ad_id), AdSize.BANNER_HEIGHT_50);
// Add the ad view to your activity layout
    adViewContainer.addView(adView);
// Request an ad
    adView.loadAd();
 // The listener only calls the default handler.
 adView.setAdListener(new AbstractAdListener(){
     @Override
     public void onAdLoaded(Ad ad) {
         super.onAdLoaded(ad);

     }
 });


}
        else
{
    adViewContainer.setVisibility(View.GONE);

}


    }

    // Checks Network Availability Status

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Network is present and connected or connecting
            isAvailable = true;
        }
        return isAvailable;
    }


    /**
     * Every rewarded-video callback is empty, so `loadRewardedAd` runs only from `onCreate` and a
     * shown ad is not replaced while this activity lives.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewarded(AdReward reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Requires an active network that is fully connected. This gates both the category download
     * and the rewarded-ad setup.
     */
    private boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

}
