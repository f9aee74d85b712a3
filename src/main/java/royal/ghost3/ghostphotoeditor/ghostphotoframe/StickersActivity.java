/*
 * Lets the user pick a sticker image from downloaded packs and returns its path to the calling
 * screen. On creation it sets up ads, then initDirectories either lists the categories already on
 * disk or downloads the pack first. Tapping a category runs prepareCategory, which fills the
 * sticker grid from that category's folder, or downloads the category when its folder is missing
 * or empty. A random draw on each tap may show an interstitial (sticker tap) or offer a rewarded
 * video before a category opens (category tap). The stickerPaths and categoryNames arrays that the
 * listeners index into are rebuilt on every load.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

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
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.Random;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.hlistview.widget.HListView;

import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.AdReward;
import unnamed.DownloadZipTask;
import unnamed.FileCopier;
import unnamed.HListAdapterView;
import unnamed.PathConfig;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoListener;
import unnamed.RewardedVideoLoader;
import unnamed.StickerAdapter;
import unnamed.StickerListAdapter;

/**
 * Rewarded video callbacks reach this activity through its RewardedVideoListener methods, which
 * onCreate registers on rewardedVideoAd.
 */
public class StickersActivity extends AppCompatActivity implements RewardedVideoListener {
     HListView categoryList;
     GridView stickerGrid;

     /**
      * After initDirectories, the pack folder rootDir/stickersFolderName, whose entries supply the
      * category names.
      */
     File stickersDir;
     /**
      * Folder of the category last passed to prepareCategory; it sits beside the pack folder under
      * stickersRootPath, not inside it.
      */
     File categoryDir;
     File defaultCategoryDir;
     File tempFile;

     /**
      * Entries of the pack folder, in the order listFiles returns them, which File does not sort.
      */
     File[] categoryFiles;

    /**
     * Indexed by grid position; replaced by each loadStickers call so that taps match the current
     * adapter.
     */
    String[] stickerPaths;
    /**
     * Indexed by position in the horizontal category list; replaced by each loadCategories call.
     */
    String[] categoryNames;

    StickerAdapter stickerAdapter;
    StickerListAdapter categoryAdapter;

     int folderIndex = 1;
    public static String stickersFolderName = PathConfig.appTitle;
    String rootDir = "";

    /**
     * Shared root under which the pack folder and each category folder are created side by side.
     */
    public static String stickersRootPath = PathConfig.externalRoot + PathConfig.appSubfolder;
     /**
      * Single file location that both download kinds write to; deleteTempFile removes it after a
      * category's stickers are listed.
      */
     String downloadPath = PathConfig.externalRoot + PathConfig.downloadZipPath;
     String cacheDir = PathConfig.externalRoot + PathConfig.rootFolder;

