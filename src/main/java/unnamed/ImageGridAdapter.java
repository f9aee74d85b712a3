/*
 * Shows a list of image paths as grid cells, each loaded into its ImageView by Picasso with a
 * loading drawable while it fetches and the launcher icon on failure. Tapping a cell opens
 * FullImage_Activity with the cell's position and the gallery position given to the constructor.
 * The list is kept by reference, so its size drives the item count.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.idea.FullImage_Activity;

/**
 * {@link RecyclerView.Adapter} for our Grid
 */
public class ImageGridAdapter extends RecyclerView.Adapter{

    public static String hpKey = "hp";

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public GridViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.grid_image);
        }
    }

    private Context context;
    private View.OnClickListener itemClickListener = null;
    private ArrayList<String> imagePaths;
    int galleryPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Every cell uses the same layout regardless of itemType.
        return createHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates GridViewHolder instances.
        bindHolder((GridViewHolder) holder, position);
    }

    public ImageGridAdapter(Context context, ArrayList<String> imagePaths, int galleryPosition) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.galleryPosition = galleryPosition;
    }

    public GridViewHolder createHolder(ViewGroup parent, final int itemType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.grid_item, parent, false);
        return new GridViewHolder(itemView);
    }

    public void bindHolder(GridViewHolder holder, final int position) {
        Picasso.with(context)
                .load(imagePaths.get(position))
                .placeholder(R.drawable.icon_loading)
                .error(R.mipmap.ic_launcher)
                .into(holder.imageView);

        // A listener is set on each bind, so a recycled view opens the position it now shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FullImage_Activity.class);
                // The target screen reads these two extras.
                intent.putExtra("images_pos", position);
                intent.putExtra("poss", galleryPosition);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter's count follows the shared list, so changes to it must be reported to the
        // adapter.
        return imagePaths.size();
    }
}
