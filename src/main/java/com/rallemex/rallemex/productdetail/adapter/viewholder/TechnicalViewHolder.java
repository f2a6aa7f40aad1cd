/*
 * Shows one row of a technical details list: a title and its values one per line, on a background
 * that alternates with the row's position. The constructor binds the three views and stores the
 * item view's context. bindData fills the views from a TechnicalModel, and the getters and setters
 * expose or replace the bound views.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.TechnicalModel;

import unnamed.BaseViewHolder;
import kotlin.text.StringsKt;

public final class TechnicalViewHolder extends BaseViewHolder<TechnicalModel> {
    @BindView(R.id.technical_title)
    public TextView techTitle;
    @BindView(R.id.technical_value)
    public TextView techValue;
    @BindView(R.id.technical_main)
    public LinearLayout techLinear;
    private Context context;

    public TechnicalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        Context context = itemView.getContext();
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final TextView getTechTitle() {
        return this.techTitle;
    }

    public final void setTechTitle(TextView techTitle) {
        this.techTitle = techTitle;
    }

    public final TextView getTechValue() {
        return this.techValue;
    }

    public final void setTechValue(TextView techValue) {
        this.techValue = techValue;
    }

    public final LinearLayout getTechLinear() {
        return this.techLinear;
    }

    public final void setTechLinear(LinearLayout techLinear) {
        this.techLinear = techLinear;
    }

    @Override
    public void bindData(TechnicalModel item) {
        // A null item leaves every view untouched, so a reused row keeps showing its previous
        // content.
        if (item != null) {
            this.getTechTitle().setText(item.getDetailName());
            // Even positions get the blue background and odd ones white; a negative position such
            // as -1 gives -1 % 2 == -1 and falls to white.
            if (this.getAdapterPosition() % 2 == 0) {
                this.getTechLinear().setBackgroundResource(R.drawable.bg_technical_blue);
            } else {
                this.getTechLinear().setBackgroundResource(R.drawable.bg_technical_white);
            }

            StringBuilder builder = new StringBuilder();
            int size = item.getDetailValueList().size();
            for (int i = 0; i<size; i++)
            {
                // Each value is trimmed and every one but the last gets a trailing newline, so ["
                // 10 cm ", "red"] becomes "10 cm\nred" and an empty list gives empty text.
                if (i== (item.getDetailValueList().size()-1))
                {
                    // The Kotlin trim returns a CharSequence, hence the toString before appending.
                    builder.append(StringsKt.trim(item.getDetailValueList().get(i)).toString());
                }
                else
                {
                    builder.append(StringsKt.trim(item.getDetailValueList().get(i)).toString() + "\n");
                }
            }
            getTechValue().setText(builder);
        }
    }
}