    //Declaring Objects for Ads
    String selectedCategory;
    private unnamed.InterstitialAd adMobInterstitial;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);
        // rootDir copies the static root, so the pack path and the category paths start from the
        // same folder.
        rootDir = stickersRootPath;
        tempFile = new File(downloadPath);
        stickersDir = new File(PathConfig.externalRoot);


        // The listener is set before the first load so that load callbacks already reach this
        // activity.
        rewardedVideoAd = RewardedVideoLoader.getRewardedVideoAdInstance(this);

        // Set the listener for the ad.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Load ad.
        loadRewardedAd();

        // Both interstitials are created only when a network is up here; otherwise they stay null,
        // and the show calls in the sticker listener end in its catch.
        if(isNetworkAvailable())
        {
            try {


                interstitialAd= new InterstitialAd(this,getResources().getString(R.string.fb_interstitial_ad_id_first));
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    // This ad is loaded only from sticker taps, so it is shown as soon as a load
                    // completes.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        try {

                            interstitialAd.show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        //Initializing Admob Interstitial Ad

        if(isNetworkAvailable())
        {
            try{

                AdRequest adRequest = new AdRequest.Builder().build();


                // Preloaded now so that a later sticker tap can show it at once when isLoaded is
                // true.
                adMobInterstitial = new unnamed.InterstitialAd(this);
                adMobInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
                adMobInterstitial.loadAd(adRequest);

                adMobInterstitial.setAdListener(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {


                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }



                });

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // Views are looked up before initDirectories, because loadCategories and loadStickers set
        // adapters on them.
        categoryList = (HListView) findViewById(R.id.hlist_sticker_category);
        stickerGrid = (GridView) findViewById(R.id.grid_stickers);

        initDirectories();

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Three independent draws in 0..length-1, duplicates allowed. With 10 stickers, a
                // given position matches at least one draw with chance 1 - 0.9^3, about 27%.
                Random r = new Random();
                int low = 0;
                int high = stickerPaths.length;

                int adOne = r.nextInt(high-low)+low;
                int adTwo = r.nextInt(high-low)+low;
                int adThree = r.nextInt(high-low)+low;

                if(position == adOne || position == adTwo || position == adThree )
                {
                    if(isNetworkAvailable())
                    {
                        try {


                            // A match on either of the first two draws loads the com.facebook.ads
                            // interstitial, whose onAdLoaded shows it; a match on only the third
                            // shows the other interstitial if it is preloaded. Either way, the
                            // activity finishes right after.
                            if(position == adOne || position == adTwo )
                            {
                                interstitialAd.loadAd();
                            }

                            else {
                                if (adMobInterstitial.isLoaded()) {
                                    adMobInterstitial.show();

                                }
                            }

                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }



                    }

                    // Both branches return the same result; the ad branch only adds the ad attempt
                    // first.
                    Intent intent = new Intent();
                    PathConfig.selectedStickerPath = stickerPaths[position];
                    // The result travels through the static PathConfig.selectedStickerPath, not the
                    // intent, so the caller must read that field; the result code is
                    // PathConfig.stickerResultCode.
                    setResult(PathConfig.stickerResultCode, intent);
                    finish();
                }
                else {

                    Intent intent = new Intent();
                    PathConfig.selectedStickerPath = stickerPaths[position];
                    setResult(PathConfig.stickerResultCode, intent);
                    finish();
                }


            }
        });

        categoryList.setOnItemClickListener(
                new HListAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(HListAdapterView<?> parent, View view, int position, long id) {
                        // The cleaned name is kept in selectedCategory so that showRewardedVideo
                        // and onRewarded can open it after the asynchronous ad steps.
                        PathConfig.setDataFileName(categoryNames[position].toString());
                        selectedCategory = PathConfig.cleanedDataName;

                        Random r = new Random();
                        int low = 0;
                        int high = categoryNames.length;

                        // One draw in 0..length-1. With 5 categories, a tap has a 1 in 5 chance of
                        // the unlock prompt; otherwise the category opens at once. A hit while
                        // offline only shows a toast and leaves the category unopened.
                        int unlockPosition = r.nextInt(high-low)+low;


                        if(position == unlockPosition)
                        {
                            if(isNetworkAvailable())
                            {
                                try
                                {
                                    showRewardedVideo();
                                }catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                            }else
                            {
                                Toast.makeText(getApplicationContext(),"Check your internet connection",Toast.LENGTH_SHORT).show();
                            }
                        }else
                        {
                            prepareCategory(selectedCategory);
                        }



                    }
                }
        );
    }
    /**
     * Finishes the activity on OK; used when the pack itself cannot be fetched, since there is
     * then nothing to show.
     */
    public void showNetworkErrorAndExit() {

        new AlertDialog.Builder(this)
                .setMessage("Please Check Your Internet Connection and Try Again")
                .setTitle("Network Error")
                .setCancelable(true).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).show();
    }

    /**
     * Only dismisses the dialog, so the activity stays open with its current grid; used for a
     * single category.
     */
    public void showNetworkErrorDialog()
    {
        new AlertDialog.Builder(this)
                .setMessage("Please Check Your Internet Connection and Try Again")
                .setTitle("Network Error")
                .setCancelable(true).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    private void initDirectories() {
        stickersDir = new File(rootDir + "/" +stickersFolderName );
        defaultCategoryDir = new File(rootDir + "/" + folderIndex);
        // A pack folder that holds files is taken as already downloaded; an empty one, left by a
        // failed or interrupted download, is downloaded again.
        if (!stickersDir.exists() || stickersDir.list().length == 0) {
            // Without a network and without a pack, the screen cannot work, so the exit dialog is
            // shown.
            if (isNetworkAvailable()) {
                //MAKING ALL FOLDERS HERE
                stickersDir.mkdirs();
                // File.mkdir creates only the last folder level, so the cache folder's parent must
                // already exist for this to succeed.
                File cacheDirectory = new File(cacheDir);
                if(!cacheDirectory.exists())
                {
                    cacheDirectory.mkdir();
                }
                downloadStickerPack();

            } else {
                showNetworkErrorAndExit();
            }
        } else {
            loadCategories();
        }
    }

    /**
     * Also opens the default category, so the grid is filled as soon as the list is.
     */
    private void loadCategories() {
        categoryFiles = stickersDir.listFiles();

        categoryNames = new String[categoryFiles.length];

        for(int i=0; i<categoryFiles.length; i++)
        {
            categoryNames[i] = categoryFiles[i].getName();
        }
        categoryAdapter = new StickerListAdapter(getApplicationContext(), categoryNames);
        categoryList.setAdapter(categoryAdapter);
        // The initial grid shows the category named by PathConfig.defaultFileName, not the first
        // listed entry.
        prepareCategory(PathConfig.defaultFileName);
    }

    private void prepareCategory(String categoryName) {
        // Built from stickersRootPath rather than from stickersDir, so category contents live
        // beside the pack folder.
        categoryDir = new File(stickersRootPath +"/" +categoryName);
        if(!categoryDir.exists() || categoryDir.list().length == 0)
        {
            if(isNetworkAvailable())
            {
                // The folder is created before the download; if the download fails, it stays
                // empty and the next tap downloads the category again.
                categoryDir.mkdir();
                downloadCategory(categoryName);
            }
            else
            {
                showNetworkErrorDialog();
            }
        }
        else
        {
            loadStickers(categoryName);
        }
    }

    /**
     * DownloadZipTask hands the file it saved at downloadPath to the listener, which copies it
     * into the pack folder and then lists the categories; exportFolder is the argument the task
     * receives.
     */
    private void downloadStickerPack() {
        new DownloadZipTask(downloadPath, this, new DownloadZipTask.FileLoadListener() {
            @Override
            public void onFileLoaded(File zipFile) {
                FileCopier copier = new FileCopier(StickersActivity.this, zipFile, rootDir + "/" + stickersFolderName);
                copier.copy();
                loadCategories();
            }
        }).execute(PathConfig.exportFolder);
    }

    private void downloadCategory(final String categoryName)
    {
        // The task argument is shareFolder + name + fileExtension; for a category named "love" it
        // is shareFolder + "love" + fileExtension.
        new DownloadZipTask(downloadPath, this, new DownloadZipTask.FileLoadListener() {
            @Override
            public void onFileLoaded(File zipFile) {
                // The target is the folder that prepareCategory has just created for this
                // category.
                FileCopier copier = new FileCopier(StickersActivity.this, zipFile, stickersRootPath +"/"+categoryName);
                copier.copy();
                loadStickers(categoryName);
            }
        }).execute(PathConfig.shareFolder + categoryName + PathConfig.fileExtension);
    }

    private void loadStickers(final String categoryName)
    {
        // Each path is File.toString, which is the File's path, so it can be rebuilt into a File
        // by the receiver.
        File[] fileItems = new File(stickersRootPath + "/" +categoryName).listFiles();

        stickerPaths = new String[fileItems.length];

        for(int i=0; i<fileItems.length; i++)
        {
            stickerPaths[i] =  String.valueOf(fileItems[i]);
        }

        stickerAdapter = new StickerAdapter(getApplicationContext(), stickerPaths);
        stickerGrid.setAdapter(stickerAdapter);

        // Deleting after listing clears downloadPath for the next download, which writes to the
        // same file.
        deleteTempFile();
    }

    private void deleteTempFile()
    {
        File zipFile = new File(downloadPath);
        if(zipFile.exists())
        {
            boolean deleted = zipFile.delete();
            if(deleted)
            {
            }
        }
    }
    /**
     * A null active network, such as in airplane mode, counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    //Rewarded Video Settings

    private void loadRewardedAd() {

        // After each close, onRewardedVideoAdClosed calls this again, so later unlock prompts can
        // find an ad ready.
        rewardedVideoAd.loadAd(getString(R.string.admob_rewarded_video_ad_id),
                new AdRequest.Builder()
                        .addTestDevice("7ba3012595f82ecad56b300258103726")
                        .build());


    }


    @Override
    public void onPause() {
        super.onPause();
        // The rewarded ad is paused, resumed and destroyed in step with the activity; destroy runs
        // before super.onDestroy.
        rewardedVideoAd.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedVideoAd.resume(this);

    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * When no video is loaded, the category opens without a prompt, so a missing ad never blocks
     * stickers.
     */
    private void showRewardedVideo() {
        // Checking if ad is loaded
        if (rewardedVideoAd.isLoaded()) {
            Log.d("Rewarded:::", "Video is loaded");
            showUnlockDialog();


        } else {
            prepareCategory(selectedCategory);
            Log.d("Rewarded:::", "Video is not loaded");
        }
    }

    /**
     * UNLOCK plays the video, and the category then opens only from onRewarded; CANCEL leaves the
     * current grid unchanged.
     */
    private void  showUnlockDialog()
    {
        new AlertDialog.Builder(this)
                .setTitle("Unlock Stickers")
                .setMessage("If you want to use stickers watch video and unlock all stickers.")
                .setPositiveButton("UNLOCK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("MainActivity", "Sending atomic bombs to Jupiter");
                        rewardedVideoAd.show();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("MainActivity", "Aborting mission...");
                    }
                }).show();
    }

    /**
     * These callbacks only show a toast with the callback's name, except the load, close and
     * reward callbacks.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
        // Reloading here prepares the next unlock, since a shown rewarded ad is not shown again.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(AdReward reward) {
        Toast.makeText(this, "Your Stickers Unlock for Today!!", Toast.LENGTH_SHORT).show();
        // The reward opens the category that the tap stored in selectedCategory, downloading it
        // first if needed.
        prepareCategory(selectedCategory);

    }
}
