/*
 * Binds a basket message model into a card. The message is set as HTML text, and the model's type
 * decides the text color, the icon and the card background.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallemex.rallemex.basket.model.MessageModel;
import com.rallemex.rallemex.basket.model.ViewType;
import com.rallemex.lolaflora.R;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.card.MaterialCardView;

public final class BasketMessageViewHolder extends BaseViewHolder<MessageModel> {
    @Override
    public void bindData(MessageModel model) {
        // A null model leaves every view unchanged, so a reused holder keeps the content it showed
        // before.
        if (model != null) {
            TextView messageView = (TextView)this.itemView.findViewById(ViewIds2.basket_tv_message);
            Intrinsics.checkNotNullExpressionValue(messageView, "itemView.basket_tv_message");
            String message = model.getMessage();
            UIUtilsKt.setHtmlText(messageView, message, false);
            // Any type other than the ERROR ordinal counts as informational. An ERROR model gets
            // red text, the vc_error icon and the popup background. Every other type gets orange
            // text, the orange icon and the info background.
            boolean notError = model.getType() != ViewType.ERROR.ordinal();
            int textColor = notError ? R.color.cs_orange : R.color.cs_red;
            // Looks up the same message view that received the text above.
            TextView textView = (TextView)this.itemView.findViewById(ViewIds2.basket_tv_message);
            Context context = this.itemView.getContext();
            textView.setTextColor(ContextCompat.getColor(context, textColor));
            int icon = notError ? R.drawable.vc_error_orange : R.drawable.vc_error;
            ImageView imageView = (ImageView)this.itemView.findViewById(ViewIds2.basket_iv_message);
            Context context2 = this.itemView.getContext();
            imageView.setImageDrawable(ContextCompat.getDrawable(context2, icon));
            // The same notError flag drives all three visual choices, so color, icon and
            // background always stay consistent with each other.
            int background = notError ? R.color.basket_info_bg : R.color.basket_popup_bg;
            MaterialCardView materialCardView = (MaterialCardView)this.itemView.findViewById(ViewIds2.basket_cv_popup);
            Context context3 = this.itemView.getContext();
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(context3, background));
        }
    }

    public BasketMessageViewHolder(View itemview) {
        super(itemview);
        // Throws if itemview is null; this check runs after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(itemview, "itemview");
    }
}
