/*
 * Shows one language row (short label, name, check mark) and keeps the mark on the language picked
 * in any row. Each holder registers on the default EventBus when built. Tapping an unselected row
 * posts its model as a sticky event, and every registered holder compares the posted code with its
 * own to show or hide its mark.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.LanguageViewModel;

import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LanguageItemViewHolder extends BaseViewHolder<LanguageViewModel> {

    @BindView(R.id.lang_sym_tv)
    TextView mLangSym;
    @BindView(R.id.lang_text_tv)
    TextView mLangText;
    @BindView(R.id.lang_check_iv)
    AppCompatImageView mCheckIv;

    public LanguageViewModel languageModel;


    public LanguageItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        followBusWhileAttached();
    }

    @Override
    public void bindData(LanguageViewModel data) {
        languageModel = data;
        // The short label falls back to the code only when getShowText() returns null.
        mLangSym.setText(languageModel.getShowText() != null ? languageModel.getShowText() : languageModel.getCode());
        mLangText.setText(languageModel.getText());
        if (languageModel.getSelected())
            mCheckIv.setVisibility(View.VISIBLE);
        else
            mCheckIv.setVisibility(View.GONE);
    }

    @OnClick(R.id.lang_rl)
    public void onClick(){
        // The handler below changes just the mark's visibility, not the model's selected flag.
        if (!languageModel.getSelected())
            EventBus.getDefault().postSticky(languageModel);
    }

    @Subscribe
    public void selectionEvent(LanguageViewModel viewModel) {
        // equals is called on the posted code, so it must not be null.
        if (viewModel.getCode().equals(languageModel.getCode())) {
            mCheckIv.setVisibility(View.VISIBLE);
        } else {
            mCheckIv.setVisibility(View.GONE);
        }
    }
}
