/*
 * Paged list adapter that shows active orders in a single row layout and keeps the home screen
 * view model. onCreateViewHolder inflates a row binding, and onBindViewHolder fetches the item for
 * the position and hands it to the holder. The holder fills in the texts and image and routes a
 * row tap back to the view model, which loads that order by its id as a string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.corev2.extension.PagedItemAdapter;
import com.rallemex.corev2.widget.CSBindingHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.ActiveOrder;

public final class ActiveOrderAdapter extends PagedItemAdapter<ActiveOrder, ActiveOrderAdapter.ActiveOrderViewHolder> {
    public final HomeScreenViewModel viewModel;

    public ActiveOrderAdapter(HomeScreenViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    public final class ActiveOrderViewHolder extends CSBindingHolder<ActiveOrder> {
        public final ListItemOrderActiveBinding binding;

        /**
         * Static click target for the row listener; it turns the order id into a string and asks
         * the adapter's view model to load it as a guest order.
         */
        public static final void onRootClicked(ActiveOrderAdapter adapter, ActiveOrder data, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            adapter.getViewModel().loadGuestOrder(String.valueOf(data.getId()));
        }

        public ActiveOrderViewHolder(ListItemOrderActiveBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @Override
        public void bindData(ActiveOrder data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ListItemOrderActiveBinding binding = this.binding;
            // Captured so the click lambda can reach the adapter's view model through the static
            // helper.
            ActiveOrderAdapter activeOrderAdapter = ActiveOrderAdapter.this;
            // The order number comes from a formatted string resource, with the id as its
            // argument.
            binding.orderNumberText.setText(getContext().getString(R.string.home_order_no, data.getId()));
            binding.orderImage.setImageURI(data.getImageUrl());
            binding.nameText.setText(data.getName());
            binding.statusText.setText(data.getStatusText());
            View moreBtn = binding.moreBtn;
            Intrinsics.checkNotNullExpressionValue(moreBtn, "binding.moreBtn");
            // The more button is hidden on every bound row.
            moreBtn.setVisibility(View.GONE);
            // The listener is set again on each bind, so a recycled row acts on the order it
            // currently shows.
            binding.getRoot().setOnClickListener(view -> onRootClicked(activeOrderAdapter, data, view));
        }
    }

    public final HomeScreenViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public ActiveOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemOrderActiveBinding binding = ListItemOrderActiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ActiveOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ActiveOrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem may return null; in that case the row is left as it was and not bound.
        ActiveOrder item = getItem(position);
        if (item == null) {
            return;
        }
        holder.bindData(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout id as its view type, so all rows share one holder
        // type.
        return R.layout.list_item_order_active;
    }
}
