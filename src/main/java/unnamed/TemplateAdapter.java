package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.canvas.adapter.viewholder.TemplateViewHolder;
import com.rallemex.rallemex.canvas.view.TemplateView;
import com.seltavel.codex.models.Templates;

import java.util.List;

/**
 * The templates of the canvas template panel. Each row is a TemplateView, which is also the view
 * handed to the click listener and knows its own position. The list is shared with the caller, so
 * selection flags it changes show after notifyItemChanged.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    private final List<Templates> templates;
    private final View.OnClickListener clickListener;

    public TemplateAdapter(List<Templates> templates, View.OnClickListener clickListener) {
        this.templates = templates;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TemplateView view = new TemplateView(parent.getContext(), null);
        view.setId(R.id.template_item);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72,
                parent.getResources().getDisplayMetrics());
        int margin = size / 9;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new TemplateViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        holder.bindData(templates.get(position));
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }
}
