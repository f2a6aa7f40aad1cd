package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.checkout.event.SelectionEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.InstallmentDetailViewModel;

import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import unnamed.PriceFormatter3;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One selectable installment option row. Each row restyles itself on every SelectionEvent, so only
 * the row whose adapter position matches shows as checked.
 */
public class InstallmentViewHolder extends BaseViewHolder<InstallmentDetailViewModel> {

	@BindView(R.id.instalment_tv_count)
	TextView mInstalmentTvCount;
	@BindView(R.id.instalment_tv_monthly)
	TextView mInstalmentTvMonthly;
	@BindView(R.id.payment_installment_ll)
	LinearLayout mPaymentInstallmentLl;
	@BindView(R.id.installment_cb)
	RadioButton mInstallmentCb;

	public EventBus eventBus;
	public InstallmentDetailViewModel installmentDetail;
	@BindColor(R.color.color_green_normal)
	int mGreen;
	@BindColor(R.color.color_black)
	int mBlack;
	@BindColor(R.color.color_white)
	int mWhite;
	@BindColor(R.color.color_gray)
	int mGray;

	public InstallmentViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		
		// Registered at construction so selectionEvent receives SelectionEvents posted by any row,
		// including this one.
		eventBus = AppHolder.getInstance().getEventBus();
        eventBus.register(this);
		
	}

	@Override
	public void bindData(InstallmentDetailViewModel data) {
		// A row bound before is only bound again (scrolling, a refresh): the option chosen meanwhile stays.
		boolean boundBefore = installmentDetail != null;
		installmentDetail=data;
		mInstalmentTvCount.setText(installmentDetail.getValue());
		// When getPerInstallment() is null the monthly text is cleared, so a reused row shows no earlier amount.
		if(installmentDetail.getPerInstallment()!=null){
			mInstalmentTvMonthly.setText(PriceFormatter3.format(installmentDetail.getPerInstallment().getCurrency(), installmentDetail.getPerInstallment().getCurrentValue(), installmentDetail.getPerInstallment().isShowDecimalPart(), installmentDetail.getPerInstallment().isShowDot()));
		}else{
			mInstalmentTvMonthly.setText("");
		}
		
		// the first option is selected by default, when the rows are first bound
		if(!boundBefore && getAdapterPosition() == 0){
			// Binding position 0 the first time posts both events, so the first option is reported as
			// chosen, not only drawn checked.
			onClick();
		}
	}
	
	@OnClick(R.id.payment_installment_ll)
	public void onClick(){
		// The row position is posted first for highlighting, then the model itself for subscribers
		// of InstallmentDetailViewModel.
		eventBus.post(new SelectionEvent(getAdapterPosition()));
		eventBus.post(installmentDetail);
	}
	
	@Subscribe
	public void selectionEvent(SelectionEvent event){
		// Matching is by adapter position, so the highlight follows the position, not the model.
		if(event.getSelectionId() == getAdapterPosition()){
			mInstallmentCb.setChecked(true);
			mPaymentInstallmentLl.setBackgroundColor(mGray);
			mInstalmentTvCount.setTextColor(mGreen);
			mInstalmentTvMonthly.setTextColor(mGreen);
		}else{
			mInstallmentCb.setChecked(false);
			mPaymentInstallmentLl.setBackgroundColor(mWhite);
			mInstalmentTvCount.setTextColor(mBlack);
			mInstalmentTvMonthly.setTextColor(mBlack);
		}
	}
}
