/*
 * Builds one square colour swatch per string in the list, all sharing one click listener. The
 * RecyclerView creates each row through onCreateViewHolder and fills it with its colour string
 * through onBindViewHolder.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.canvas.adapter.viewholder.ColorViewHolder;
import com.rallemex.rallemex.canvas.view.ColorView;

import java.util.List;

/**
 * The text colour choices of the canvas text panel. Each row is a ColorView, which is also the
 * view handed to the click listener. A null list shows nothing.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {

    private final List<String> colors;
    private final View.OnClickListener clickListener;

    public ColorAdapter(List<String> colors, View.OnClickListener clickListener) {
        this.colors = colors;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ColorView view = new ColorView(parent.getContext(), null);
        view.setId(R.id.customize_color);
        // The swatch is 40dp converted to pixels for the screen's density, and the margin is a
        // fifth of that size; at density 2.0 this gives an 80px swatch with 16px on every side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                parent.getResources().getDisplayMetrics());
        int margin = size / 5;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new ColorViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.bindData(colors.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and colors.get is not reached.
        return colors == null ? 0 : colors.size();
    }
}
