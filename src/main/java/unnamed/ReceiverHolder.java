/*
 * Rebuilds a delivery group row from nothing on each bind. The LinearLayout item view is emptied,
 * then a delivery view and a product view are added at full width, then a TextView for each
 * non-null page detail. The model's error flag drives both the line colour and the row tint. The
 * click listener is also replaced on each bind.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.views.GroupDeliveryView;
import com.base.views.GroupProductView;
import com.seltavel.codex.models.PageDetail;
import com.seltavel.codex.models.ReceiverModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivery group of the checkout summary (wheretogo_group_row, an empty vertical list filled
 * here): the delivery, the product and one line per product of the group. A group marked with an
 * error is drawn in red. Tapping the row reports GROUP_ADD with the model.
 */
public final class ReceiverHolder extends RecyclerView.ViewHolder {
    private final LinearLayout root;

    public ReceiverHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast requires the item view to be a LinearLayout; any other root fails here with a
        // ClassCastException.
        this.root = (LinearLayout) itemView;
    }

    public final void bind(ReceiverModel model, Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Holders are recycled, so the views of the previous model are removed first; without
        // this, each bind would append another set of rows.
        this.root.removeAllViews();
        GroupDeliveryView delivery = new GroupDeliveryView(this.root.getContext());
        delivery.setInfo(model.getProductInfo());
        this.root.addView(delivery, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GroupProductView product = new GroupProductView(this.root.getContext());
        product.setInfo(model.getProductInfo());
        this.root.addView(product, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<PageDetail> details = model.getPageDetailList();
        if (details != null) {
            for (PageDetail detail : details) {
                if (detail == null) {
                    continue;
                }
                TextView line = new TextView(this.root.getContext());
                String date = detail.getDateText();
                // A product "Rose" with date text "tomorrow" gives "Rose - tomorrow"; a null or
                // empty date gives just "Rose".
                line.setText(TextUtils.isEmpty(date) ? detail.getProductName() : detail.getProductName() + " - " + date);
                if (model.getError()) {
                    // Each line is a new TextView, so only the error case needs a colour; nothing
                    // has to be reset.
                    line.setTextColor(Color.RED);
                }
                this.root.addView(line);
            }
        }
        // The transparent branch is set explicitly because a recycled row may still carry the tint
        // from an earlier error model.
        this.root.setBackgroundColor(model.getError() ? 0x1AFF0000 : Color.TRANSPARENT);
        this.root.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind, so the event reports where
            // the row is now; NO_POSITION sends nothing.
            Integer position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, model, position));
        });
    }
}
