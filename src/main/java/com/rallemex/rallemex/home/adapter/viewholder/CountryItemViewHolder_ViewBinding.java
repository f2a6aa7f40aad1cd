/*
 * Connects a CountryItemViewHolder to its row layout. The constructor fills the flag, label and
 * check-mark fields and routes taps on the row container to the holder's onClick. unbind undoes
 * all of it, so those fields are null again after unbind.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class CountryItemViewHolder_ViewBinding implements Unbinder {
    public CountryItemViewHolder target;

    public View countryRowView;

    public CountryItemViewHolder_ViewBinding(final CountryItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if source lacks the id or the view has a
        // different type; the quoted text names the field in that message.
        target.mCountrySym = Utils.findRequiredViewAsType(source, R.id.country_sym_iv, "field 'mCountrySym'", FrescoImageView.class);
        target.mLangText = Utils.findRequiredViewAsType(source, R.id.country_text_tv, "field 'mLangText'", TextView.class);
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.country_check_iv, "field 'mCheckIv'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.country_rl, "method 'onClick'");
        countryRowView = view;
        // DebouncingOnClickListener ignores taps that arrive before its previous tap's re-enable
        // has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CountryItemViewHolder target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCountrySym = null;
        target.mLangText = null;
        target.mCheckIv = null;

        countryRowView.setOnClickListener(null);
        countryRowView = null;
    }
}
