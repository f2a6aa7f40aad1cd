/*
 * Binds one branch group of the shopping cart into a RecyclerView row: the branch header, the
 * coupon line, the nested item list, the detail button and the cargo text. Every user action,
 * whether it comes from the nested GroupedItemAdapter, the cargo link or the detail button, goes
 * to the single listener passed at construction. The nested adapter is built lazily once per
 * holder and reused across binds, and each bind replaces its list. The header, divider, coupon and
 * cargo sections are shown only when their text or model is present.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.corev2.extension.ViewExtensionKt;
import com.seltavel.codex.models.CargoTextModel;
import com.seltavel.codex.models.ShoppingCartGroupedItems;
import com.seltavel.codex.models.ShoppingCartItemViewModel;
import com.seltavel.util.UIUtilsKt;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingCartGroupViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    /**
     * Lazy holder for the nested GroupedItemAdapter. Read it through getAdapter so the instance is
     * built once and shared with the basketItems RecyclerView.
     */
    public final Lazy adapter;
    public final Function1<ShoppingCartAdapter.Action, Unit> listener;

    public ShoppingCartGroupViewHolder(View view, Function1<? super ShoppingCartAdapter.Action, Unit> listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "mView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.view = view;
        this.listener = (Function1) listener;

        final class AdapterProvider extends Lambda implements Function0 {

            @Override
            public final GroupedItemAdapter invoke() {
                return new GroupedItemAdapter(ShoppingCartGroupViewHolder.getListener(ShoppingCartGroupViewHolder.this));
            }

            AdapterProvider() {
                super(0);
            }

        }

        // Because the adapter is lazy, a holder that is never bound builds none. The adapter sends
        // its actions to the same listener as the holder.
        this.adapter = LazyKt.lazy(new AdapterProvider());
    }

    public final void bind(ShoppingCartGroupedItems shoppingCartItemViewModel) {
        Intrinsics.checkNotNullParameter(shoppingCartItemViewModel, "shoppingCartItemViewModel");
        View view = this.itemView.findViewById(R.id.branchDivider);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.branchDivider");
        CharSequence charSequence = shoppingCartItemViewModel.getBranchName();
        // The divider and the branch header both hide when the branch name is null or has length
        // 0, so a group without a branch shows only its items.
        view.setVisibility((charSequence == null || charSequence.length() == 0) ? View.GONE : View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.branchRoot);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.branchRoot");
        charSequence = shoppingCartItemViewModel.getBranchName();
        linearLayout.setVisibility((charSequence == null || charSequence.length() == 0) ? View.GONE : View.VISIBLE);
        linearLayout = (LinearLayout) this.itemView.findViewById(R.id.couponDiscountLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.couponDiscountLayout");
        CharSequence charSequence2 = shoppingCartItemViewModel.getVoucherDiscountText();
        // The coupon row follows the same rule, applied to the voucher discount text.
        linearLayout.setVisibility((charSequence2 == null || charSequence2.length() == 0) ? View.GONE : View.VISIBLE);
        TextView textView = (TextView) this.itemView.findViewById(R.id.tvShopName);
        textView.setText(shoppingCartItemViewModel.getBranchName());
        ((SimpleDraweeView) this.itemView.findViewById(R.id.imgShop)).setImageURI(shoppingCartItemViewModel.getBranchLogo());
        ((TextView) this.itemView.findViewById(R.id.tvCouponDiscountText)).setText(shoppingCartItemViewModel.getVoucherDiscountText());
        ((RecyclerView) this.itemView.findViewById(R.id.basketItems)).setAdapter(this.getAdapter());
        // getAdapter returns the same lazily built instance on every bind, so the RecyclerView and
        // this submitList share one adapter.
        GroupedItemAdapter groupedItemAdapter = this.getAdapter();
        List<ShoppingCartItemViewModel> list = shoppingCartItemViewModel.getShoppingCartItems();
        // A null item list becomes an empty one, so the nested adapter is given a list even when
        // the group has no items.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // toCollection copies the items into a new ArrayList, so the adapter holds its own list
        // rather than the model's.
        groupedItemAdapter.submitList(CollectionsKt.toCollection((Iterable) list, new ArrayList()));
        final class DetailClick extends Lambda implements Function1 {

            public final void click(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The detail button reports Action.Dismissed to the listener.
                ShoppingCartGroupViewHolder.getListener(ShoppingCartGroupViewHolder.this).invoke(ShoppingCartAdapter.Action.Dismissed.INSTANCE);
            }

            DetailClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                click((View) p1);
                return Unit.INSTANCE;
            }

        }
        MaterialButton button = (MaterialButton) this.itemView.findViewById(R.id.btnDetail);
        Intrinsics.checkNotNullExpressionValue(button, "itemView.btnDetail");
        // A new DetailClick is attached on each bind. It holds no per-item state, so every bound
        // group sends the same action.
        ViewExtensionKt.debounceClick(button, new DetailClick());
        final class ActionClick extends Lambda implements Function1 {

            public final void handle(ShoppingCartAdapter.Action it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ShoppingCartGroupViewHolder.getListener(ShoppingCartGroupViewHolder.this).invoke(it);
            }

            ActionClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handle((ShoppingCartAdapter.Action) p1);
                return Unit.INSTANCE;
            }

        }
        bindCargoText(shoppingCartItemViewModel.getCargoText(), new ActionClick());
    }

    /**
     * Shows the cargo line only when a model is given. A null model hides tvCargoText and leaves
     * its earlier text and click handler in place.
     */
    public final void bindCargoText(CargoTextModel cargoTextModel, Function1<? super ShoppingCartAdapter.Action, Unit> clickListener) {
        TextView view = this.itemView.findViewById(R.id.tvCargoText);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.tvCargoText");
        view.setVisibility(cargoTextModel == null ? View.GONE : View.VISIBLE);
        if (cargoTextModel != null) {
            // The plain text is wrapped in a SpannableStringBuilder so applySpanStyles can attach
            // spans using the model's link, link text and price.
            Spannable spannable = UIUtilsKt.applySpanStyles(new SpannableStringBuilder(cargoTextModel.getText()), cargoTextModel.getLink(), cargoTextModel.getTextLink(), cargoTextModel.getPrice(), null);
            ((TextView) this.itemView.findViewById(R.id.tvCargoText)).setText(spannable);
            TextView textView = (TextView) this.itemView.findViewById(R.id.tvCargoText);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvCargoText");
            // LinkClickHandler turns link taps into OnClickedLink actions, which clickListener
            // then passes on to this holder's listener.
            UIUtilsKt.setUrlClickHandler(textView, new LinkClickHandler(clickListener));
        }
    }

    /**
     * Static accessor the local lambda classes use to reach the given holder's listener.
     */
    public static final Function1 getListener(ShoppingCartGroupViewHolder holder) {
        return holder.listener;
    }

    /**
     * The first call builds the GroupedItemAdapter through AdapterProvider; later calls return
     * that same instance.
     */
    public final GroupedItemAdapter getAdapter() {
        return (GroupedItemAdapter) this.adapter.getValue();
    }

}
