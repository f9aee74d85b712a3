/*
 * Feeds a grid of sticker thumbnails. getCount and getItem read the path array, and getView
 * inflates a cell and decodes the image at the path for that position.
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

/**
 * The sticker grid: each entry is the full path of one sticker image.
 */
public class StickerAdapter extends BaseAdapter {

    Context context;
    String[] stickerPaths;

    public StickerAdapter(Context context, String[] stickerPaths) {
        this.context = context;
        this.stickerPaths = stickerPaths;
    }

    @Override
    public int getCount() {
        return this.stickerPaths.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the path string itself, not a bitmap.
        return this.stickerPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh cell, and convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.grid_sticker_item, parent, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_effects_img);

        // The image is decoded at full size on every call; a missing or undecodable file yields
        // null and an empty cell.
        Bitmap bitmap = BitmapFactory.decodeFile(this.stickerPaths[position]);

        imageView.setImageBitmap(bitmap);

        return view;
    }
}
