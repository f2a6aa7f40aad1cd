/*
 * Attaches a CurrencyItemViewHolder to its row layout. The constructor fills the code, name and
 * check-mark fields and sends taps on the row container to onClick. unbind clears every field and
 * the listener so the views can be released.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class CurrencyItemViewHolder_ViewBinding implements Unbinder {
    public CurrencyItemViewHolder target;

    public View langRowView;

    public CurrencyItemViewHolder_ViewBinding(final CurrencyItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent or the view has
        // another type; the quoted label identifies the field in the error.
        target.mLangSym = Utils.findRequiredViewAsType(source, R.id.lang_sym_tv, "field 'mLangSym'", TextView.class);
        target.mLangText = Utils.findRequiredViewAsType(source, R.id.lang_text_tv, "field 'mLangText'", TextView.class);
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.lang_check_iv, "field 'mCheckIv'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.lang_rl, "method 'onClick'");
        langRowView = view;
        // The debouncing listener drops further taps until its previous one is re-enabled, so
        // rapid taps post at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CurrencyItemViewHolder target = this.target;
        // Calling unbind after bindings are cleared throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLangSym = null;
        target.mLangText = null;
        target.mCheckIv = null;

        langRowView.setOnClickListener(null);
        langRowView = null;
    }
}
