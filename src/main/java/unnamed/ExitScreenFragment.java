/*
 * Fragment that shows seven horizontal rows of app entries, each row filled from a JSON feed at
 * its own URL. onCreateView tints the host window's status bar, then initViews empties the seven
 * row lists, binds the seven RecyclerViews and their "more" links, and, when a network is
 * reported, queues one Volley request per row. Each response goes to the matching parseRowN, which
 * appends AppItems with a randomly drawn rating to rowAppsN and attaches a GooglePlayAdapter over
 * that list. A "more" link copies its row's current list into the static sharedApps list and
 * starts ListAppActivity. Instances should come from newInstance, because onCreate reads the
 * position argument.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen.ExitGoogleActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen.ListAppActivity;

public class ExitScreenFragment extends Fragment {
    //url to get json data

    String urlRow1 = PathConfig.fontsPath;
    /**
     * Each urlRowN is read only by loadRowN, whose parser fills rowAppsN and recyclerRowN, and
     * moreLinkN passes rowAppsN on; the digit ties these together, so adding a row means adding
     * all of them plus a loader, a parser and a call in initViews.
     */
    String urlRow2 = PathConfig.stickersPath;
String urlRow3 = PathConfig.framesPath;
String urlRow4 = PathConfig.bordersPath;
String urlRow5 = PathConfig.effectsPath;
String urlRow6 = PathConfig.backgroundsPath;
String urlRow7 = PathConfig.iconsPath;
    //Arraylist of object AppItem
    ArrayList<AppItem> rowApps1 = new ArrayList<>();
    /**
     * The lists are created once per fragment instance and outlive its views; initViews empties
     * them, parseRowN appends to them, and GooglePlayAdapter keeps the list object itself rather
     * than a copy.
     */
    ArrayList<AppItem> rowApps2 = new ArrayList<>();
    ArrayList<AppItem> rowApps3 = new ArrayList<>();
    ArrayList<AppItem> rowApps4 = new ArrayList<>();
    ArrayList<AppItem> rowApps5 = new ArrayList<>();
    ArrayList<AppItem> rowApps6 = new ArrayList<>();
    ArrayList<AppItem> rowApps7 = new ArrayList<>();
/**
 * Refers to the list object that ExitGoogleActivity.sharedApps holds when this class is
 * initialized, so clear and addAll in the "more" listeners change that same list; the items reach
 * ListAppActivity through this static, not through Intent extras.
 */
