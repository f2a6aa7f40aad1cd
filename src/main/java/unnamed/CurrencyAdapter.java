/*
 * Shows a list of currency view models, drawing a check mark on the selected one and making only
 * unselected rows clickable. A click clears the selected flag on every selected item and marks the
 * clicked item. It then notifies each changed row so that row is rebound, and passes the clicked
 * model to the callback given at construction. addItems replaces the whole list, and
 * selectedPosition is refreshed whenever a selected row is bound.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.seltavel.codex.models.CurrencyViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyAdapter extends CSAdapter<CurrencyAdapter.CurrencyViewHolder> {

    public final Function1<CurrencyViewModel, Unit> localizationOnClick;
    /**
     * Starts at 0 and changes only when a row whose model is selected gets bound, so it holds the
     * position of the last such bind.
     */
    public int selectedPosition;
    /**
     * Owned by the adapter; clicks flip the selected flags of these models in place.
     */
    public ArrayList<CurrencyViewModel> currencies;

    public CurrencyAdapter(Function1<? super CurrencyViewModel, Unit> localizationOnClick) {
        super();
        Intrinsics.checkNotNullParameter(localizationOnClick, "localizationOnClick");
        this.localizationOnClick = (Function1<CurrencyViewModel, Unit>) localizationOnClick;
        currencies = new ArrayList<>();
    }

    @Override
    public CurrencyAdapter.CurrencyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        CurrencyItemBinding binding = CurrencyItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new CurrencyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CurrencyAdapter.CurrencyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CurrencyViewModel person = currencies.get(position);
        Intrinsics.checkNotNullExpressionValue(person, "currencies[position]");
        holder.bindData(person);
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    /**
     * Replaces the contents rather than appending, then redraws every row.
     */
    public final void addItems(List<? extends CurrencyViewModel> currencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        this.currencies.clear();
        this.currencies.addAll(currencies);
        CurrencyAdapter.this.notifyDataSetChanged();
    }

    public final class CurrencyViewHolder extends CSViewHolder<CurrencyViewModel> {

        public final CurrencyItemBinding binding;

        public CurrencyViewHolder(CurrencyItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override
        public void bindData(CurrencyViewModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            if (data.getSelected()) {
                setSelectedPosition(getAbsoluteAdapterPosition());
            }
            View langCheckIv = binding.langCheckIv;
            Intrinsics.checkNotNullExpressionValue(langCheckIv, "binding.langCheckIv");
            langCheckIv.setVisibility(data.getSelected() ? View.VISIBLE : View.GONE);
            binding.codeTv.setText(data.getCode());
            binding.textTv.setText(data.getText());

            if (!data.getSelected()) {
                // The position is read when the click happens, not at bind time, because a
                // recycled holder may sit at another position by then. Example: with rows 0 to 2
                // and row 1 selected, clicking row 2 clears row 1 and notifies it, marks row 2 and
                // notifies it, then invokes the callback with row 2's model.
                binding.getRoot().setOnClickListener(view -> {
                    for (int i = 0; i < currencies.size(); i++) {
                        if (currencies.get(i).getSelected()) {
                            currencies.get(i).setSelected(false);
                            notifyItemChanged(i);
                        }
                    }
                    currencies.get(getAbsoluteAdapterPosition()).setSelected(true);
                    notifyItemChanged(getAbsoluteAdapterPosition());
                    localizationOnClick.invoke(data);
                });
            } else {
                // Holders are recycled, so a listener left from an earlier bind of an unselected
                // row must be removed, or tapping the selected row would rerun the selection and
                // the callback.
                binding.getRoot().setOnClickListener(null);
            }
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
