/*
 * Binds a JSON array of app entries to list rows, each showing a network-loaded icon and a name.
 * getView inflates a row only when no recycled view is passed, and caches its two child views in
 * an AppViewHolder stored as the row's tag. It then fills them from the entry at that position,
 * using the image loader from VolleySingleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class AppListAdapter extends BaseAdapter {
    Context context;
    JSONArray items;

    public AppListAdapter(Context con, JSONArray items) {
        this.context = con;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.length();
    }

    private ImageLoader imageLoader;

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        AppViewHolder holder;
        if (convertView == null) {
            // The context is cast to Activity to reach its inflater, so an adapter built with any
            // other Context throws ClassCastException here.
            convertView = ((Activity)this.context).getLayoutInflater().inflate(R.layout.item_app_list, parent, false);

            holder = new AppViewHolder();

            holder.iconView = (NetworkImageView) convertView.findViewById(R.id.imageView);
            holder.nameView = (TextView) convertView.findViewById(R.id.textView);


            convertView.setTag(holder);

        }else {
            holder = (AppViewHolder) convertView.getTag();
        }
            JSONObject jsonObject = null;
            // A missing "image", "name" or "path" key throws JSONException, which is only printed,
            // and a recycled row then keeps the icon and name of whatever entry it showed before.
            try {
                jsonObject = items.getJSONObject(position);

                String imageURL = jsonObject.getString("image");
                String appName = jsonObject.getString("name");
                jsonObject.getString("path");


                imageLoader = VolleySingleton.getInstance(context).getImageLoader();
                // The listener shows the launcher icon while loading and the system alert icon if
                // the request fails.
                imageLoader.get(imageURL, ImageLoader.getImageListener(holder.iconView, R.mipmap.ic_launcher, android.R.drawable.ic_dialog_alert));
                holder.iconView.setImageUrl(imageURL, imageLoader);

                AnimationUtils.loadAnimation(context, R.anim.blink);

                holder.nameView.setText(appName);
                holder.nameView.setSelected(true);



            } catch (JSONException e) {
                e.printStackTrace();
            }



        return convertView;
    }

    class AppViewHolder {

        NetworkImageView iconView;
        TextView nameView;
    }
}
