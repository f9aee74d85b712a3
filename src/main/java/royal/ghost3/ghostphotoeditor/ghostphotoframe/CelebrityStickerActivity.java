/*
 * Lets the user pick a sticker image from category folders kept in external storage, downloading
 * missing folders as archives, and returns the chosen file path to the caller through
 * PathConfig.selectedStickerPath. onCreate prepares a rewarded video and two interstitial ads,
 * binds the category strip and sticker grid, then calls setupStickerFolder, which either fetches
 * the whole sticker archive or lists the category names already on disk. A category click goes
 * through prepareCategory, which shows that folder's files or downloads them first. Every download
 * writes to the single zipPath, and FileCopier receives the file with a target folder before the
 * matching list is rebuilt.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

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

import unnamed.CelebrityStickerAdapter;
import unnamed.DownloadZipTask;
import unnamed.FileCopier;
import unnamed.PathConfig;
import unnamed.StickerAdapter;
import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.RewardedVideoLoader;
import unnamed.AdReward;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoListener;
import unnamed.HListAdapterView;

/**
 * Registers itself as the rewarded video listener, so the reward callbacks below decide when a
 * prompted category is finally loaded.
 */
public class CelebrityStickerActivity extends AppCompatActivity implements RewardedVideoListener {

    /**
     * Subfolder of basePath whose entries supply the category names shown in the horizontal list.
     */
    public static String stickerFolderName = PathConfig.appIdentifier;
    /**
     * Root under which each category's own folder is looked up; onCreate also copies it into
     * basePath.
     */
    public static String stickerRootPath = PathConfig.externalRoot + PathConfig.appSubfolderPath;

    int folderIndex = 1;

    File stickerFolder;
    File indexedFolder;

    CelebrityStickerAdapter categoryAdapter;
    StickerAdapter stickerAdapter;

    /**
     * Set in onCreate to zipPath, but deleteZipFile declares its own local of the same name and
     * path.
     */
    File cacheFile;
    File categoryDir;
    File[] categoryFiles;

    String basePath = "";
    /**
     * Index-aligned with the category adapter rows, so a click position indexes it directly.
     */
    String[] categoryNames;
    /**
     * Full sticker file paths in listFiles order, aligned with grid positions; replaced whenever a
     * category loads.
     */
    String[] stickerPaths;

    /**
     * Single destination for every archive download, shared by the full archive and per-category
     * downloads.
     */
    String zipPath = PathConfig.externalRoot + PathConfig.downloadZipPath;
    String downloadPath = PathConfig.externalRoot + PathConfig.rootFolder;

    HListView categoryList;
    GridView stickerGrid;

