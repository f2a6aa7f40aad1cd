/*
 * Shows one title-and-value order row. Values that contain a link tag become clickable HTML, and
 * all other values are shown as plain text. bindData picks the HTML parser by Android version, and
 * both paths pass an image getter tied to the value view.
 */
package com.rallemex.rallemex.order.viewholder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.rallemex.order.model.CustomLineViewModel;
import com.rallemex.lolaflora.R;

import unnamed.BaseViewHolder;
import unnamed.HtmlImageGetter;

public class CustomLineViewHolder extends BaseViewHolder<CustomLineViewModel> {
    @BindView(R.id.ot_row_title)
    TextView mOtRowTitle;
    @BindView(R.id.ot_row_value)
    TextView mOtRowValue;

    public CustomLineViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(final CustomLineViewModel data) {
        mOtRowTitle.setText(itemView.getContext().getString(data.getResId()));

        // getText must be non-null. A value with markup but no "<a href", such as "<b>x</b>", is
        // shown with its tags as literal text.
        if(data.getText().contains("<a href")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setHtml(data.getText(),mOtRowValue);
            } else {
                setLegacyHtml(data.getText(),mOtRowValue);
            }

            // Without a LinkMovementMethod, the parsed links would render but would not respond to
            // taps.
            mOtRowValue.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            mOtRowValue.setText(data.getText());
        }
    }

    @SuppressWarnings("deprecation")
    public final void setLegacyHtml(final String text, final TextView tv) {

        tv.setText(Html.fromHtml(text, new HtmlImageGetter(tv), null));
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void setHtml(final String text, final TextView tv) {

        tv.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, new HtmlImageGetter(tv), null));
    }
}
