/*
 * List adapter that shows one row per OrdersAdapterModel and routes taps to an
 * OrderActionViewModel. OrderDiffCallback matches rows by order number and compares contents by
 * hash code. Each bind builds a fresh grid of action buttons whose taps go through
 * onActionSelected: ordinary actions go straight to the view model, while MORE first opens an
 * options dialog listing the extra actions. Tapping the row itself navigates to the order detail
 * screen with the order, customer token and verification flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.order.OrderDetailFragment;
import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.corev2.widget.TopDrawableTextView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.BoldTextModel;
import com.seltavel.codex.models.order.ActionType;
import com.seltavel.codex.models.order.OrderActionBtn;
import com.seltavel.codex.models.order.OrdersAdapterModel;
import com.seltavel.util.UIUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrdersAdapter extends CSListAdapter<OrdersAdapterModel, OrdersAdapter.OrderViewHolder> {

    public static final Companion companion = new Companion();

    public final OrderActionViewModel viewModel;

    public static final class Companion {

        public static final class OrderDiffCallback extends DiffUtil.ItemCallback<OrdersAdapterModel> {

            public static final OrderDiffCallback INSTANCE = new OrderDiffCallback();

            @Override
            public boolean areContentsTheSame(OrdersAdapterModel oldItem, OrdersAdapterModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Equal hash codes count as unchanged content, so a row is rebound only when the
                // change alters the model's hashCode.
                return oldItem.hashCode() == newItem.hashCode();
            }

            @Override
            public boolean areItemsTheSame(OrdersAdapterModel oldItem, OrdersAdapterModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows with the same order number are treated as the same item, so an updated
                // order keeps its place and is rebound instead of replaced.
                return oldItem.getOrderNumber() == newItem.getOrderNumber();
            }
        }

        public Companion() {
        }
    }

    @Override // com.rallemex.corev2.widget.CSListAdapter
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the current list, the one last submitted to the adapter and diffed with
        // OrderDiffCallback.
        OrdersAdapterModel orderAdapterModel = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(orderAdapterModel, "currentList[position]");
        holder.bindData(orderAdapterModel);
    }

    @Override // com.rallemex.corev2.widget.CSListAdapter
    public OrderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated unattached; RecyclerView attaches the row view itself.
        OrderListItemRowBinding binding = OrderListItemRowBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new OrderViewHolder(binding);
    }

    @Override // com.rallemex.corev2.widget.CSListAdapter
    public int getItemViewType(int position) {
        // Every row uses the same layout, so its resource ID serves as the single view type.
        return R.layout.order_list_item_row;
    }

    public OrdersAdapter(OrderActionViewModel vm) {
        super(Companion.OrderDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    /**
     * Holds one row's binding; every listener it sets captures the model bound at that time, so
     * each bind replaces them all.
     */
    public final class OrderViewHolder extends CSViewHolder<OrdersAdapterModel> {

        public final OrderListItemRowBinding binding;

        public OrderViewHolder(OrderListItemRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void onActionSelected(ActionType actionType, OrdersAdapterModel data) {
            // Any action other than MORE goes to the view model together with the row's model.
            if (actionType != ActionType.MORE) {
                OrdersAdapter.this.viewModel.handleOrderAction(actionType, data);
                return;
            }
            Iterable<OrderActionBtn> moreActions = data.getMoreActions();
            // Dialog labels are the MORE actions' text resources in list order, so the index
            // chosen in the dialog indexes the same list.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(moreActions, 10));
            Iterator<OrderActionBtn> it = moreActions.iterator();
            while (it.hasNext()) {
                arrayList.add(getContext().getString(it.next().getTextRes()));
            }
            Context context = getContext();
            String string = getContext().getString(R.string.options);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.options)");
            final OptionsDialog dialog = new OptionsDialog(context, string, arrayList);
            dialog.setOnItemSelectedListener(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridges the generic Function2 call to the typed overload below.
                    return invoke(((Number) obj).intValue(), (String) obj2);
                }

                // Only the chosen index is used, to look up the action type passed on; the label
                // is ignored.
                public final Unit invoke(int position, String item) {
                    OrderActionViewModel orderActionViewModel;
                    Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                    orderActionViewModel = OrdersAdapter.this.viewModel;
                    orderActionViewModel.handleOrderAction(data.getMoreActions().get(position).getType(), data);
                    return Unit.INSTANCE;
                }
            });
            dialog.show();
        }

        public final void openOrderDetail(OrdersAdapterModel data, View it) {
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Builds arguments with createInstance from the order model, customer token and
            // verification flag, with the other parameters fixed to null, an empty string and
            // false, and navigates to orderDetailFragment through the clicked view's nav
            // controller.
            Navigation.findNavController(it).navigate(DeepLinkDirections.plainDestination(R.id.orderDetailFragment, OrderDetailFragment.Companion.createInstance(data.getOrderModel(), null, data.getCustomerToken(), "", false, data.getCustomerVerify()).getArguments()));
        }

        @Override // com.rallemex.corev2.widget.CSViewHolder
        public void bindData(final OrdersAdapterModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // A new action adapter is created on every bind so its buttons report actions for the
            // model bound now, not for a model this recycled holder showed earlier.
            final OrderActionAdapter orderActionAdapter = new OrderActionAdapter(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onActionSelected((ActionType) obj, data);
                    return Unit.INSTANCE;
                }
            });
            // Action buttons are laid out in two columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            RecyclerView actionButtonRv = this.binding.actionButtonRv;
            Intrinsics.checkNotNullExpressionValue(actionButtonRv, "binding.actionButtonRv");
            RecyclerViewExtensionsKt.attach(actionButtonRv, orderActionAdapter, gridLayoutManager);
            orderActionAdapter.setItems(data.getBtn());
            this.binding.orderImage.setImageURI(data.getImage());
            this.binding.orderNumber.setText(String.valueOf(data.getOrderNumber()));
            this.binding.orderName.setText(data.getName());
            View ordertrackTvStatus = this.binding.ordertrackTvStatus;
            Intrinsics.checkNotNullExpressionValue(ordertrackTvStatus, "binding.ordertrackTvStatus");
            // Each optional text view is shown only when its string is non-empty and uses GONE
            // otherwise, so it takes no space; the text is set either way.
            boolean hasStatusText = data.getStatusText().length() > 0;
            ordertrackTvStatus.setVisibility(hasStatusText ? View.VISIBLE : View.GONE);
            this.binding.ordertrackTvStatus.setText(data.getStatusText());
            View ordertrackTvRemaining = this.binding.ordertrackTvRemaining;
            Intrinsics.checkNotNullExpressionValue(ordertrackTvRemaining, "binding.ordertrackTvRemaining");
            ordertrackTvRemaining.setVisibility(data.getRemaining().length() > 0 ? View.VISIBLE : View.GONE);
            this.binding.ordertrackTvRemaining.setText(data.getRemaining());
            this.binding.orderPrice.setText(data.getPrice());
            View ordertrackTvTime = this.binding.ordertrackTvTime;
            Intrinsics.checkNotNullExpressionValue(ordertrackTvTime, "binding.ordertrackTvTime");
            ordertrackTvTime.setVisibility(data.getTime().length() > 0 ? View.VISIBLE : View.GONE);
            this.binding.ordertrackTvTime.setText(data.getTime());
            View subscriptionInfoTv = this.binding.subscriptionInfoTv;
            Intrinsics.checkNotNullExpressionValue(subscriptionInfoTv, "binding.subscriptionInfoTv");
            subscriptionInfoTv.setVisibility(data.getSubscription().length() > 0 ? View.VISIBLE : View.GONE);
            this.binding.subscriptionInfoTv.setText(data.getSubscription());
            View commentInfoCard = this.binding.commentInfoCard;
            Intrinsics.checkNotNullExpressionValue(commentInfoCard, "binding.commentInfoCard");
            // The card depends on the comment model being non-null, not on its text, so a comment
            // with null text still shows the card, with an empty string.
            commentInfoCard.setVisibility(data.getCommentText() != null ? View.VISIBLE : View.GONE);
            BoldTextModel commentText = data.getCommentText();
            if (commentText != null) {
                String text = commentText.getText();
                if (text == null) {
                    text = "";
                }
                // Wrapped as a SpannableString so applySpanStyles can style the parts named by
                // getBoldText.
                SpannableString spannableText = SpannableString.valueOf(text);
                Intrinsics.checkNotNullExpressionValue(spannableText, "valueOf(this)");
                CharSequence commentSpan = UIUtilsKt.applySpanStyles(spannableText, "", commentText.getBoldText(), null, null);
                this.binding.commentInfoTv.setText(commentSpan);
                TextView commentInfoTv = this.binding.commentInfoTv;
                Intrinsics.checkNotNullExpressionValue(commentInfoTv, "binding.commentInfoTv");
                // Any link tapped in the comment fires the COMMENT action whatever its target; the
                // link value itself is not used.
                UIUtilsKt.setUrlClickHandler(commentInfoTv, new Function1<String, Boolean>() {
                    @Override
                    public Boolean invoke(String link) {
                        onActionSelected(ActionType.COMMENT, data);
                        return Boolean.FALSE;
                    }
                });
            }
            // Tapping anywhere on the row opens the order detail for the model bound now.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    openOrderDetail(data, view);
                }
            });
        }
    }
}