    /**
     * Preloaded in onCreate and shown at a grid click only if its load has already finished.
     */
    private unnamed.InterstitialAd adInterstitial;
   /**
    * Loaded only on demand from a grid click; its listener shows it the moment loading succeeds.
    */
   private InterstitialAd interstitialAd;
    /**
     * Cleaned name of the last clicked category; onRewarded reads it later, so it must be set
     * before the unlock dialog opens.
     */
    String selectedCategory;

    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);

        basePath = stickerRootPath;

        cacheFile = new File(zipPath);
        stickerFolder = new File(PathConfig.externalRoot);

        // The listener is attached before the first load so load callbacks reach this activity.
        rewardedVideoAd = RewardedVideoLoader.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        if (isNetworkAvailable()) {
            try {
                 // Only the ad object and its listener are built here; nothing loads until a grid
                 // click calls loadAd.
                 interstitialAd = new InterstitialAd(CelebrityStickerActivity.this, getResources().getString(R.string.fb_interstitial_ad_id_first));
                 // Set a listener to get notified on changes or when the user interact with the ad
                 interstitialAd.setAdListener(new InterstitialAdListener() {
                     @Override
                     public void onAdLoaded(Ad ad) {
                         // Show the ad when it's done loading.
                         try {
                             // Showing inside onAdLoaded means every successful loadAd ends in the
                             // ad being displayed straight away.
                             interstitialAd.show();
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                     }

                     @Override
                     public void onError(Ad ad, AdError adError) {

                     }

                     @Override
                     public void onAdClicked(Ad ad) {
                     }

                     @Override
                     public void onInterstitialDisplayed(Ad ad) {
                     }

                     @Override
                     public void onInterstitialDismissed(Ad ad) {

                     }

                     @Override
                     public void onLoggingImpression(Ad ad) {
                     }
                 });
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }

        if (isNetworkAvailable()) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                adInterstitial = new unnamed.InterstitialAd(this);
                adInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
                // Loaded eagerly so a later grid click can show it without waiting; the listener
                // set afterwards has empty callbacks.
                adInterstitial.loadAd(adRequest);
                adInterstitial.setAdListener(new AdLoadListener() {

                    @Override
                    public void onAdFailedToLoad(int error) {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        categoryList = (HListView) findViewById(R.id.hlist_sticker_category);
        stickerGrid = (GridView) findViewById(R.id.grid_stickers);


        // Runs after both views are found, because loadCategories and loadStickers set adapters on
        // them.
        setupStickerFolder();

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A few randomly chosen positions show an ad before returning the sticker
                Random rn = new Random();
                int adPositions[] = new int[3];

                // Each draw is uniform over 0 to stickerPaths.length - 1 and draws may repeat;
                // with 20 stickers a click matches with chance at most 3 in 20, less when draws
                // coincide.
                for (int i = 0; i < adPositions.length; i++)
                    adPositions[i] = rn.nextInt(stickerPaths.length + 0) + 0;


                if (position == adPositions[0] || position == adPositions[1] || position == adPositions[2]) {

                    if (isNetworkAvailable())
                        try {
                            // When a position matches adPositions[2] as well as adPositions[0] or
                            // adPositions[1], this first branch wins, so the second ad path runs
                            // only for a match on adPositions[2] alone.
                            if (position == adPositions[0]|| position == adPositions[1]) {
                                interstitialAd.loadAd();
                            } else {
                                if (adInterstitial.isLoaded()) {
                                    adInterstitial.show();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    // Both branches return the same result. The chosen path travels through the
                    // static PathConfig.selectedStickerPath, not through the intent, which stays
                    // empty.
                    Intent returnIntent = new Intent();
                    // Written before finish so the caller finds the path once the result arrives.
                    PathConfig.selectedStickerPath = stickerPaths[position];
                    setResult(PathConfig.stickerResultCode, returnIntent);
                    CelebrityStickerActivity.this.finish();

                } else {
                    Intent returnIntent = new Intent();
                    PathConfig.selectedStickerPath = stickerPaths[position];
                    setResult(PathConfig.stickerResultCode, returnIntent);
                    CelebrityStickerActivity.this.finish();

                }

            }
        });

        categoryList.setOnItemClickListener(new HListAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(HListAdapterView<?> adapterView, View view, int position, long id) {
                // The raw folder name is handed to PathConfig and cleanedDataName is read back
                // right after; that value, not the raw name, is what gets loaded or downloaded.
                PathConfig.setDataFileName(categoryNames[position].toString());
                selectedCategory = PathConfig.cleanedDataName;

                // One randomly chosen category asks for a rewarded video first
                Random rn = new Random();
                int unlockPositions[] = new int[1];
                for (int i = 0; i < unlockPositions.length; i++)
                    unlockPositions[i] = rn.nextInt(categoryNames.length + 0) + 0;

                if (position == unlockPositions[0]) {

                    // Offline, the drawn category only shows a toast, while other categories can
                    // still load from disk.
                    if (isNetworkAvailable())
                        try {
                            unlockOrLoadCategory();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    else
                        Toast.makeText(getApplicationContext(), "Check your internet connection", Toast.LENGTH_SHORT).show();
                } else {
                    prepareCategory(selectedCategory);
                }
            }

        });

    }

    private void loadRewardedAd() {
        // Called again after each close, so isLoaded can be true at the next unlock prompt.
        rewardedVideoAd.loadAd(getString(R.string.admob_rewarded_video_ad_id), new AdRequest.Builder().addTestDevice("7bab982c582ee2b35a539f3586be4eaf").build());

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy are forwarded so the rewarded ad follows this activity's
        // lifecycle; destroy runs before super.onDestroy.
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
     * When no video is ready the category opens without one, so a failed ad load never blocks
     * access.
     */
    private void unlockOrLoadCategory() {
        if (rewardedVideoAd.isLoaded()) {
            showUnlockDialog();
        } else {
            prepareCategory(selectedCategory);
        }
    }

    private void showUnlockDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Unlock Stickers")
                .setMessage("If you want to use stickers watch video and unlock all stickers.")
                .setPositiveButton("UNLOCK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The category loads only in onRewarded; pressing CANCEL or closing the
                        // video before the reward leaves the grid unchanged.
                        rewardedVideoAd.show();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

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
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
        // Starts loading the next video as soon as the current one closes.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(AdReward reward) {
        Toast.makeText(this, "Your Stickers Unlock for Today!!", Toast.LENGTH_SHORT).show();
        // Uses the category saved at the click, since the reward arrives after the video, not with
        // the click.
        prepareCategory(selectedCategory);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

    private void setupStickerFolder() {
        // Category names are listed from basePath/stickerFolderName, while prepareCategory reads
        // each category from stickerRootPath/name; a listed entry "a" is therefore loaded from its
        // sibling folder stickerRootPath/a.
        stickerFolder = new File(basePath + "/" + stickerFolderName);
        indexedFolder = new File(basePath + "/" + folderIndex);

        // A missing or empty sticker folder is downloaded; any other is read from local files.
        // The folder is created before the download starts, so a failed or interrupted download
        // leaves it empty and the next start fetches it again.
        if (!stickerFolder.exists() || stickerFolder.list().length == 0) {
            if (isNetworkAvailable()) {
                // mkdirs also creates basePath if needed, which later lets prepareCategory use
                // plain mkdir under the same root.
                stickerFolder.mkdirs();

                File downloadFolder = new File(downloadPath);
                if (!downloadFolder.exists()) {
                    // mkdir creates only the last level, so this relies on its parent already
                    // existing.
                    downloadFolder.mkdir();
                }

                downloadStickerArchive();

            } else {
                // Without local stickers or a network nothing can be shown, so the dialog's OK
                // finishes the activity.
                showNetworkErrorAndExit();
            }
        } else {
            loadCategories();
        }
    }

    private void loadCategories() {
        // File.listFiles gives no ordering guarantee, so category order follows whatever the file
        // system returns.
        categoryFiles = stickerFolder.listFiles();
        categoryNames = new String[categoryFiles.length];

        for (int i = 0; i < categoryFiles.length; i++) {
            categoryNames[i] = categoryFiles[i].getName();
        }

        Log.d("LENGTH", "" + categoryNames.length);
        categoryAdapter = new CelebrityStickerAdapter(getApplicationContext(), categoryNames);
        categoryList.setAdapter(categoryAdapter);

        // Opens PathConfig.defaultFileName right away so the grid is filled before any category
        // click.
        prepareCategory(PathConfig.defaultFileName);

    }

    private void prepareCategory(String cat) {
        categoryDir = new File(stickerRootPath + "/" + cat);
        // As at setup, a category folder that holds files is taken to mean its stickers are
        // already on disk. Otherwise the folder is created and the download fills it.
        if (!categoryDir.exists() || categoryDir.list().length == 0) {
            if (isNetworkAvailable()) {
                // A single mkdir is enough because setupStickerFolder has already ensured that
                // stickerRootPath exists.
                categoryDir.mkdir();
                downloadCategory(cat);
            } else {
                showNetworkError();
            }
        } else {
            loadStickers(cat);
        }

    }

    private void downloadStickerArchive() {
        // The task saves to zipPath and then calls back with the file, which goes to FileCopier
        // targeting the sticker-name folder before the categories are listed.
        DownloadZipTask downloader = new DownloadZipTask(zipPath, this, new DownloadZipTask.FileLoadListener() {
            @Override
            public void onFileLoaded(File file) {
                FileCopier task = new FileCopier(CelebrityStickerActivity.this, file, basePath + "/" + stickerFolderName);
                task.copy();
                loadCategories();
            }
        });
        // The whole sticker archive is requested from PathConfig.savedImagePath.
        downloader.execute(PathConfig.savedImagePath);
    }

    private void downloadCategory(final String cat) {
        DownloadZipTask downloader = new DownloadZipTask(zipPath, this, new DownloadZipTask.FileLoadListener() {
            @Override
            public void onFileLoaded(File file) {
                FileCopier task = new FileCopier(CelebrityStickerActivity.this, file, stickerRootPath + "/" + cat);
                task.copy();
                loadStickers(cat);
            }
        });
        // Source is built as savedFolder + cat + savedSuffix, so a category "x" requests
        // savedFolder + "x" + savedSuffix.
        downloader.execute(PathConfig.savedFolder + cat + PathConfig.savedSuffix);
    }

    private void loadStickers(String cat) {

        // This local shadows the categoryDir field, which stays as set by prepareCategory.
        File categoryDir = new File(stickerRootPath + "/" + cat);
        File[] stickers = categoryDir.listFiles();
        stickerPaths = new String[stickers.length];

        for (int i = 0; i < stickers.length; i++) {
            // String.valueOf on a File yields its path as built here, e.g.
            // stickerRootPath/cat/name.png.
            stickerPaths[i] = String.valueOf(stickers[i]);
        }
        stickerAdapter = new StickerAdapter(getApplicationContext(), stickerPaths);
        stickerGrid.setAdapter(stickerAdapter);

        // Runs after every load, including loads from disk, where the archive is normally already
        // gone.
        deleteZipFile();
    }

    private void deleteZipFile() {
        File cacheFile = new File(zipPath);
        if (cacheFile.exists()) {
            // The result of delete is not acted on either way.
            if (cacheFile.delete()) {
            }
        }
    }

    /**
     * Used when the sticker folder itself is missing, so dismissing ends the activity.
     */
    public void showNetworkErrorAndExit() {
        new AlertDialog.Builder(this)
                .setMessage("Please Check Your Internet Connection and Try Again")
                .setTitle("Network Error")
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CelebrityStickerActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * Used for a single category, so it only dismisses and keeps whatever stickers are already
     * shown.
     */
    public void showNetworkError() {
        new AlertDialog.Builder(this)
                .setMessage("Please Check Your Internet Connection and Try Again")
                .setTitle("Network Error")
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network; isConnected also rules out a
        // network that is still connecting.
        return netInfo != null && netInfo.isConnected();
    }

}
