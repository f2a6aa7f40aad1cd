/*
 * Shows one currency row (code, name, check mark) and keeps the mark on the currency picked in any
 * row. Holders register on the default EventBus when built. Tapping an unselected row posts that
 * model as a sticky event, and so does binding a row whose model is already selected. Each
 * registered holder shows its mark only when the posted code equals its own.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CurrencyViewModel;

import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurrencyItemViewHolder extends BaseViewHolder<CurrencyViewModel> {

    @BindView(R.id.lang_sym_tv)
    TextView mLangSym;
    @BindView(R.id.lang_text_tv)
    TextView mLangText;
    @BindView(R.id.lang_check_iv)
    AppCompatImageView mCheckIv;

    public CurrencyViewModel currencyModel;


    public CurrencyItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        followBusWhileAttached();
    }

    @Override
    public void bindData(CurrencyViewModel data) {
        currencyModel = data;
        mLangSym.setText(currencyModel.getCode());
        mLangText.setText(currencyModel.getText());
        if (currencyModel.getSelected()){
            // Binding a selected model also broadcasts it. Holders already on the bus with a
            // different code then hide their marks as soon as this row is drawn.
            EventBus.getDefault().postSticky(currencyModel);
            mCheckIv.setVisibility(View.VISIBLE);
        }
        else {
            mCheckIv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lang_rl)
    public void onClick(){
        if (!currencyModel.getSelected())
            EventBus.getDefault().postSticky(currencyModel);
    }

    @Subscribe
    public void selectionEvent(CurrencyViewModel viewModel) {
        // The match is by code, so getCode() on the posted model must not be null.
        if (viewModel.getCode().equals(currencyModel.getCode())) {
            mCheckIv.setVisibility(View.VISIBLE);
        } else {
            mCheckIv.setVisibility(View.GONE);
        }
    }
}
