/*
 * Binds a LanguageItemViewHolder to its row layout. The constructor fills the label, name and
 * check-mark fields and wires taps on the row container to onClick. unbind reverses this and
 * clears target, so the binding is single use.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class LanguageItemViewHolder_ViewBinding implements Unbinder {
    public LanguageItemViewHolder target;

    public View langRowView;

    public LanguageItemViewHolder_ViewBinding(final LanguageItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing from source or the view is
        // of another type; the quoted string names the field in that message.
        target.mLangSym = Utils.findRequiredViewAsType(source, R.id.lang_sym_tv, "field 'mLangSym'", TextView.class);
        target.mLangText = Utils.findRequiredViewAsType(source, R.id.lang_text_tv, "field 'mLangText'", TextView.class);
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.lang_check_iv, "field 'mCheckIv'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.lang_rl, "method 'onClick'");
        langRowView = view;
        // A debounced listener is used, so repeated taps before it re-enables call onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        LanguageItemViewHolder target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLangSym = null;
        target.mLangText = null;
        target.mCheckIv = null;

        langRowView.setOnClickListener(null);
        langRowView = null;
    }
}
