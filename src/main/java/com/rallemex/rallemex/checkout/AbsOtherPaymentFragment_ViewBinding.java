/*
 * Connects an AbsOtherPaymentFragment to the views of its payment layout and sends those widgets'
 * events to the fragment's handler methods. The constructor looks up each view in `source` by ID,
 * casts it to the expected widget type and stores it in a field on `target`. Views that get a
 * listener are also kept in this object's own view fields so that `unbind` can detach them later.
 * Spinner selections go to `onItemSelected`, `onItemSelectedSpinner` or `onItemSelectedYear`,
 * touches on the month and year spinners go to `onTouch`, and every click goes to the single
 * `onClick`. Call `unbind` once, after construction; a second call throws.
 */
package com.rallemex.rallemex.checkout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.base.widget.ClickableEditText;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the fragment and its listener-carrying views between binding and `unbind`; its only other
 * state is these fields.
 */
public class AbsOtherPaymentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. `unbind` sets this to null, and that null is how a
   * repeated `unbind` is detected.
   */
  public AbsOtherPaymentFragment target;

  /**
   * Each view field below holds a view that received a listener in the constructor. These
   * references stay valid after `unbind` has nulled the fragment's fields, so the listeners can
   * still be removed.
   */
  public View viewBankSpinner;

  public View viewCreditMonth;

  public View viewCreditYear;

  public View viewHeaderNewCard;

  public View viewHeaderSaveCard;

  public View viewCompleteButton;

  public View viewBilling;

  public View viewOtherPay;

  public View viewSaveCard;

  /**
   * The touch listeners on the two date spinners never call `performClick`, and this annotation
   * silences the lint warning about it.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AbsOtherPaymentFragment_ViewBinding(final AbsOtherPaymentFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field and handler for error messages; it does not
    // choose the field or the handler.
    view = Utils.findRequiredView(source, R.id.bank_spinner, "field 'mBankSpinner' and method 'onItemSelected'");
    target.mBankSpinner = Utils.castView(view, R.id.bank_spinner, "field 'mBankSpinner'", AppCompatSpinner.class);
    viewBankSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards the parent, cast to Spinner, together with the selected position; the row view
        // and row id are dropped. `castParam` throws if the parent is not a Spinner.
        target.onItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "onItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.payment_edit_credit_card, "field 'mCardNumber'", TextInputEditText.class);
    // The month spinner gets two listeners: one for selection and one for touch.
    view = Utils.findRequiredView(source, R.id.credit_sp_month, "field 'mCreditMonthSpinner', method 'onItemSelectedSpinner', and method 'onTouch'");
    target.mCreditMonthSpinner = Utils.castView(view, R.id.credit_sp_month, "field 'mCreditMonthSpinner'", AppCompatSpinner.class);
    viewCreditMonth = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the zero-based position is forwarded; for example, picking the third entry calls
        // `onItemSelectedSpinner(2)`.
        target.onItemSelectedSpinner(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The handler's result is returned as is. Under Android's touch rules, `true` consumes the
    // event, so the spinner's own touch handling (opening its list) does not run; `false` lets it
    // run normally.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The MotionEvent is not passed on, so `target.onTouch` is called for each event of a
        // gesture (down, any moves, up) and cannot tell them apart.
        return target.onTouch(p0);
      }
    });
    // The year spinner is wired the same way as the month spinner, but its selection goes to
    // `onItemSelectedYear`.
    view = Utils.findRequiredView(source, R.id.credit_sp_year, "field 'mCreditYearSpinner', method 'onItemSelectedYear', and method 'onTouch'");
    target.mCreditYearSpinner = Utils.castView(view, R.id.credit_sp_year, "field 'mCreditYearSpinner'", AppCompatSpinner.class);
    viewCreditYear = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelectedYear(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0);
      }
    });
    target.mCreditCvv = Utils.findRequiredViewAsType(source, R.id.credit_edit_cvv, "field 'mCreditCvv'", TextInputEditText.class);
    target.mCreditTextLayout = Utils.findRequiredViewAsType(source, R.id.credit_il_vcc, "field 'mCreditTextLayout'", TextInputLayout.class);
    target.mInvoiceRequestView = Utils.findRequiredViewAsType(source, R.id.other_payment_cv_invoice_request, "field 'mInvoiceRequestView'", MaterialCardView.class);
    target.mInvoiceRequestSwitchRequest = Utils.findRequiredViewAsType(source, R.id.invoicerequest_sw_request, "field 'mInvoiceRequestSwitchRequest'", SwitchMaterial.class);
    target.mInvoiceRequestTilCompany = Utils.findRequiredViewAsType(source, R.id.invoicerequest_til_company, "field 'mInvoiceRequestTilCompany'", TextInputLayout.class);
    target.mInvoiceRequestEtCompany = Utils.findRequiredViewAsType(source, R.id.invoicerequest_et_company, "field 'mInvoiceRequestEtCompany'", TextInputEditText.class);
    target.mInvoiceRequestTilTaxNo = Utils.findRequiredViewAsType(source, R.id.invoicerequest_til_tax_no, "field 'mInvoiceRequestTilTaxNo'", TextInputLayout.class);
    target.mInvoiceRequestEtTaxNo = Utils.findRequiredViewAsType(source, R.id.invoicerequest_et_tax_no, "field 'mInvoiceRequestEtTaxNo'", TextInputEditText.class);
    target.mInvoiceRequestTilAddress = Utils.findRequiredViewAsType(source, R.id.invoicerequest_til_address, "field 'mInvoiceRequestTilAddress'", TextInputLayout.class);
    target.mInvoiceRequestEtAddress = Utils.findRequiredViewAsType(source, R.id.invoicerequest_et_address, "field 'mInvoiceRequestEtAddress'", TextInputEditText.class);
    target.mInvoiceRequestTilZipCode = Utils.findRequiredViewAsType(source, R.id.invoicerequest_til_zip_code, "field 'mInvoiceRequestTilZipCode'", TextInputLayout.class);
    target.mInvoiceRequestEtZipCode = Utils.findRequiredViewAsType(source, R.id.invoicerequest_et_zip_code, "field 'mInvoiceRequestEtZipCode'", TextInputEditText.class);
    target.mInvoiceRequestSpUseOfInvoice = Utils.findRequiredViewAsType(source, R.id.invoicerequest_sp_use_of_invoice, "field 'mInvoiceRequestSpUseOfInvoice'", AppCompatSpinner.class);
    target.mOtherpaymentCbSalesContract = Utils.findRequiredViewAsType(source, R.id.otherpayment_cb_sales_contract, "field 'mOtherpaymentCbSalesContract'", AppCompatCheckBox.class);
    // These five are bound as plain View with no type check, so any widget type at these IDs is
    // accepted.
    target.mTransferLayout = Utils.findRequiredView(source, R.id.layout_transfer_content, "field 'mTransferLayout'");
    target.mBankCardLayout = Utils.findRequiredView(source, R.id.bank_card_layout, "field 'mBankCardLayout'");
    target.mCreditCardLayout = Utils.findRequiredView(source, R.id.layout_credit_card_content, "field 'mCreditCardLayout'");
    target.mPhoneLayout = Utils.findRequiredView(source, R.id.layout_phone_row, "field 'mPhoneLayout'");
    target.mBankImageLayout = Utils.findRequiredView(source, R.id.layout_payment_image, "field 'mBankImageLayout'");
    target.mBankCardTvBank = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_bank, "field 'mBankCardTvBank'", TextView.class);
    target.mBankCardTvOffice = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_office, "field 'mBankCardTvOffice'", TextView.class);
    target.mBankCardTvAccountNo = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_account_no, "field 'mBankCardTvAccountNo'", TextView.class);
    target.mBankCardTvIban = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_iban, "field 'mBankCardTvIban'", TextView.class);
    target.mBankCardTvReceiver = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_receiver, "field 'mBankCardTvReceiver'", TextView.class);
    target.mBankCardTvOrderId = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_orderid, "field 'mBankCardTvOrderId'", TextView.class);
    // The contract texts use the project's ClickableEditText type, so a different widget at these
    // IDs fails the cast check.
    target.mOtherpaymentTvSalesContract = Utils.findRequiredViewAsType(source, R.id.otherpayment_tv_sales_contract, "field 'mOtherpaymentTvSalesContract'", ClickableEditText.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.other_payment_tv_total_price, "field 'mTotalPriceTv'", TextView.class);
    target.mOtherPaymentWbHtml = Utils.findRequiredViewAsType(source, R.id.other_payment_wb_html, "field 'mOtherPaymentWbHtml'", WebView.class);
    target.mLlInstallmentLayout = Utils.findRequiredViewAsType(source, R.id.installment_layout, "field 'mLlInstallmentLayout'", LinearLayout.class);
    target.mCreditCardRV = Utils.findRequiredViewAsType(source, R.id.other_payment_rv_credit_card, "field 'mCreditCardRV'", RecyclerView.class);
    target.mInstallementRV = Utils.findRequiredViewAsType(source, R.id.other_payment_rv_installment, "field 'mInstallementRV'", RecyclerView.class);
    target.mLlCardSaveCbLayout = Utils.findRequiredViewAsType(source, R.id.otherpayment_ll_save_card, "field 'mLlCardSaveCbLayout'", LinearLayout.class);
    target.mLlMmsContract = Utils.findRequiredViewAsType(source, R.id.op_ll_mms_contract, "field 'mLlMmsContract'", LinearLayout.class);
    target.mCardSaveCb = Utils.findRequiredViewAsType(source, R.id.otherpayment_cb_save_card, "field 'mCardSaveCb'", AppCompatCheckBox.class);
    target.mCreditCardLlNew = Utils.findRequiredViewAsType(source, R.id.credit_card_ll_new, "field 'mCreditCardLlNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.op_header_tv_new_card, "field 'mHeaderLinkNewCard' and method 'onClick'");
    target.mHeaderLinkNewCard = Utils.castView(view, R.id.op_header_tv_new_card, "field 'mHeaderLinkNewCard'", MaterialButton.class);
    viewHeaderNewCard = view;
    // All clicks go through the one `onClick`, so `target` must branch on `p0`'s ID. The
    // debouncing listener drops a click that arrives before it re-enables itself on the next
    // main-thread pass, so a rapid double tap reaches `onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.op_header_tv_save_card, "field 'mHeaderLinkSaveCard' and method 'onClick'");
    target.mHeaderLinkSaveCard = Utils.castView(view, R.id.op_header_tv_save_card, "field 'mHeaderLinkSaveCard'", MaterialButton.class);
    viewHeaderSaveCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields have no listeners, so nothing besides the fragment's own field keeps a
    // reference to them.
    target.allContractParent = Utils.findRequiredViewAsType(source, R.id.all_contract, "field 'allContractParent'", LinearLayout.class);
    target.allTvSalesContract = Utils.findRequiredViewAsType(source, R.id.all_tv_sales_contract, "field 'allTvSalesContract'", ClickableEditText.class);
    target.mHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.op_header_tv_title, "field 'mHeaderTitleTv'", TextView.class);
    target.mCardsCv = Utils.findRequiredViewAsType(source, R.id.cards_cv, "field 'mCardsCv'", MaterialCardView.class);
    target.mCardsTotal = Utils.findRequiredViewAsType(source, R.id.cards_total_price, "field 'mCardsTotal'", MaterialCardView.class);
    target.mOpTvPhone = Utils.findRequiredViewAsType(source, R.id.op_tv_phone, "field 'mOpTvPhone'", TextView.class);
    target.mOpTvPhone2 = Utils.findRequiredViewAsType(source, R.id.op_tv_phone2, "field 'mOpTvPhone2'", TextView.class);
    target.mPayuNAmeTv = Utils.findRequiredViewAsType(source, R.id.payu_card_tv_name, "field 'mPayuNAmeTv'", TextView.class);
    // Bound as a WebView, and `castView` fails if the layout holds a TextView at this ID.
    target.mPayuDescriptionTv = Utils.findRequiredViewAsType(source, R.id.payu_card_tv_description, "field 'mPayuDescriptionTv'", WebView.class);
    target.mPayuCardLayout = Utils.findRequiredView(source, R.id.payu_card_layout, "field 'mPayuCardLayout'");
    target.mPayuImage = Utils.findRequiredViewAsType(source, R.id.payu_img, "field 'mPayuImage'", FrescoImageView.class);
    // The complete, billing and other-pay views are stored on `target` and also in their own view
    // fields, so their click listeners can be removed after the `target` fields are cleared.
    view = Utils.findRequiredView(source, R.id.checkout_btn_order_complete, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = Utils.castView(view, R.id.checkout_btn_order_complete, "field 'mCompleteButton'", Button.class);
    viewCompleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_payment_billing, "field 'billingView' and method 'onClick'");
    target.billingView = Utils.castView(view, R.id.other_payment_billing, "field 'billingView'", MaterialCardView.class);
    viewBilling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.op_ll_permission, "field 'llPermission'", LinearLayout.class);
    target.cbPermission = Utils.findRequiredViewAsType(source, R.id.otherpayment_cb_permission, "field 'cbPermission'", AppCompatCheckBox.class);
    target.tvPermissionContract = Utils.findRequiredViewAsType(source, R.id.otherpayment_tv_permission_contract, "field 'tvPermissionContract'", ClickableEditText.class);
    view = Utils.findRequiredView(source, R.id.checkout_btn_order_other_pay, "field 'otherPayBtn' and method 'onClick'");
    target.otherPayBtn = Utils.castView(view, R.id.checkout_btn_order_other_pay, "field 'otherPayBtn'", MaterialButton.class);
    viewOtherPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for clicks and has no field on `target`, so `viewSaveCard` is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.otherpayment_tv_save_card, "method 'onClick'");
    viewSaveCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The string is read once at bind time from the context of `source`. It is not a view, and
    // `unbind` leaves it in place.
    target.mMarketPlaceTitle = source.getContext().getResources().getString(R.string.other_payment_contract_marketplace_title);
  }

  /**
   * Releases the fragment's references to the view hierarchy and detaches every listener attached
   * in the constructor.
   */
  @Override
  public void unbind() {
    AbsOtherPaymentFragment target = this.target;
    // Guards against a second call: the first call nulls `this.target`, so calling again throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `this.target` is cleared before any other work, so even if a later step throws, this binding
    // is already marked as used.
    this.target = null;

    // After these assignments, fragment code that reads any bound field gets null.
    // `mMarketPlaceTitle` is not among them and keeps its value.
    target.mBankSpinner = null;
    target.mCardNumber = null;
    target.mCreditMonthSpinner = null;
    target.mCreditYearSpinner = null;
    target.mCreditCvv = null;
    target.mCreditTextLayout = null;
    target.mInvoiceRequestView = null;
    target.mInvoiceRequestSwitchRequest = null;
    target.mInvoiceRequestTilCompany = null;
    target.mInvoiceRequestEtCompany = null;
    target.mInvoiceRequestTilTaxNo = null;
    target.mInvoiceRequestEtTaxNo = null;
    target.mInvoiceRequestTilAddress = null;
    target.mInvoiceRequestEtAddress = null;
    target.mInvoiceRequestTilZipCode = null;
    target.mInvoiceRequestEtZipCode = null;
    target.mInvoiceRequestSpUseOfInvoice = null;
    target.mOtherpaymentCbSalesContract = null;
    target.mTransferLayout = null;
    target.mBankCardLayout = null;
    target.mCreditCardLayout = null;
    target.mPhoneLayout = null;
    target.mBankImageLayout = null;
    target.mBankCardTvBank = null;
    target.mBankCardTvOffice = null;
    target.mBankCardTvAccountNo = null;
    target.mBankCardTvIban = null;
    target.mBankCardTvReceiver = null;
    target.mBankCardTvOrderId = null;
    target.mOtherpaymentTvSalesContract = null;
    target.mTotalPriceTv = null;
    target.mOtherPaymentWbHtml = null;
    target.mLlInstallmentLayout = null;
    target.mCreditCardRV = null;
    target.mInstallementRV = null;
    target.mLlCardSaveCbLayout = null;
    target.mLlMmsContract = null;
    target.mCardSaveCb = null;
    target.mCreditCardLlNew = null;
    target.mHeaderLinkNewCard = null;
    target.mHeaderLinkSaveCard = null;
    target.allContractParent = null;
    target.allTvSalesContract = null;
    target.mHeaderTitleTv = null;
    target.mCardsCv = null;
    target.mCardsTotal = null;
    target.mOpTvPhone = null;
    target.mOpTvPhone2 = null;
    target.mPayuNAmeTv = null;
    target.mPayuDescriptionTv = null;
    target.mPayuCardLayout = null;
    target.mPayuImage = null;
    target.mCompleteButton = null;
    target.billingView = null;
    target.invoiceInfoTv = null;
    target.llPermission = null;
    target.cbPermission = null;
    target.tvPermissionContract = null;
    target.otherPayBtn = null;

    ((AdapterView<?>) viewBankSpinner).setOnItemSelectedListener(null);
    viewBankSpinner = null;
    ((AdapterView<?>) viewCreditMonth).setOnItemSelectedListener(null);
    // The month and year spinners also lose their touch listeners, matching the two listeners each
    // received when bound.
    viewCreditMonth.setOnTouchListener(null);
    viewCreditMonth = null;
    ((AdapterView<?>) viewCreditYear).setOnItemSelectedListener(null);
    viewCreditYear.setOnTouchListener(null);
    viewCreditYear = null;
    // Click listeners are removed through the stored references, because the matching `target`
    // fields were nulled above and `viewSaveCard` never had one.
    viewHeaderNewCard.setOnClickListener(null);
    viewHeaderNewCard = null;
    viewHeaderSaveCard.setOnClickListener(null);
    viewHeaderSaveCard = null;
    viewCompleteButton.setOnClickListener(null);
    viewCompleteButton = null;
    viewBilling.setOnClickListener(null);
    viewBilling = null;
    viewOtherPay.setOnClickListener(null);
    viewOtherPay = null;
    viewSaveCard.setOnClickListener(null);
    viewSaveCard = null;
  }
}
