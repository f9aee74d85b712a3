/*
 * Fills a grid with the sticker files named in the given array, reading each one from a single
 * folder whose path comes from StickersActivity's static fields. Every getView call inflates a new
 * grid_category_items cell and decodes its file again.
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
import android.widget.LinearLayout;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.StickersActivity;

public class StickerListAdapter extends BaseAdapter {

    Context context;
    String[] stickerFiles;
    /**
     * Fixed when the adapter is created, so reassigning those static fields later does not affect
     * this instance.
     */
    String stickerDir = StickersActivity.stickersRootPath+StickersActivity.stickersFolderName+"/";

    public StickerListAdapter(Context context, String[] stickerFiles) {
        this.context = context;
        this.stickerFiles = stickerFiles;
    }

    @Override
    public int getCount() {
        return this.stickerFiles.length;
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

        View view = inflater.inflate(R.layout.grid_category_items, parent, false);

        StickerViewHolder holder = new StickerViewHolder();

        holder.imageView = (ImageView)view.findViewById(R.id.iv_effects_img);
        holder.container = (LinearLayout)view.findViewById(R.id.ll_main);

        // No size sampling or cache is used, so a large file is decoded in full each time the cell
        // appears. decodeFile returns null for a missing file, leaving the image empty.
        Bitmap bitmap = BitmapFactory.decodeFile(stickerDir +this.stickerFiles[position]);

        holder.imageView.setImageBitmap(bitmap);

        return view;
    }

    /**
     * As a static nested class it can be created without a StickerListAdapter instance, as
     * CelebrityStickerAdapter does.
     */
    static class StickerViewHolder{
        ImageView imageView;
        LinearLayout container;
    }
}
