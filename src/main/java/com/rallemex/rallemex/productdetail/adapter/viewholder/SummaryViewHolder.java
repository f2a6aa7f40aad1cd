/*
 * Binds a SummaryItem into one text view with link styling applied by UIUtilsKt. The context field
 * starts as the item view's context, and both it and summaryText can be replaced through the
 * setters.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.SummaryItem;
import com.seltavel.util.UIUtilsKt;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

/**
 * Shows summary text with an embedded link. Tapping the link posts the whole SummaryItem through
 * EventBus.
 */
public final class SummaryViewHolder extends BaseViewHolder<SummaryItem> {

    private Context context;

    @BindView(R.id.summary_text)
    public TextView summaryText;

    public SummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        Context context = itemView.getContext();
        this.context = context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setSummaryText(TextView summaryText) {
        this.summaryText = summaryText;
    }

    @Override
    public void bindData(SummaryItem model) {
        // A null model leaves the previous text and click handler unchanged.
        if (model != null) {
            getSummaryText().setText(UIUtilsKt.applySpanStyles(new SpannableString(model.getText()), model.getLink(), model.getLinkText(), model.getLinkText(), null));
            // The handler captures this bind's model and ignores its string argument, so a reused
            // holder posts the item it was most recently bound to.
            UIUtilsKt.setUrlClickHandler(getSummaryText(), s -> {
                EventBus.getDefault().post(model);
                return true;
            });
        }
    }

    public final Context getContext() {
        return context;
    }

    public final TextView getSummaryText() {
        return summaryText;
    }
}
