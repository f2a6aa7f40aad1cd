package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that shows one item of type T. The adapter calls bindData each time the row is bound
 * to another item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data);
}
