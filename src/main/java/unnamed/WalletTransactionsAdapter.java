/*
 * Shows a growing list of wallet transactions in rows built in code, with no layout resource.
 * addItems appends pages and clear drops them, each followed by the matching RecyclerView
 * notification. onBindViewHolder hands each row's model to its TransactionHolder, which sets every
 * view, so a reused row keeps nothing from its last item. Tapping a row that has an order id
 * passes that id to the listener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavel.codex.models.WalletTransactionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The wallet's transactions, page after page: title, date and detail lines on the left, the
 * signed amount on the right (green for money in, red for money out). A row that belongs to an
 * order reports the order id to the listener when tapped.
 */
public final class WalletTransactionsAdapter extends RecyclerView.Adapter<WalletTransactionsAdapter.TransactionHolder> {
    /**
     * Opaque ARGB text colors for the amount: the first when isPositive is true, the second
     * otherwise.
     */
    private static final int COLOR_POSITIVE = 0xFF2E7D32;
    private static final int COLOR_NEGATIVE = 0xFFC62828;

    private final Function1<Object, Unit> onOrderSelected;
    private final ArrayList<WalletTransactionModel> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public WalletTransactionsAdapter(Function1<? super Integer, Unit> onOrderSelected) {
        Intrinsics.checkNotNullParameter(onOrderSelected, "onOrderSelected");
        // Widened by an unchecked cast. It is only invoked with an Integer order id in bind, so
        // the declared parameter type still holds.
        this.onOrderSelected = (Function1<Object, Unit>) (Function1<?, Unit>) onOrderSelected;
    }

    /** Appends one loaded page; null adds nothing. */
    public final void addItems(List<WalletTransactionModel> page) {
        if (page == null || page.isEmpty()) {
            return;
        }
        // The new rows start at the old size. With 20 rows and a page of 10, positions 20 to 29
        // are announced as inserted, and rows already shown stay in place.
        int start = this.items.size();
        this.items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * This is the backing list itself, so a change made through it sends no RecyclerView
     * notification.
     */
    public final List<WalletTransactionModel> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public TransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    public final class TransactionHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView date;
        private final TextView details;
        private final TextView amount;

        TransactionHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) this.itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            // 12dp converted to pixels and truncated: at a density of 2 this is 24 pixels, used on
            // all four sides of the row.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            root.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            this.title = new TextView(context);
            this.title.setTypeface(Typeface.DEFAULT_BOLD);
            this.date = new TextView(context);
            this.details = new TextView(context);
            texts.addView(this.title);
            texts.addView(this.date);
            texts.addView(this.details);
            // Width 0 with weight 1 lets the text column take all the width the amount leaves, so
            // the amount stays at the right edge.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            this.amount = new TextView(context);
            this.amount.setTypeface(Typeface.DEFAULT_BOLD);
            this.amount.setPadding(pad, 0, 0, 0);
            root.addView(this.amount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        final void bind(WalletTransactionModel item) {
            this.title.setText(item.getTitle());
            this.date.setText(item.getTransactionDate());
            this.date.setVisibility(TextUtils.isEmpty(item.getTransactionDate()) ? View.GONE : View.VISIBLE);
            List<String> subTexts = item.getSubTexts();
            // Null sub-texts count as none. For example, ["A", "B"] shows as two lines, and an
            // empty result hides the view.
            String joined = subTexts == null ? "" : TextUtils.join("\n", subTexts);
            this.details.setText(joined);
            this.details.setVisibility(joined.isEmpty() ? View.GONE : View.VISIBLE);
            boolean positive = item.isPositive();
            // The sign comes from isPositive, not from the amount, because the absolute value is
            // formatted. An amount of -15 with isPositive true still shows a plus sign.
            this.amount.setText((positive ? "+" : "-") + PriceFormattingKt.formatNumber(Math.abs(item.getAmount())));
            this.amount.setTextColor(positive ? COLOR_POSITIVE : COLOR_NEGATIVE);
            Integer orderId = item.getOrderId();
            if (orderId != null) {
                this.itemView.setOnClickListener(v -> WalletTransactionsAdapter.this.onOrderSelected.invoke(orderId));
            } else {
                // setOnClickListener marks the view clickable even when given null, so clickable
                // is turned off afterwards. Without clearing the listener, a reused row that had
                // an order would keep its old one.
                this.itemView.setOnClickListener(null);
                this.itemView.setClickable(false);
            }
        }
    }
}
