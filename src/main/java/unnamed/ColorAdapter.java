/*
 * Backs a list of color swatches. It holds color strings, starts empty, and shows each string as
 * the background of a recycled color_item row. setColors replaces the whole list and notifies
 * observers, and each string is parsed only when its row is bound.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public final class ColorAdapter extends BaseAdapter{

    private Activity activity;
    private String logTag = getClass().getSimpleName();
    private LayoutInflater inflater;
    private ArrayList<String> colors;

    @Override
    public Object getItem(int position) {
        // Returns the color string itself, unlike getItemId, which returns the position.
        return getColor(position);
    }

    public ColorAdapter(Activity activity){
        colors = new ArrayList<String>();
        this.activity = activity;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    public String getColor(int index){
        return colors.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setColors(ArrayList<String> colorList){
        try{
            // The caller's list is copied into this adapter's own list. A null argument throws
            // after clear, so the adapter ends up empty, and notifyDataSetChanged still runs.
            colors.clear();
            colors.addAll(colorList);
        }catch (Exception ex){
        }
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ColorViewHolder viewHolder;
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.color_item,null);

            viewHolder = new ColorViewHolder();
            viewHolder.colorView = (ImageView)convertView.findViewById(R.id.iv_color);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ColorViewHolder)convertView.getTag();
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Any other string
            // throws, the exception is ignored, and a recycled row keeps its previous color.
            viewHolder.colorView.setBackgroundColor(Color.parseColor(colors.get(position)));
        } catch (Exception ex) {
        }
        return convertView;
    }

    public class ColorViewHolder{
        ImageView colorView;
    }
}
