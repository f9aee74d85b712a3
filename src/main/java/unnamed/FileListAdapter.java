/*
 * Backs a grid of category images. The names array gives the count and the order, and getView
 * decodes each named file from the folder built out of Idea_Activity's static paths.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.idea.Idea_Activity;

/**
 * Shows each idea category as its image, read from the unpacked categories folder.
 */
public class FileListAdapter extends BaseAdapter {

    Context context;
    String[] fileNames;
    /**
     * Read once when the adapter is built, so Idea_Activity.cacheDirPath and categoriesFolderName
     * must be set before that.
     */
    String folder = Idea_Activity.cacheDirPath + Idea_Activity.categoriesFolderName + "/";

    public FileListAdapter(Context context, String[] fileNames) {
        this.context = context;
        this.fileNames = fileNames;
    }

    @Override
    public int getCount() {
        return fileNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the file name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_category_items, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_effects_img);
        // decodeFile gives null for a missing or undecodable file, which leaves the image empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(folder + fileNames[position]));
        return view;
    }
}
