/*
 * Shows the cart lines of one shop group in a RecyclerView and builds each row's views in code
 * instead of inflating a layout. Row clicks go back as ShoppingCartAdapter.Action values to the
 * one listener given to the constructor. ListAdapter compares each submitted list with the old one
 * through DIFF: rows are matched by shopping-cart identifier and redrawn when equals reports a
 * change. Each bind sets or clears every view and click handler, so a recycled holder keeps
 * nothing from its earlier item.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ShoppingCartItemProduct;
import com.seltavel.codex.models.ShoppingCartItemViewModel;
import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cart lines of one shop group. Each row shows the product image, name, quantity, day, time slot and price;
 * its close button reports {@link ShoppingCartAdapter.Action.OnClickedClose} and a tap on the row
 * reports {@link ShoppingCartAdapter.Action.OnClickedLink} with the product's link, both to the
 * group's listener.
 */
public final class GroupedItemAdapter extends ListAdapter<ShoppingCartItemViewModel, GroupedItemAdapter.ItemHolder> {
    /**
     * Rows are matched by shopping-cart identifier, so an item whose quantity changed but whose id
     * stays "a" keeps its row and is only rebound. An old item with a null id falls back to
     * equals, so it matches only an equal new item.
     */
    private static final DiffUtil.ItemCallback<ShoppingCartItemViewModel> DIFF = new DiffUtil.ItemCallback<ShoppingCartItemViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShoppingCartItemViewModel oldItem, @NonNull ShoppingCartItemViewModel newItem) {
            String oldId = oldItem.getShoppingCartIdentifier();
            // An old id that is not null never matches a new item whose id is null, because
            // String.equals(null) is false.
            return oldId != null ? oldId.equals(newItem.getShoppingCartIdentifier()) : oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShoppingCartItemViewModel oldItem, @NonNull ShoppingCartItemViewModel newItem) {
            // Any field that the model's equals covers triggers a rebind of the row when it
            // changes.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Receives both the close and the link actions from every row this adapter creates.
     */
    private final Function1<ShoppingCartAdapter.Action, Unit> listener;

    /**
     * The cast narrows the wildcard type. The adapter only ever passes ShoppingCartAdapter.Action
     * values to the listener, which fits the wildcard's lower bound.
     */
    @SuppressWarnings("unchecked")
    public GroupedItemAdapter(Function1<? super ShoppingCartAdapter.Action, Unit> listener) {
        super(DIFF);
        // A null listener fails here with a NullPointerException, not later on the first click.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<ShoppingCartAdapter.Action, Unit>) listener;
    }

    public final Function1<ShoppingCartAdapter.Action, Unit> getListener() {
        return this.listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is a single view type, so every holder gets the same code-built row.
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShoppingCartItemViewModel item = getItem(position);
        // Only a non-null item is passed to bind.
        if (item != null) {
            holder.bind(item);
        }
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView name;
        private final TextView details;
        private final TextView price;
        private final ImageView close;

        /**
         * The root gets RecyclerView.LayoutParams because the RecyclerView is its parent. The row
         * is full width, with a height that wraps its content and 8dp padding on every side.
         */
        ItemHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) this.itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            // At a density of 2.0 this gives 16 pixels.
            int pad = dp(context, 8);
            root.setPadding(pad, pad, pad, pad);

            this.image = new SimpleDraweeView(context);
            int size = dp(context, 64);
            root.addView(this.image, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            this.name = new TextView(context);
            this.name.setMaxLines(2);
            this.details = new TextView(context);
            this.price = new TextView(context);
            texts.addView(this.name);
            texts.addView(this.details);
            texts.addView(this.price);
            // A width of 0 with weight 1 lets the text column take all the width left between the
            // 64dp image and the 32dp close button.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            this.close = new ImageView(context);
            this.close.setImageResource(R.drawable.vc_close_outlined);
            this.close.setContentDescription(context.getString(android.R.string.cancel));
            root.addView(this.close, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));
        }

        final void bind(ShoppingCartItemViewModel item) {
            ShoppingCartItemProduct product = item.getProduct();
            if (product != null) {
                this.image.setImageURI(product.getImage());
                this.name.setText(product.getProductName());
                // Joins the parts that are present with two spaces, with no leading or trailing
                // gap. Quantity 2, date D and time T give "2 x  D  T". Only a time T gives "T".
                StringBuilder info = new StringBuilder();
                Integer quantity = product.getQuantity();
                if (quantity != null) {
                    info.append(quantity).append(" x");
                }
                String date = product.getDate();
                if (date != null && date.length() > 0) {
                    if (info.length() > 0) {
                        info.append("  ");
                    }
                    info.append(date);
                }
                String time = product.getTimeText();
                if (time != null && time.length() > 0) {
                    info.append(info.length() > 0 ? "  " : "").append(time);
                }
                this.details.setText(info);
                // The details line is hidden when quantity, date and time are all missing, so no
                // blank line takes up space.
                this.details.setVisibility(info.length() == 0 ? View.GONE : View.VISIBLE);
                PriceViewModel productPrice = product.getProductPrice();
                // The effective price is formatted with the currency and the decimal and dot flags
                // of the price model. A null price shows an empty string.
                this.price.setText(productPrice == null ? "" : PriceFormatter.format(productPrice.getCurrency(), productPrice.getEffectivePrice(), productPrice.isShowDecimalPart(), productPrice.isShowDot()));
            } else {
                this.image.setImageURI((String) null);
                this.name.setText("");
                this.details.setText("");
                this.price.setText("");
            }
            // The handler is replaced on every bind and carries the item just bound, so the close
            // action reports the current item.
            this.close.setOnClickListener(v -> GroupedItemAdapter.this.listener.invoke(new ShoppingCartAdapter.Action.OnClickedClose(item)));
            // The link click is set only for a non-empty link. Otherwise the handler is removed,
            // so a recycled row does not open an earlier item's link.
            String link = product != null ? product.getProductLink() : null;
            if (link != null && link.length() > 0) {
                this.itemView.setOnClickListener(v -> GroupedItemAdapter.this.listener.invoke(new ShoppingCartAdapter.Action.OnClickedLink(link)));
            } else {
                this.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * applyDimension returns a float and the cast truncates toward zero. For example, 64dp at a
     * density of 1.5 gives 96.0, and then 96.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
