/*
 * Lists sticker image files from one folder in a grid, decoding each file from disk at full size
 * whenever its cell is built. The folder path comes from static fields of
 * CelebrityStickerActivity, and every getView call inflates a fresh grid_category_items cell.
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

import royal.ghost3.ghostphotoeditor.ghostphotoframe.CelebrityStickerActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class CelebrityStickerAdapter  extends BaseAdapter {

    Context context;
    String[] celebrityFiles;
    /**
     * Built once when the adapter is created, so later changes to those static fields do not move
     * an existing adapter to another folder.
     */
    String stickerDir = CelebrityStickerActivity.stickerRootPath+CelebrityStickerActivity.stickerFolderName+"/";

    public CelebrityStickerAdapter(Context context, String[] celebrityFiles) {
        this.context = context;
        this.celebrityFiles = celebrityFiles;
    }

    @Override
    public int getCount() {
        return this.celebrityFiles.length;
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

        StickerListAdapter.StickerViewHolder holder = new StickerListAdapter.StickerViewHolder();

        holder.imageView = (ImageView)view.findViewById(R.id.iv_effects_img);
        holder.container = (LinearLayout)view.findViewById(R.id.ll_main);

        // Names are appended to the folder path as given, and decodeFile returns null for a
        // missing or undecodable file, which leaves the cell's image empty.
        Bitmap bitmap = BitmapFactory.decodeFile(stickerDir +this.celebrityFiles[position]);

        holder.imageView.setImageBitmap(bitmap);

        return view;
    }
}
