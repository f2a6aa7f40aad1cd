/*
 * Shows one country row (flag, label, check mark) and keeps the mark on the country picked in any
 * row. Each holder registers on the default EventBus when built. Tapping an unselected row posts
 * its model as a sticky event, and every registered holder compares that model's id with its own
 * to show or hide its mark.
 */
package com.rallemex.rallemex.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CountryViewModel;

import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountryItemViewHolder extends BaseViewHolder<CountryViewModel> {

    @BindView(R.id.country_sym_iv)
    FrescoImageView mCountrySym;
    @BindView(R.id.country_text_tv)
    TextView mLangText;
    @BindView(R.id.country_check_iv)
    AppCompatImageView mCheckIv;

    public CountryViewModel countryModel;


    public CountryItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Registration happens once per holder, so a recycled holder keeps receiving selection
        // events for whichever model bindData gave it last.
        EventBus.getDefault().register(this);
        followBusWhileAttached();
    }

    @Override
    public void bindData(CountryViewModel data) {
        countryModel = data;
        if (countryModel.getFlag() != null)
            mCountrySym.setImageUrl(countryModel.getFlag());
        mLangText.setText(countryModel.getText());
        if (countryModel.getSelected()) {
            mCheckIv.setVisibility(View.VISIBLE);
        } else {
            mCheckIv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.country_rl)
    public void onClick() {
        // Tapping the row that is already selected posts nothing.
        if (!countryModel.getSelected())
            EventBus.getDefault().postSticky(countryModel);
    }

    @Subscribe
    public void selectionEvent(CountryViewModel viewModel) {
        // Only holders bound to a country with the posted id show the mark. getId() on the posted
        // model must not return null, since equals is called on it.
        if (viewModel.getId().equals(countryModel.getId())) {
            mCheckIv.setVisibility(View.VISIBLE);
        } else {
            mCheckIv.setVisibility(View.GONE);
        }
    }
}
