package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * The app's own adapter view base for its horizontal lists: a tapped item is reported to its own
 * OnItemClickListener, which is handed this view.
 */
public abstract class HListAdapterView<T extends Adapter> extends AdapterView<T> {

    /**
     * Separate from AdapterView's own listener interface, so HListView's clicks are reported
     * through this one.
     */
    public interface OnItemClickListener {
        void onItemClick(HListAdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener onItemClickListener;

    public HListAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * With no listener set, no sound plays and false is returned. Otherwise the click sound comes
     * before the listener runs.
     */
    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (onItemClickListener == null) {
            return false;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
