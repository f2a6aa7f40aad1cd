/*
 * Keeps the chat's messages in a list that setMessages replaces as a whole, picks each row's kind
 * from the message type, builds the rows in code and lets the matching holder fill each row from
 * its message.
 */
package com.rallemex.rallemex.asktoseller.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.asktoseller.adapter.viewholder.BranchViewHolder;
import com.rallemex.rallemex.asktoseller.adapter.viewholder.CustomerViewHolder;
import com.rallemex.rallemex.asktoseller.adapter.viewholder.WarningViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Messages;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;

/**
 * The messages of an order's chat with the seller. A message's type picks its row: 1 the
 * customer's own message (with its read mark), 2 the seller's (branch) answer, any other type a
 * warning from the shop. The rows carry the view ids the holders bind.
 */
public class AskToSellerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * TYPE_WARNING doubles as the fallback for any type that is null or not 1 or 2.
     */
    public static final int TYPE_CUSTOMER = 1;
    public static final int TYPE_BRANCH = 2;
    public static final int TYPE_WARNING = 3;

    public final List<Messages> messages = new ArrayList<>();

    public void setMessages(List<Messages> newMessages) {
        // The old list is cleared before the copy, and a null argument throws from addAll after
        // the clear, leaving the list empty. notifyDataSetChanged then redraws every row, because
        // no per-item change is computed.
        messages.clear();
        messages.addAll(newMessages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Integer type = messages.get(position).getType();
        // For example, type 2 keeps TYPE_BRANCH, while type 5 or null both become TYPE_WARNING.
        return type != null && (type == TYPE_CUSTOMER || type == TYPE_BRANCH) ? type : TYPE_WARNING;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 8 dp converted to pixels; at density 2.0 this is 16 px on each side of the row.
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(parent.getContext());
        row.addView(text);
        // Customer rows are right-aligned, with the text followed by an image view for the read
        // mark.
        if (viewType == TYPE_CUSTOMER) {
            row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            text.setId(R.id.customer_tv_message);
            AppCompatImageView check = new AppCompatImageView(parent.getContext());
            check.setId(R.id.image_check);
            row.addView(check);
            return new CustomerViewHolder(row);
        } else if (viewType == TYPE_BRANCH) {
            row.setGravity(Gravity.START);
            text.setId(R.id.txt_branch_message);
            return new BranchViewHolder(row);
        }
        // Reached for TYPE_WARNING and for any other view type, so every row gets a holder.
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setId(R.id.warning_message_tv);
        return new WarningViewHolder(row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The raw BaseViewHolder takes the message whatever its kind; the unchecked suppression
        // covers that call.
        holder.bindData(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
