package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductInfo;
import com.seltavel.codex.models.CardMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card message group of the checkout summary (card_group_item): the product the card goes with
 * and the message written so far. "Add" shows while there is no message, "Edit" once there is
 * one; both report GROUP_ADD with the model, which opens the card message editor.
 */
public final class CardMessageHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView message;
    private final MaterialButton editButton;
    private final MaterialButton addButton;

    public CardMessageHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.title = itemView.findViewById(R.id.checkout_group_title);
        this.message = itemView.findViewById(R.id.checkout_group_message);
        this.editButton = itemView.findViewById(R.id.checkout_group_btn_edit);
        this.addButton = itemView.findViewById(R.id.checkout_group_btn_add);
    }

    public final void bind(CardMessageModel model, Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AdditionalProductInfo info = model.getProductInfo();
        String titleText = info != null ? info.getProductName() : null;
        if (TextUtils.isEmpty(titleText)) {
            titleText = model.getCardName();
        }
        this.title.setText(titleText);
        String cardMessage = model.getCardMessage();
        boolean hasMessage = !TextUtils.isEmpty(cardMessage);
        this.message.setText(cardMessage);
        this.message.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        this.editButton.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        this.addButton.setVisibility(hasMessage ? View.GONE : View.VISIBLE);
        View.OnClickListener open = v -> callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, model, getBindingAdapterPosition()));
        this.editButton.setOnClickListener(open);
        this.addButton.setOnClickListener(open);
    }
}