public static ArrayList<AppItem> sharedApps= ExitGoogleActivity.sharedApps;

    /**
     * Reassigned in initViews on every view creation; a parser writes to whichever RecyclerView
     * the field holds when its response arrives.
     */
    RecyclerView recyclerRow1;
    RecyclerView recyclerRow2;
    RecyclerView recyclerRow3;
    RecyclerView recyclerRow4;
    RecyclerView recyclerRow5;
    RecyclerView recyclerRow6;
    RecyclerView recyclerRow7;
    TextView moreLink1, moreLink2,moreLink3,moreLink4,moreLink5,moreLink6,moreLink7;
    /**
     * JSON names shared by every parseRowN: the body must be an object whose postsKey array holds
     * objects with messageKey, appLinkKey and appIconKey, and getString throws JSONException when
     * one of these names is absent.
     */
    String postsKey = "posts";
    String idKey="id";
    String messageKey = "message";
    String appIconKey ="appicon";
    String appLinkKey = "applink";

    /**
     * Displayed ratings are drawn from this fixed list, not from the feed; four of the nine
     * entries are "5.0", so each draw yields "5.0" with probability 4/9.
     */
    String[] ratings = {"5.0", "4.7", "4.5", "4.2", "5.0", "5.0", "4.2", "4.1", "5.0"};
    Random random = new Random();
    /**
     * Holds the index last chosen by pickRatingIndex; pickRating draws its own index and leaves
     * this field unchanged.
     */
    int ratingIndex = 0;
    /**
     * Field initializers run top to bottom, so ratings and random must stay declared above this
     * line, otherwise pickRatingIndex reads a null field and construction throws.
     */
    String rating = ratings[pickRatingIndex()];
    private int position;
    /**
     * Keeping position in the arguments bundle lets it survive the system re-creating the
     * fragment, which a constructor parameter would not; onCreate reads it back.
     */
    public static ExitScreenFragment newInstance(int position) {
        ExitScreenFragment exitScreenFragment = new ExitScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        exitScreenFragment.setArguments(bundle);
        return exitScreenFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance not built by newInstance, so this line would
        // throw NullPointerException for such an instance.
        position = getArguments().getInt("position");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View view = inflater.inflate(R.layout.swipe_exit_layout, container, false);
        // setStatusBarColor exists from API 21 and only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared; it recolors
        // the host activity's window, so the color stays after this fragment leaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
       Window window = getActivity().getWindow();
       window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
       window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
       window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));

}
        // Runs on every view creation, so each new view resets all seven lists and sends all seven
        // requests again.
        initViews(view);
        return view;
    }
    /**
     * nextInt(9) returns 0 to 8, so the result is always a valid index into ratings; it is also
     * stored in ratingIndex.
     */
    public int pickRatingIndex(){
        ratingIndex = random.nextInt(ratings.length);
        return ratingIndex;
    }
    /**
     * Draws a fresh index per call, so each item gets its own rating and reloading can show a
     * different rating for the same entry.
     */
    public String pickRating(){
        return ratings[random.nextInt(ratings.length)];

    }
    private void initViews(View view) {
        // onCreateView can run again on this same instance after its view is destroyed, and the
        // lists survive that; without clearing, the new responses would append to the old items
        // and every row would show its entries twice.
        rowApps1.clear();
    rowApps2.clear();
        rowApps3.clear();
        rowApps4.clear();
        rowApps5.clear();
        rowApps6.clear();
        rowApps7.clear();

        // findViewById returns null when swipe_exit_layout lacks one of these ids, and the
        // setOnClickListener or parser calls on that field would then throw NullPointerException.
        recyclerRow1 = (RecyclerView) view.findViewById(R.id.recyler_view_1);
        recyclerRow2 = (RecyclerView) view.findViewById(R.id.recyler_view_2);
        recyclerRow3 = (RecyclerView) view.findViewById(R.id.recyler_view_3);
        recyclerRow4 = (RecyclerView) view.findViewById(R.id.recyler_view_4);
        recyclerRow5 = (RecyclerView) view.findViewById(R.id.recyler_view_5);
        recyclerRow6 = (RecyclerView) view.findViewById(R.id.recyler_view_6);
        recyclerRow7 = (RecyclerView) view.findViewById(R.id.recyler_view_7);
        moreLink1 =(TextView) view.findViewById(R.id.txt_more);
        moreLink2 =(TextView) view.findViewById(R.id.txt_more_2);
        moreLink3 =(TextView) view.findViewById(R.id.txt_more_3);
        moreLink4 =(TextView) view.findViewById(R.id.txt_more_4);
        moreLink5 =(TextView) view.findViewById(R.id.txt_more_5);
        moreLink6 =(TextView) view.findViewById(R.id.txt_more_6);
        moreLink7 =(TextView) view.findViewById(R.id.txt_more_7);

        // Each "more" listener replaces the contents of sharedApps with its row at click time, so
        // it passes whatever the row holds then, which is empty if the response has not arrived,
        // failed, or was never requested.
        moreLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps1);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps2);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps3);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps4);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps5);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps6);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        moreLink7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedApps.clear();
                sharedApps.addAll(rowApps7);
                startActivity(new Intent(getActivity(), ListAppActivity.class));
            }
        });
        // When no network is reported no request is sent, and since this is the only place the
        // loaders are called, every row stays empty without an adapter until the view is created
        // again.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The seven requests run concurrently and can complete in any order; that is harmless
            // because each response touches only its own list and RecyclerView.
            loadRow1();
          loadRow2();
            loadRow3();
            loadRow4();
            loadRow5();
            loadRow6();
            loadRow7();
        }
    }
    /**
     * Volley's two-listener StringRequest constructor issues a GET to urlRow7 and hands the body
     * to parseRow7; the network work runs off the main thread and the listeners are called back on
     * it, which lets the parser touch views.
     */
    private void loadRow7() {
        final StringRequest stringRequest = new StringRequest(urlRow7,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow7(response);
                    }
                },
                new Response.ErrorListener() {
                    // Failures are dropped here: row 7 stays empty, no message is shown, and
                    // moreLink7 copies an empty list.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // Adding the request to the queue is what sends it; building the StringRequest alone sends
        // nothing.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * Turns one row 7 response into AppItems and shows them; every parseRowN reads the same
     * structure and differs only in the list and RecyclerView it writes.
     */
    private void parseRow7(String response) {
        try {
           // new JSONObject throws JSONException when the body is not a JSON object, including an
           // empty body, and the catch below then leaves row 7 unchanged.
           JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            // A JSONException inside the loop jumps past the adapter setup: entries parsed before
            // the bad one stay in rowApps7 but are not displayed, though a "more" click still
            // passes them on.
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                    item.setName(json.getString(messageKey));
                    item.setLink(json.getString(appLinkKey));
                    item.setIconUrl(json.getString(appIconKey));
                // The rating comes from pickRating rather than the JSON, so it differs per item
                // and per load.
                item.setRating(pickRating());
                    rowApps7.add(item);

            }
            // An empty posts array leaves the RecyclerView without a layout manager or adapter, so
            // the row shows nothing.
            if (rowApps7.size() > 0) {
               LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
               GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps7);
                recyclerRow7.setLayoutManager(mLinearLayoutManager);
                recyclerRow7.setItemAnimator(new DefaultItemAnimator());
                recyclerRow7.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as loadRow7, for urlRow6 into parseRow6; a response that arrives after the
     * view was recreated fills whichever recyclerRow6 is current then.
     */
    private void loadRow6() {
        final StringRequest stringRequest = new StringRequest(urlRow6,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow6(response);
                    }
                },
                new Response.ErrorListener() {
                    // The empty error listener means a timeout or HTTP error shows nothing, and
                    // row 6 stays empty.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * Row 6 parser; it assumes initViews emptied rowApps6 before the request went out, since it
     * only appends.
     */
    private void parseRow6(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                // Each getString throws when its key is absent, so one entry lacking messageKey,
                // appLinkKey or appIconKey stops parsing at that entry.
                item.setName(json.getString(messageKey));
                item.setLink(json.getString(appLinkKey));
                item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                rowApps6.add(item);

            }
            // GooglePlayAdapter receives rowApps6 itself, so the items shown and the items
            // moreLink6 copies are the same list.
            if (rowApps6.size() > 0) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps6);
                recyclerRow6.setLayoutManager(mLinearLayoutManager);
                recyclerRow6.setItemAnimator(new DefaultItemAnimator());
                recyclerRow6.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 5 counterpart of loadRow7; both listeners are anonymous inner classes that reference
     * this fragment, so it stays reachable until the request completes.
     */
    private void loadRow5() {
        final StringRequest stringRequest = new StringRequest(urlRow5,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow5(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    private void parseRow5(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                item.setName(json.getString(messageKey));
                item.setLink(json.getString(appLinkKey));
                item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                rowApps5.add(item);

            }
            // A horizontal LinearLayoutManager with reverseLayout false lays the items left to
            // right in feed order.
            if (rowApps5.size() > 0) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps5);
                recyclerRow5.setLayoutManager(mLinearLayoutManager);
                recyclerRow5.setItemAnimator(new DefaultItemAnimator());
                recyclerRow5.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Row 4 counterpart of loadRow7, fetching urlRow4 into parseRow4.
     */
    private void loadRow4() {
        final StringRequest stringRequest = new StringRequest(urlRow4,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow4(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * Appends instead of replacing, relying on initViews having cleared rowApps4 before this
     * request was sent.
     */
    private void parseRow4(String response) {
        try {
           JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                    item.setName(json.getString(messageKey));
                    item.setLink(json.getString(appLinkKey));
                    item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                    rowApps4.add(item);

            }
            // A new layout manager and adapter are built on each successful parse, since
            // recyclerRow4 may be a fresh view from the latest onCreateView.
            if (rowApps4.size() > 0) {
               LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
               GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps4);
                recyclerRow4.setLayoutManager(mLinearLayoutManager);
                recyclerRow4.setItemAnimator(new DefaultItemAnimator());
                recyclerRow4.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 3 counterpart of loadRow7, fetching urlRow3 into parseRow3.
     */
    private void loadRow3() {
        final StringRequest stringRequest = new StringRequest(urlRow3,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow3(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * getJSONArray throws when postsKey is missing or not an array, which leaves row 3 empty.
     */
    private void parseRow3(String response) {
        try {
           JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                    item.setName(json.getString(messageKey));
                    item.setLink(json.getString(appLinkKey));
                    item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                    rowApps3.add(item);

            }
            // The size check only guards against an empty feed; it is never reached when parsing
            // threw.
            if (rowApps3.size() > 0) {
               LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
               GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps3);
                recyclerRow3.setLayoutManager(mLinearLayoutManager);
                recyclerRow3.setItemAnimator(new DefaultItemAnimator());
                recyclerRow3.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 2 counterpart of loadRow7, fetching urlRow2 into parseRow2.
     */
    private void loadRow2() {
        final StringRequest stringRequest = new StringRequest(urlRow2,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow2(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * Items keep their order from the posts array because the loop appends by ascending index.
     */
    private void parseRow2(String response) {
        try {
           JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem item = new AppItem();
                JSONObject json = jsonArray.getJSONObject(i);

                    item.setName(json.getString(messageKey));
                    item.setLink(json.getString(appLinkKey));
                    item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                    rowApps2.add(item);

            }
            if (rowApps2.size() > 0) {
               LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
               GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps2);
                recyclerRow2.setLayoutManager(mLinearLayoutManager);
                recyclerRow2.setItemAnimator(new DefaultItemAnimator());
                recyclerRow2.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 1 counterpart of loadRow7; it is queued first, but that does not make its response
     * arrive first.
     */
    private void loadRow1() {
        final StringRequest stringRequest = new StringRequest(urlRow1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseRow1(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }



    /**
     * Fills row 1, whose list is what moreLink1 passes on; the parsing rules match the other rows.
     */
    private void parseRow1(String response) {
        try {
           JSONObject jsonObject = new JSONObject(response);
                   JSONArray jsonArray = jsonObject.getJSONArray(postsKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                    AppItem item = new AppItem();
                    JSONObject json = jsonArray.getJSONObject(i);

                    item.setName(json.getString(messageKey));
                    item.setLink(json.getString(appLinkKey));
                    item.setIconUrl(json.getString(appIconKey));
                item.setRating(pickRating());
                    rowApps1.add(item);

            }
            // Example: a feed with three valid entries gives rowApps1.size() == 3, so row 1 gets a
            // horizontal list of three items.
            if (rowApps1.size() > 0) {
               LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
               GooglePlayAdapter mAdapter = new GooglePlayAdapter(getActivity(),rowApps1);
                recyclerRow1.setLayoutManager(mLinearLayoutManager);
                recyclerRow1.setItemAnimator(new DefaultItemAnimator());
                recyclerRow1.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
