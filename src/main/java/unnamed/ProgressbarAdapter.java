/*
 * Adapter for a lazy-load spinner row. Each bound holder shows an indeterminate progress bar, and
 * items use the progressbar layout id as their view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallemex.rallemex.productlist.adapter.list.viewholder.ProductProgressbarViewHolder;
import com.rallemex.lolaflora.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressbarAdapter extends DataAdapter<Boolean, ProductProgressbarViewHolder> {
    public ProgressbarAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are on and every position returns the same constant id, so RecyclerView
        // treats the spinner as one persistent item across updates.
        return 2131559068L;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.progressbar_lazy_load_row;
    }

    @Override
    public void onBindViewHolder(ProductProgressbarViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.showIndeterminateProgress();
    }

    @Override
    public ProductProgressbarViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the same layout whose id is returned as the view type, without attaching it,
        // because RecyclerView adds the view itself.
        return new ProductProgressbarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_lazy_load_row, parent, false));
    }
}
