/*
 * Shows rows that pair a drawable resource with a label, both taken from parallel arrays at the
 * same position. Each getView call inflates a new adjust_list_item row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class ImageTextAdapter extends BaseAdapter {

    Context context;
    Integer[] images;
    String[] names;

    public ImageTextAdapter(Context con, Integer[] images, String[] name) {
        this.context = con;
        this.images = images;
        this.names = name;
    }

    @Override
    public int getCount() {
        // The count comes from images alone, so names must be at least as long, or getView throws
        // ArrayIndexOutOfBoundsException for the extra positions.
        return images.length;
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
    public View getView(int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context

                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adjust_list_item, parent, false);

        ImageTextHolder holder = new ImageTextHolder();

        holder.imageView = (ImageView) view.findViewById(R.id.iv_effects_img);
        holder.textView = (TextView) view.findViewById(R.id.tv_effects_txt);

        // Entries are unboxed here, so a null in images throws NullPointerException.
        holder.imageView.setImageResource(images[position]);
        holder.textView.setText(names[position]);
        return view;
    }

    /**
     * Holder Class
     *
     */
    static class ImageTextHolder {
        /**
         * Also used by BorderListAdapter, which sets only imageView and leaves this field null.
         */
        TextView textView;
        ImageView imageView;
    }
}
