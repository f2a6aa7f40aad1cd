package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.greenrobot.eventbus.EventBus;

/**
 * List row that shows one item of type T. The adapter calls bindData each time the row is bound
 * to another item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data);

    /** Keeps this row on the app's event bus while its view is attached, and takes it off when detached. */
    protected final void followBusWhileAttached() {
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(BaseViewHolder.this)) {
                    EventBus.getDefault().register(BaseViewHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(BaseViewHolder.this);
            }
        });
    }
}
