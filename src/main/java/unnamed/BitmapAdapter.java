/*
 * Shows each Bitmap of the given array in an effects_list_item cell, one per position. convertView
 * is ignored, so every getView call inflates a new row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class BitmapAdapter extends BaseAdapter{

    Context context;
    /**
     * The array is kept as passed, not copied, so changes to its elements show on the next redraw.
     */
    Bitmap[] bitmaps;

    public BitmapAdapter(Context context, Bitmap[] bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return this.bitmaps.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the bitmap, the same value as getItemId.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.effects_list_item, parent, false);
        BitmapViewHolder holder = new BitmapViewHolder();
        holder.imageView = (ImageView) view.findViewById(R.id.iv_effects_img);
        // A null element leaves the image empty, and a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        holder.imageView.setImageBitmap(this.bitmaps[position]);
        return view;
    }

    static class BitmapViewHolder {
        ImageView imageView;
    }
}
