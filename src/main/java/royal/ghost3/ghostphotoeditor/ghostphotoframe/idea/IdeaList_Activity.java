/*
 * Lists one category's images in a two-column grid. The "poss" extra (0–6) picks a remote folder.
 * `onCreate` sets that category's static base URL and rebuilds the static `imageUrls` list from
 * numbered file names, then passes the list and the index to `ImageGridAdapter`.
 * `FullImage_Activity` later rebuilds image URLs from the same static base fields, so a category's
 * base URL exists only once this activity has opened it. Ads depend on the category: an AdMob
 * banner when online, a Facebook interstitial for 0 and an AdMob interstitial for 1.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.idea;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.ImageGridAdapter;
import unnamed.InterstitialAd;

public class IdeaList_Activity extends AppCompatActivity {
    Context context;
    /**
     * Each is assigned only in its own branch, stays null until that category is opened, and keeps
     * its value afterwards.
     */
    public static String englishUrl, gujaratiUrl, hindiUrl, hugUrl, importantUrl, loveUrl, whatsappUrl;
    /**
     * Replaced by a new list for each known category. Any other "poss" value leaves the previous
     * list in place.
     */
    public static ArrayList<String> imageUrls = new ArrayList<>();
    private RecyclerView recyclerView;
    private ImageGridAdapter gridAdapter;
    private AdView adView;
    int position;
    String category;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea_list);
        loadBannerAd();
        context = this;
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        category = getIntent().getStringExtra("categori");
        // The category index comes from `Idea_Activity`'s sorted folder order.
        position = getIntent().getIntExtra("poss", 0);

        if (position ==  0) {

            //facebook ad
            loadFacebookAd();
            englishUrl = "http://content.example/Idea/English/";
            imageUrls = new ArrayList<>();
            // The upper bound is exclusive: i runs from 1 to 148, giving 148 URLs from
            // "…/English/1 (1).jpg" to "1 (148).jpg". The names contain a plain space.
            for (int i = 1; i < 149; i++) {
                imageUrls.add(englishUrl + "1 (" + i + ").jpg");
            }
        } else if (position == 1) {

            loadInterstitialAd();
            gujaratiUrl = "http://content.example/Idea/gujrati_romance/";
            imageUrls = new ArrayList<>();
            for (int i = 1; i < 182; i++) {
                imageUrls.add(gujaratiUrl + "1 (" + i + ").jpg");
            }

        } else if (position == 2) {

            hindiUrl = "http://content.example/Idea/Hindi/";
            imageUrls = new ArrayList<>();
            for (int i = 1; i < 65; i++) {
                imageUrls.add(hindiUrl + "1 (" + i + ").jpg");
            }
        } else if (position == 3) {
            hugUrl = "http://content.example/Idea/hug/";
            imageUrls = new ArrayList<>();
            for (int i = 1; i < 118; i++) {
                imageUrls.add(hugUrl + "1 (" + i + ").jpg");
            }
        } else if (position == 4) {

            importantUrl = "http://content.example/Idea/importent_things/";
            imageUrls = new ArrayList<>();
            for (int i = 1; i < 302; i++) {
                imageUrls.add(importantUrl + "1 (" + i + ").jpg");
            }
        } else if (position == 5) {

            loveUrl = "http://content.example/Idea/love/";
            imageUrls = new ArrayList<>();
            for (int i = 1; i < 89; i++) {
                imageUrls.add(loveUrl + "1 (" + i + ").jpg");
            }
        } else if (position == 6) {

            whatsappUrl = "http://content.example/Idea/whatsup/";
            imageUrls = new ArrayList<>();
            // Starts at 2, giving 606 entries; list index 0 is "1 (2).jpg", which is why
            // `FullImage_Activity` adds 2 for this category.
            for (int i = 2; i < 608; i++) {
                imageUrls.add(whatsappUrl + "1 (" + i + ").jpg");
            }
        }

        // The category index is passed along with the URL list.
        gridAdapter = new ImageGridAdapter(context, imageUrls, position);
        // Two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that item changes won't resize the `RecyclerView` itself, so layout can skip
        // re-measuring it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(gridAdapter);

    }


    //Banner Ad Load from AdMob
    private void loadBannerAd() {
        adView = (AdView) findViewById(R.id.adView);

        // Without a network the banner is hidden instead of requested.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }


    /**
     * Facebook interstitial using the "first" ad ID. Only `onAdLoaded` acts, showing the ad at
     * once; errors are ignored.
     */
    private void loadFacebookAd() {
        final com.facebook.ads.InterstitialAd fbInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial_ad_id_first));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                }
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
        fbInterstitial.loadAd();
    }

    /**
     * Builds and requests a new interstitial each call; the listener shows it as soon as it loads.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
    }

    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * Counts a connecting network as available. `Idea_Activity.isConnectedToInternet` requires it
     * to be connected.
     */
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
}
