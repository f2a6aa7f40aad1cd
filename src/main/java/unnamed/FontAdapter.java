package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.canvas.adapter.viewholder.FontViewHolder;
import com.rallemex.rallemex.canvas.view.FontView;

/**
 * The fonts of the canvas text panel, one sample per font id of the FontProvider. Each row is a
 * FontView, which is also the view handed to the click listener. Without a provider the list is
 * empty.
 */
public class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {

    private final FontProvider fontProvider;
    private final View.OnClickListener clickListener;

    public FontAdapter(FontProvider fontProvider, View.OnClickListener clickListener) {
        this.fontProvider = fontProvider;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FontView view = new FontView(parent.getContext(), null);
        view.setId(R.id.customize_text);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new FontViewHolder(view, fontProvider, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        holder.bindData(fontProvider.getFontIds().get(position));
    }

    @Override
    public int getItemCount() {
        return fontProvider == null ? 0 : fontProvider.getFontIds().size();
    }
}
