/*
 * Binds an InstallmentViewHolder to its row view. It fills the radio button, the two text fields
 * and the row layout, and forwards row clicks to onClick. It also resolves four colors from the
 * row's context into the holder's int fields, which the holder's selection handling uses to
 * restyle the row. unbind clears the view fields and the click listener, and calling it twice
 * throws.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;

public class InstallmentViewHolder_ViewBinding implements Unbinder {
  public InstallmentViewHolder target;

  public View installmentView;

  public InstallmentViewHolder_ViewBinding(final InstallmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mInstallmentCb = Utils.findRequiredViewAsType(source, R.id.installment_cb, "field 'mInstallmentCb'", RadioButton.class);
    target.mInstalmentTvCount = Utils.findRequiredViewAsType(source, R.id.instalment_tv_count, "field 'mInstalmentTvCount'", TextView.class);
    target.mInstalmentTvMonthly = Utils.findRequiredViewAsType(source, R.id.instalment_tv_monthly, "field 'mInstalmentTvMonthly'", TextView.class);
    // Each required lookup throws if the id is missing from the row layout. The row layout is both
    // a field and the click target, so it is kept in installmentView for unbind.
    view = Utils.findRequiredView(source, R.id.payment_installment_ll, "field 'mPaymentInstallmentLl' and method 'onClick'");
    target.mPaymentInstallmentLl = Utils.castView(view, R.id.payment_installment_ll, "field 'mPaymentInstallmentLl'", LinearLayout.class);
    installmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Colors are resolved once per binding, so restyling on each selection only reads plain ints.
    Context context = source.getContext();
    target.mGreen = ContextCompat.getColor(context, R.color.color_green_normal);
    target.mBlack = ContextCompat.getColor(context, R.color.color_black);
    target.mWhite = ContextCompat.getColor(context, R.color.color_white);
    target.mGray = ContextCompat.getColor(context, R.color.color_gray);
  }

  @Override
  public void unbind() {
    InstallmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstallmentCb = null;
    target.mInstalmentTvCount = null;
    target.mInstalmentTvMonthly = null;
    target.mPaymentInstallmentLl = null;

    // Only the view fields and the listener are cleared; the color ints keep their values.
    installmentView.setOnClickListener(null);
    installmentView = null;
  }
}
