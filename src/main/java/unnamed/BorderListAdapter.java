/*
 * Shows a 150 by 150 thumbnail of each drawable resource ID in the given array. The resource is
 * decoded and scaled again on every getView call, with no caching or view reuse.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class BorderListAdapter extends BaseAdapter {

    Context context;
    int []borderResIds;


    public BorderListAdapter(Context context, int[] borderResIds) {
        this.context = context;
        this.borderResIds = borderResIds;
    }

    @Override
    public int getCount() {
        return this.borderResIds.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.border_list_item, parent, false);

        // Reuses ImageTextAdapter's holder type and fills only its image field.
        ImageTextAdapter.ImageTextHolder holder = new ImageTextAdapter.ImageTextHolder();

        holder.imageView = (ImageView)view.findViewById(R.id.iv_effects_img);

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), this.borderResIds[position]);

        // Scales to a fixed square without keeping the aspect ratio and without filtering, so a
        // 600 by 300 border becomes 150 by 150: shrunk four times across but only twice down.
        bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);

        holder.imageView.setImageBitmap(bitmap);

        return view;
    }
}
