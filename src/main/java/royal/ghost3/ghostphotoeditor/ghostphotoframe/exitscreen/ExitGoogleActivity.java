/*
 * Builds an exit screen with seven horizontal app rows, each filled from its own JSON feed, and
 * asks for confirmation when the user presses back. onCreate colors the status bar and, when
 * connected, loads an interstitial ad. It then calls bindViews, which wires the views and "more"
 * links and sends the seven Volley requests. Each loadSectionN response goes to parseSectionN,
 * which fills sectionNApps and attaches an adapter to recyclerViewN. A "more" tap copies that
 * section's list into the static sharedApps before starting ListAppActivity. Back opens
 * showExitDialog: Yes finishes, and No shows the interstitial if it has loaded, then returns to
 * MainActivity.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.MainActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.ConnectionUtils;
import unnamed.GooglePlayAdapter;
import unnamed.InterstitialAd;
import unnamed.AppItem;
import unnamed.PathConfig;
import unnamed.VolleySingleton;

public class ExitGoogleActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity. Each "more" tap clears it and
     * refills it with references to the tapped section's AppItem objects just before
     * ListAppActivity starts.
     */
    public static ArrayList<AppItem> sharedApps = new ArrayList<AppItem>();

    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    RecyclerView recyclerView4;
    RecyclerView recyclerView5;
    RecyclerView recyclerView6;
    RecyclerView recyclerView7;

    TextView moreText1;
    TextView moreText2;
    TextView moreText3;
    TextView moreText4;
    TextView moreText5;
    TextView moreText6;
    TextView moreText7;

    /**
     * Section numbers pair up across fields: sectionUrlN is fetched by loadSectionN, parsed into
     * sectionNApps, shown in recyclerViewN and opened through moreTextN.
     */
    String sectionUrl1 = PathConfig.fontsPath;
    String sectionUrl2 = PathConfig.stickersPath;
    String sectionUrl3 = PathConfig.framesPath;
    String sectionUrl4 = PathConfig.bordersPath;
    String sectionUrl5 = PathConfig.effectsPath;

    String sectionUrl6 = PathConfig.backgroundsPath;
    String sectionUrl7 = PathConfig.iconsPath;

    Context activityContext = this;

    /**
     * JSON keys used by every parseSectionN: the response must be an object holding an array under
     * apiKey, and each element must carry nameKey, pathKey and imageKey.
     */
    String apiKey = "api";
    String idKey = "id";
    String nameKey = "name";
    String imageKey = "image";
    String pathKey = "path";

    ArrayList<AppItem> section1Apps = new ArrayList<>();
    ArrayList<AppItem> section2Apps = new ArrayList<>();
    ArrayList<AppItem> section3Apps = new ArrayList<>();
    ArrayList<AppItem> section4Apps = new ArrayList<>();
    ArrayList<AppItem> section5Apps = new ArrayList<>();
    ArrayList<AppItem> section6Apps = new ArrayList<>();
    ArrayList<AppItem> section7Apps = new ArrayList<>();

    /**
     * Shown ratings come from this pool, not from the feeds; any index from 0 to 8 is valid.
     */
    String[] ratings = new String[]{"5.0", "4.7", "4.5", "4.2", "5.0", "5.0", "4.2", "4.1", "5.0"};

    Random random = new Random();
    int ratingIndex = 0;

    /**
     * Field initializers run in textual order, so this line must stay below ratings and random or
     * it would hit a null reference during construction; it also sets ratingIndex as a side
     * effect.
     */
    String initialRating = ratings[pickRandomIndex()];


    /**
     * Draws an index in [0, ratings.length) and keeps it in ratingIndex as well as returning it.
     */
    public int pickRandomIndex() {
        ratingIndex = random.nextInt(ratings.length);
        return ratingIndex;
    }

    /**
     * Leaves ratingIndex untouched, so each parsed item gets an independent draw; for example
     * nextInt(9) returning 2 gives "4.5".
     */
    public String pickRandomRating() {
        int index = random.nextInt(ratings.length);
        return ratings[index];
    }

    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // system-bar-background flag is set so that the color actually shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }
        setContentView(R.layout.exit_layout);

        // When offline here, interstitialAd stays null. The No button later rechecks connectivity
        // and wraps its use in a catch, so a null ad ends up in that catch rather than crashing.
        if (isNetworkAvailable()) {
            try {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Every callback is empty, so ad events do not change this screen; the No button
                // polls isLoaded instead.
                interstitialAd.setAdListener(new AdLoadListener() {
                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                });
            } catch (Exception ex) {
                // Ad setup failures are only printed, and onCreate still goes on to bindViews.
                ex.printStackTrace();
            }
        }

        // Must come after setContentView, because findViewById needs the inflated exit_layout.
        bindViews();
    }

    /**
     * Looks up the seven rows and seven "more" labels, attaches the tap handlers, and then starts
     * all section downloads in one pass.
     */
    private void bindViews() {
        recyclerView1 = (RecyclerView) findViewById(R.id.recyler_view_1);
        recyclerView2 = (RecyclerView) findViewById(R.id.recyler_view_2);
        recyclerView3 = (RecyclerView) findViewById(R.id.recyler_view_3);
        recyclerView4 = (RecyclerView) findViewById(R.id.recyler_view_4);
        recyclerView5 = (RecyclerView) findViewById(R.id.recyler_view_5);
        recyclerView6 = (RecyclerView) findViewById(R.id.recyler_view_6);
        recyclerView7 = (RecyclerView) findViewById(R.id.recyler_view_7);

        moreText1 = (TextView) findViewById(R.id.txt_more);
        moreText2 = (TextView) findViewById(R.id.txt_more_2);
        moreText3 = (TextView) findViewById(R.id.txt_more_3);
        moreText4 = (TextView) findViewById(R.id.txt_more_4);
        moreText5 = (TextView) findViewById(R.id.txt_more_5);
        moreText6 = (TextView) findViewById(R.id.txt_more_6);
        moreText7 = (TextView) findViewById(R.id.txt_more_7);

        // Clears before adding, so the list holds only this section. If the section has not loaded
        // yet or failed to load, ListAppActivity starts with an empty list.
        moreText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section1Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section2Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section3Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section4Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section5Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section6Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        moreText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(section7Apps);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        // Uses ConnectionUtils rather than isNetworkAvailable. When it reports no network, no row
        // gets an adapter and every "more" tap passes an empty list.
        if (ConnectionUtils.isNetworkAvailable(getApplicationContext())) {
            loadSection1();
            loadSection2();
            loadSection3();
            loadSection4();
            loadSection5();
            loadSection6();
            loadSection7();
        }

    }

    /**
     * Sends a string request for sectionUrl7 and hands the body to parseSection7. The error
     * listener is empty, so a failed request just leaves row 7 blank.
     */
    private void loadSection7() {
        StringRequest req = new StringRequest(sectionUrl7,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection7(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Expects {"api":[{"name":…,"path":…,"image":…},…]} and appends to section7Apps without
     * clearing it first. A missing key throws JSONException part-way through. For example, if the
     * third of three elements lacks "image", two items stay in the list but no adapter is
     * attached, because the throw skips the size check.
     */
    private void parseSection7(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section7Apps.add(item);
            }
            // An empty "api" array leaves recyclerView7 with no adapter.
            if (section7Apps.size() > 0) {
                // Horizontal and not reversed, so items scroll left to right in feed order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                // The adapter is given the same list that sharedApps later copies for the "more"
                // tap.
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section7Apps);
                recyclerView7.setLayoutManager(layoutManager);
                recyclerView7.setItemAnimator(new DefaultItemAnimator());
                recyclerView7.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl6 and parseSection6; errors are ignored.
     */
    private void loadSection6() {
        StringRequest req = new StringRequest(sectionUrl6,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection6(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section6Apps and filling recyclerView6.
     */
    private void parseSection6(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section6Apps.add(item);
            }
            // Row 6 gets an adapter only after at least one element parsed and no key was missing.
            if (section6Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section6Apps);
                recyclerView6.setLayoutManager(layoutManager);
                recyclerView6.setItemAnimator(new DefaultItemAnimator());
                recyclerView6.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl5 and parseSection5.
     */
    private void loadSection5() {
        StringRequest req = new StringRequest(sectionUrl5,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection5(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section5Apps and filling recyclerView5.
     */
    private void parseSection5(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section5Apps.add(item);
            }
            if (section5Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section5Apps);
                recyclerView5.setLayoutManager(layoutManager);
                recyclerView5.setItemAnimator(new DefaultItemAnimator());
                recyclerView5.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl4 and parseSection4.
     */
    private void loadSection4() {
        StringRequest req = new StringRequest(sectionUrl4,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection4(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section4Apps and filling recyclerView4.
     */
    private void parseSection4(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section4Apps.add(item);
            }
            if (section4Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section4Apps);
                recyclerView4.setLayoutManager(layoutManager);
                recyclerView4.setItemAnimator(new DefaultItemAnimator());
                recyclerView4.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl3 and parseSection3.
     */
    private void loadSection3() {
        StringRequest req = new StringRequest(sectionUrl3,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection3(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section3Apps and filling recyclerView3.
     */
    private void parseSection3(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section3Apps.add(item);
            }
            if (section3Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section3Apps);
                recyclerView3.setLayoutManager(layoutManager);
                recyclerView3.setItemAnimator(new DefaultItemAnimator());
                recyclerView3.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl2 and parseSection2.
     */
    private void loadSection2() {
        StringRequest req = new StringRequest(sectionUrl2,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection2(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section2Apps and filling recyclerView2.
     */
    private void parseSection2(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section2Apps.add(item);
            }
            if (section2Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section2Apps);
                recyclerView2.setLayoutManager(layoutManager);
                recyclerView2.setItemAnimator(new DefaultItemAnimator());
                recyclerView2.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSection7, for sectionUrl1 and parseSection1.
     */
    private void loadSection1() {
        StringRequest req = new StringRequest(sectionUrl1,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        parseSection1(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to volley request queue
        VolleySingleton.getInstance(ExitGoogleActivity.this).addToRequestQueue(req);
    }

    /**
     * Same parsing rules as parseSection7, appending into section1Apps and filling recyclerView1.
     */
    private void parseSection1(String response) {

        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray apiArray = mainObject.getJSONArray(apiKey);
            for (int i = 0; i < apiArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject jsonObject = apiArray.getJSONObject(i);
                String name = jsonObject.getString(nameKey);
                item.setName(name);
                item.setLink(jsonObject.getString(pathKey));
                item.setIconUrl(jsonObject.getString(imageKey));
                item.setRating(pickRandomRating());
                section1Apps.add(item);
            }
            if (section1Apps.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitGoogleActivity.this, LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter adapter = new GooglePlayAdapter(getApplicationContext(), section1Apps);
                recyclerView1.setLayoutManager(layoutManager);
                recyclerView1.setItemAnimator(new DefaultItemAnimator());
                recyclerView1.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the default back behavior, so this activity closes only through a button in the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Builds a new dialog on every back press. It has no title and a transparent window
     * background, so the layout's own shape shows, and it spans the full screen width.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copies the current window attributes first, so that only width and height change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);

        Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btnNo = (Button) dialog.findViewById(R.id.btn_no);

        // A native ad is requested each time the dialog opens while connected; any failure is
        // printed and the dialog still shows.
        if (isNetworkAvailable()) {
            try {
                loadFacebookAd(dialog);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The close icon only dismisses, leaving the user on this screen.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismisses before finish so the dialog window is not left attached to a finishing
        // activity.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        // Shows the interstitial only if it has loaded, then always goes home. CLEAR_TOP removes
        // activities above an existing MainActivity in the task, and finish removes this one.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable()) {
                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }


                dialog.dismiss();
                Intent intentHome = new Intent(ExitGoogleActivity.this, MainActivity.class);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
                finish();
            }
        });

        dialog.show();

    }

    /**
     * Replaces nativeAd on every call. The rendered view is added to the dialog's container only
     * when loading succeeds; errors are ignored, so the container stays empty.
     */
    private void loadFacebookAd(final Dialog dialog) {
        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_start_native_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A description color of 0 is fully transparent in ARGB, so the description text
                // does not show.
                NativeAdViewAttributes adStyle = new NativeAdViewAttributes().setBackgroundColor(
                        Color.WHITE).setTitleTextColor(Color.LTGRAY).setDescriptionTextColor(0);
                View adView = NativeAdView.render(
                        getApplicationContext(), (NativeAd) ad, NativeAdView.Type.HEIGHT_100, adStyle);
                LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.fb_native_ad_container);
                ll.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Returns true only when an active network exists and reports connected; a null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
