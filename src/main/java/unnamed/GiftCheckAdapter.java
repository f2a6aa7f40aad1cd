/*
 * Shows a list of GiftCheck campaigns, filling each row with its title, HTML short description,
 * discount value and start and end dates. submitList replaces the adapter's own list and redraws
 * every row. Each bound row sends taps on the row to itemClickCallback and taps on links in its
 * description to linkClickCallback through a LinkClickForwarder. The two static getters give the
 * inner holder and the forwarder access to those callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallemex.rallemex.ui.giftchecks.EllipsizingTextView;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSBindingHolder;
import com.seltavel.codex.models.CampaignDate;
import com.seltavel.codex.models.CampaignDescription;
import com.seltavel.codex.models.CampaignDiscount;
import com.seltavel.codex.models.GiftCheck;
import com.seltavel.util.UIUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftCheckAdapter extends CSAdapter<GiftCheckAdapter.GiftCheckViewHolder> {
    public final List<GiftCheck> items;
    public final Function1<GiftCheck, Unit> itemClickCallback;
    public final Function1<String, Unit> linkClickCallback;

    /**
     * The casts narrow the wildcard-typed callbacks to exact types; the adapter only invokes them
     * with GiftCheck and String arguments.
     */
    public GiftCheckAdapter(Function1<? super GiftCheck, Unit> itemClickCallback, Function1<? super String, Unit> linkClickCallback) {
        this.itemClickCallback = (Function1<GiftCheck, Unit>) itemClickCallback;
        this.linkClickCallback = (Function1<String, Unit>) linkClickCallback;
        this.items = new ArrayList<>();
    }

    @Override
    public GiftCheckViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        GiftCheckItemBinding inflate = GiftCheckItemBinding.inflate(inflater, parent, false);
        return new GiftCheckViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GiftCheckViewHolder holder, int position) {
        // position indexes the adapter's own list, so it must stay below getItemCount.
        holder.bindData(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Elements are copied into the adapter's list, so later changes to the caller's list are not
     * shown until submitList is called again.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void submitList(List<GiftCheck> list) {
        this.items.clear();
        this.items.addAll(list);
        // Every row is rebound rather than only the changed ones.
        notifyDataSetChanged();
    }

    /**
     * Binds one GiftCheck into the inflated row binding and attaches both click handlers each time
     * it is bound.
     */
    public final class GiftCheckViewHolder extends CSBindingHolder<GiftCheck> {
        public final GiftCheckItemBinding binding;

        public GiftCheckViewHolder(GiftCheckItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindData(GiftCheck data) {
            GiftCheckItemBinding binding = this.binding;
            GiftCheckAdapter adapter = GiftCheckAdapter.this;
            String endDate = null;
            binding.title.setText(data.getName());
            EllipsizingTextView descriptionView = binding.description;
            CampaignDescription description = data.getDescription();
            // A missing description or missing short text is shown as an empty string rather than
            // null.
            String shortDescription = description != null ? description.getShort() : null;
            if (shortDescription == null) {
                shortDescription = "";
            }
            UIUtilsKt.setHtmlText(descriptionView, shortDescription, false);
            TextView discountView = binding.discountPercent;
            CampaignDiscount discount = data.getDiscount();
            // A null discount or date clears the text view, so a recycled row never keeps the
            // previous item's values.
            discountView.setText(discount != null ? discount.getValue() : null);
            TextView startDateView = binding.discountStartDate;
            CampaignDate startDateRange = data.getDate();
            startDateView.setText(startDateRange != null ? startDateRange.getStart() : null);
            TextView endDateView = binding.discountEndDate;
            CampaignDate endDateRange = data.getDate();
            if (endDateRange != null) {
                endDate = endDateRange.getEnd();
            }
            endDateView.setText(endDate);
            // The link handler goes on the same description view that received the HTML text, so
            // links inside that text reach linkClickCallback.
            EllipsizingTextView linkDescriptionView = binding.description;
            UIUtilsKt.setUrlClickHandler(linkDescriptionView, new LinkClickForwarder(adapter));
            // The listener is replaced on every bind, so a recycled holder passes its current item
            // to the callback.
            this.itemView.setOnClickListener(view -> getItemClickCallback(adapter).invoke(data));
        }
    }

    public static final Function1<GiftCheck, Unit> getItemClickCallback(GiftCheckAdapter giftCheckAdapter) {
        return giftCheckAdapter.itemClickCallback;
    }

    public static final Function1<String, Unit> getLinkClickCallback(GiftCheckAdapter giftCheckAdapter) {
        return giftCheckAdapter.linkClickCallback;
    }
}
