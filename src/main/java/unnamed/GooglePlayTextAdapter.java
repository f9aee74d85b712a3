/*
 * RecyclerView adapter that binds AppItems into app_list_google_play_layout and opens an item's
 * link when its txt_google_play text is tapped. It uses the same create-and-bind delegation as
 * GooglePlayAdapter and differs only in layout and in which view takes the click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.List;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

public class GooglePlayTextAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list passed in, not a copy; without a change notification, edits by the caller
     * show up only on a later rebind.
     */
    private List<AppItem> items;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder makes every holder this adapter receives.
        bindItem((AppViewHolder) holder, position);
    }
    public GooglePlayTextAdapter(Context context, List<AppItem> list){
        items = list;
        this.context = context;
    }

    public AppViewHolder createHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView adds the item view itself; viewType is unused,
       // so all items share this layout.
       View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.app_list_google_play_layout, parent, false);
        return new AppViewHolder(v);
    }

    public void bindItem(AppViewHolder holder, int position) {

       // An empty icon URL clears the icon a recycled holder showed before; a null URL throws.
       if (!items.get(position).getIconUrl().equals("")) {
           Picasso.with(context).load(items.get(position).getIconUrl()).into(holder.iconView);
       } else {
           Picasso.with(context).cancelRequest(holder.iconView);
           holder.iconView.setImageDrawable(null);
       }
        holder.nameView.setText(items.get(position).getName());
        holder.rateView.setText(items.get(position).getRating());
        // Only the txt_google_play text takes the click; the listener is replaced on each bind and
        // captures this bind's position.
        holder.playView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
               // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and when no
               // app can handle the URI the ActivityNotFoundException turns into a toast.
               Uri uri =Uri.parse(items.get(position).getLink());
               Intent i = new Intent(Intent.ACTION_VIEW, uri);
               i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(i);
                }
                catch (ActivityNotFoundException anf) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
          }
        });
   }

    @Override
    public int getItemCount() {
       return items.size();
   }

    /**
     * Caches the four child views once per holder; a missing id leaves its field null, and
     * bindItem would then throw.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;
        TextView rateView;
        TextView playView;

        public AppViewHolder( View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textViewName);
            iconView = (ImageView) itemView.findViewById(R.id.img);
            rateView = (TextView) itemView.findViewById(R.id.txt_rate);
            playView = (TextView) itemView.findViewById(R.id.txt_google_play);
        }
    }


}
