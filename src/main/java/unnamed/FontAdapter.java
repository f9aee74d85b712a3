/*
 * Shows a list of font samples, each row displaying "Aa" in a typeface loaded from an asset path
 * held in the list. setFonts swaps in a copy of the given paths and refreshes, and rows are
 * recycled through a FontViewHolder tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public final class FontAdapter extends BaseAdapter{

    private Activity activity;
    private String logTag = getClass().getSimpleName();
    private LayoutInflater inflater;
    private ArrayList<String> fonts;

    @Override
    public Object getItem(int position) {
        // Returns the asset path string, not a Typeface.
        return getFontName(position);
    }

    public FontAdapter(Activity activity){
        fonts = new ArrayList<String>();
        this.activity = activity;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    public String getFontName(int index){
        return fonts.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFonts(ArrayList<String> fontsList){
        try{
            fonts.clear();
            // Copies the given list. A null argument throws after clear, leaving no fonts, and
            // observers are still notified.
            fonts.addAll(fontsList);
        }catch (Exception ex){
        }
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder viewHolder;
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.text_item,null);

            viewHolder = new FontViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.txt_font_style);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (FontViewHolder)convertView.getTag();
        }
        try {
            viewHolder.textView.setText("Aa");
            // A new Typeface is created from assets on every bind. If the asset cannot be loaded,
            // the exception is ignored and the row keeps "Aa" in whatever typeface it had before.
            Typeface type = Typeface.createFromAsset(activity.getAssets(), fonts.get(position));
            viewHolder.textView.setTypeface(type);
        } catch (Exception ex) {
        }
        return convertView;
    }

    public class FontViewHolder{
        TextView textView;
    }
}
