/*
 * Screen where a user asks to refund an ordered product: it loads refund data through
 * OrderRefundViewModel, fills the reason and sub-reason spinners, requires a contract checkbox and
 * posts the request. The no-argument onViewCreated wires the observers and the send button, then
 * requests the data. The refund observer stores refundModel and sets singleReason, and
 * submitRefund later uses both to pick list indexes. onRefundSendClick checks the form and either
 * submits directly or opens a wallet sheet, whose outcome is handled by the fragment result
 * listeners registered in onViewCreated(view, bundle). All view lookups go through a per-view
 * cache that onDestroyView clears.
 */
package com.rallemex.rallemex.order;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import com.base.WebviewDialog;
import com.base.views.FrescoImageView;
import com.base.widget.ClickableEditText;
import com.rallemex.rallemex.wallet.refund.WalletFastRefundAndCancelSheet;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.RefundModel;
import com.seltavel.codex.models.RefundReason;
import com.seltavel.codex.models.WalletRefundType;
import com.seltavel.codex.models.order.RefundType;
import com.seltavel.codex.models.order.WalletTrackingData;
import com.seltavel.core.CoreFragment;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClonableClickableSpan;
import kotlin.collections.CollectionsKt;
import com.rallemex.corev2.util.CustomTypefaceSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.res.ResourcesCompat;
import unnamed.FragmentArgumentsUtils;
import unnamed.FragmentBackStack;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OrderRefundViewModel;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import unnamed.SpinnerAdapter;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.ViewIds2;
import unnamed.WalletFastRefundResult;
import unnamed.WalletRefundOrCancelArgs;

public final class OrderRefundFragment extends CoreFragment {

    public OrderRefundFragment() {
        super(false);
    }

    /**
     * Formats the link text into the contract template. It then passes the sentence, the
     * one-element link list and two spans to setClickableText: one span opens the refund contract
     * HTML in a WebviewDialog, and the other toggles the contract checkbox.
     */
    public final void setupContractText() {
        String[] linkList = {getResources().getString(R.string.order_refund_approve_checkbox_link)};
        String contractTextTemplate =
                getResources().getString(R.string.order_refund_approve_checkbox, linkList[0]);

        ClonableClickableSpan orderSpan = new ClonableClickableSpan() {
            @Override
            public void onClick(View textView) {
                WebviewDialog dialog = new WebviewDialog(getContext());
                // refundModel stays null until the refund observer fires, so a tap before the data
                // arrives loads an empty string instead of dereferencing null.
                String contract = refundModel != null ? refundModel.getRefundContract() : null;
                dialog.loadHtmlContent(contract == null ? "" : contract, "").show();
            }
        };

        ClickableEditText contractEditText = (ClickableEditText) _$_findCachedViewById(ViewIds2.refundOrderContract);
        AppCompatCheckBox contractCheckBox =
                (AppCompatCheckBox) _$_findCachedViewById(ViewIds2.refundOrderContractCheckbox);
        contractEditText.setClickableText(contractTextTemplate, linkList,
                new ClonableClickableSpan[]{orderSpan, createCheckBoxSpan(contractCheckBox)});
    }

    /**
     * Each call makes a new span bound to this fragment, which the span needs for its draw color.
     */
    public final ClonableClickableSpan createCheckBoxSpan(AppCompatCheckBox checkBox) {
        return new CheckBoxLinkSpan(checkBox, this);
    }

    /**
     * Send button handler. Once the response panel is visible it acts as back. Otherwise the
     * checks run in order and stop at the first failure: a spinner still on its prompt (position
     * 0) is opened, an unchecked contract shows a warning, and a visible blank note is marked. The
     * handler routes by refund type only when all checks pass. With a single reason the subject
     * spinner never gets an adapter, so its position is not 0 and that check passes.
     */
    public static final void onRefundSendClick(OrderRefundFragment fragment, View v) {
        // The message observer shows this panel and relabels the button, so a press after a
        // successful request leaves the screen.
        if (((LinearLayout) fragment._$_findCachedViewById(ViewIds2.refundResponseRoot)).getVisibility() == View.VISIBLE) {
            fragment.pressBack();
            return;
        }
        if (((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderSubject)).getSelectedItemPosition() == 0) {
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderSubject)).performClick();
        } else if (((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).getSelectedItemPosition() == 0) {
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).performClick();
        } else if (!((AppCompatCheckBox) fragment._$_findCachedViewById(ViewIds2.refundOrderContractCheckbox)).isChecked()) {
            // The contract is not accepted, so a warning alert is shown and nothing is sent.
            UIUtilsKt.alert
                    (fragment, R.string.order_refund_valid_contract, null, WarningAlertConfig.INSTANCE).show();
        } else {
            UIUtilsKt.hideKeyboard(fragment);
            EditText refundOrderNote = (EditText) fragment._$_findCachedViewById(ViewIds2.refundOrderNote);
            // A hidden note is skipped. A visible note holding only whitespace gets the error
            // background, and nothing is sent.
            if (refundOrderNote.getVisibility() == View.VISIBLE && StringsKt.isBlank(refundOrderNote.getText().toString())) {
                refundOrderNote.setBackgroundResource(R.drawable.bg_refund_spinner_error);
            } else {
                // MULTIPLE_REFUND opens WalletFastRefundAndCancelSheet and lets the fragment
                // result listeners handle what comes back. CREDIT_CARD and WALLET submit at once.
                // Any other value, including null, does nothing.
                RefundType refundType = fragment.getArgs().getWalletTrackingData().getRefundType();
                if (refundType == RefundType.MULTIPLE_REFUND) {
                    FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(fragment, WalletFastRefundAndCancelSheet.Companion.create(fragment.getArgs()), null, null, 6, null);
                } else if (refundType == RefundType.CREDIT_CARD) {
                    fragment.submitRefund(WalletRefundType.CREDIT_CARD);
                } else if (refundType == RefundType.WALLET) {
                    fragment.submitRefund(WalletRefundType.WALLET);
                }
            }
        }
    }

    /**
     * Maps the parcelable choice in the bundle to a refund type. A missing or unknown result
     * leaves the request unsent.
     */
    public final void onWalletSheetResult(Bundle bundle) {
        WalletFastRefundResult walletRefundResult = bundle.getParcelable("WalletFastRefundBSDialog");
        if (walletRefundResult instanceof WalletFastRefundResult.Wallet) {
            submitRefund(WalletRefundType.WALLET);
        } else if (walletRefundResult instanceof WalletFastRefundResult.CreditCard) {
            submitRefund(WalletRefundType.CREDIT_CARD);
        }
    }

    /**
     * Reads the chosen reason and sub-reason from the spinners and posts them through the view
     * model with the args and the note text. With several reasons (singleReason true), the subject
     * spinner position minus 1 picks the reason; for example, position 3 gives index 2. With one
     * reason, index 0 is used. The sub-reason index is likewise its spinner position minus 1.
     * refundModel must be loaded and the reason must have a sub-reason list, or the null checks
     * throw.
     */
    public final void submitRefund(WalletRefundType refundType) {
        RefundModel refundModelObj = refundModel;
        Intrinsics.checkNotNull(refundModelObj);

        RefundReason refundReason = refundModelObj.getRefundAndChangeReasonList().get(singleReason
                ? (((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderSubject)).getSelectedItemPosition() - 1) : 0);
        int reason = refundReason.getValue();

        List<RefundReason> refundReasonList = refundReason.getSubReasonList();
        Intrinsics.checkNotNull(refundReasonList);
        int subReason = refundReasonList.get(((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderOther)).getSelectedItemPosition() - 1).getValue();

        vm.postRefundOrder(getArgs().getOrderProductToken(), getArgs().getOrderToken(),
                getArgs().getCustomerToken(), reason, subReason,
                ((EditText) _$_findCachedViewById(ViewIds2.refundOrderNote)).getText().toString(),
                getArgs().getOrderNumber(), getArgs().getTotalPrice(), getArgs().getCurrencyCode(), refundType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Three result keys are registered. The sheet key reads the chosen type from the bundle,
        // while Wallet and WalletSmsVerifyFragment always submit a wallet refund.
        FragmentKt.setFragmentResultListener(this, "WalletFastRefundBSDialog", (key, bundle) -> {
            onWalletSheetResult(bundle);
            return Unit.INSTANCE;
        });
        FragmentKt.setFragmentResultListener(this, "Wallet", (key, bundle) -> {
            submitRefund(WalletRefundType.WALLET);
            return Unit.INSTANCE;
        });
        FragmentKt.setFragmentResultListener(this, "WalletSmsVerifyFragment", (key, bundle) -> {
            submitRefund(WalletRefundType.WALLET);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated() {
        // Creates the view model with the injected factory before any observer or request uses vm.
        vm = (OrderRefundViewModel) viewModel(Reflection.getOrCreateKotlinClass(OrderRefundViewModel.class), getViewModelFactory());
        ((TextView) _$_findCachedViewById(ViewIds2.refundOrderNumberHint)).setText(StringsKt.replace(getString(R.string.order_number), ":", "", false));
        setupContractText();
        ((MaterialButton) _$_findCachedViewById(ViewIds2.refundSend)).setOnClickListener(v -> onRefundSendClick(OrderRefundFragment.this, v));
        // Refund observer: stores the model for later clicks and submits, then shows the product
        // and builds the reason UI. With exactly one reason, the reason spinner is hidden
        // (singleReason false) and that reason's sub-reasons go straight into the sub-reason
        // spinner. Otherwise the reason spinner is filled, and ReasonItemSelectedListener builds
        // the sub-reasons on each pick.
        observe(vm.getRefund(), (refund) -> {
            if (refund != null) {
                this.refundModel = refund;
                ((FrescoImageView) _$_findCachedViewById(ViewIds2.refundOrderImage)).setImageUrl(refund.getPicturePath());
                ((TextView) _$_findCachedViewById(ViewIds2.refundOrderId)).setText(String.valueOf(refund.getOrderId()));
                ((TextView) _$_findCachedViewById(ViewIds2.refundProductName)).setText(refund.getName());
                if (refund.getRefundAndChangeReasonList().size() == 1) {
                    singleReason = false;
                    List<String> otherReasonsList = new ArrayList<>();
                    List<RefundReason> reasons = refund.getRefundAndChangeReasonList();
                    RefundReason refundReason = reasons != null ? reasons.get(0) : null;
                    List<RefundReason> subReasonList = refundReason.getSubReasonList();
                    Iterable<RefundReason> subReasons = subReasonList != null ? subReasonList : CollectionsKt.emptyList();
                    // Pre-sizes the list to the source's size, or to 10 when the source is not a
                    // collection.
                    Collection<String> subReasonTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subReasons, 10));
                    for (RefundReason rf : subReasons) {
                        subReasonTexts.add(rf.getText());
                    }
                    otherReasonsList.addAll(subReasonTexts);
                    Context context = OrderRefundFragment.this.getContext();
                    String chooseText = context != null
                            ? context.getString(R.string.sp_general_choose) : null;
                    // Inserts the prompt row at position 0. A missing context gives an empty
                    // prompt but keeps the offset of one that submitRefund relies on.
                    otherReasonsList.add(0, chooseText != null ? chooseText : "");
                    ((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderOther)).setAdapter(new SpinnerAdapter(getContext(),
                            R.layout.ordertrack_more_spinner_row, otherReasonsList));
                    ((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderOther)).setOnItemSelectedListener(getOtherListener());
                    Intrinsics.checkNotNull(refundReason);
                    // Reason 497 takes no note
                    if (refundReason.getValue() != 497) {
                        ((EditText) _$_findCachedViewById(ViewIds2.refundOrderNote)).setVisibility(View.VISIBLE);
                    } else {
                        ((EditText) _$_findCachedViewById(ViewIds2.refundOrderNote)).setVisibility(View.GONE);
                        ((EditText) _$_findCachedViewById(ViewIds2.refundOrderNote)).getText().clear();
                    }
                    ((TextView) _$_findCachedViewById(ViewIds2.orderRefundSubReason)).setVisibility(View.VISIBLE);
                    ((LinearLayout) _$_findCachedViewById(ViewIds2.refundOrderOtherRoot)).setVisibility(View.VISIBLE);
                    ((LinearLayout) _$_findCachedViewById(ViewIds2.refundOrderRoot)).setVisibility(View.GONE);
                    ((TextView) _$_findCachedViewById(ViewIds2.orderRefundSubReasonHint)).setVisibility(View.GONE);
                    ((TextView) _$_findCachedViewById(ViewIds2.orderRefundSubReason)).setText(refundReason.getText());
                } else {
                    // Covers every count other than one. An empty reason list leaves the subject
                    // spinner with only the prompt.
                    singleReason = true;
                    List<String> reasonList = new ArrayList<>();
                    Iterable<RefundReason> reasons = refund.getRefundAndChangeReasonList();
                    Collection<String> reasonTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
                    for (RefundReason rf : reasons) {
                        reasonTexts.add(rf.getText());
                    }
                    reasonList.addAll(reasonTexts);
                    Context context = OrderRefundFragment.this.getContext();
                    String chooseText = context != null
                            ? context.getString(R.string.sp_general_choose) : null;
                    reasonList.add(0, chooseText != null ? chooseText : "");
                    SpinnerAdapter reasonAdapter = new SpinnerAdapter(getContext(),
                            R.layout.ordertrack_more_spinner_row, reasonList);
                    ((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderSubject)).setAdapter(reasonAdapter);
                    ((AppCompatSpinner) _$_findCachedViewById(ViewIds2.refundOrderSubject)).setOnItemSelectedListener(getSubjectListener());
                }
            }
            return Unit.INSTANCE;
        });

        // Response observer: swaps the form for the response panel, bolds up to three substrings
        // of the message, and relabels the send button, which onRefundSendClick then treats as
        // back.
        observe(vm.getOrderRefundMessage(), (m) -> {
            if (m != null) {

                ((LinearLayout) _$_findCachedViewById(ViewIds2.refundSelectionRoot)).setVisibility(View.GONE);
                ((LinearLayout) _$_findCachedViewById(ViewIds2.refundResponseRoot)).setVisibility(View.VISIBLE);
                SpannableString boldString = new SpannableString(m.getMessage());
                // Each highlight is applied only when its substring is non-empty and found in the
                // message, and only at its first case-sensitive occurrence. For example, a
                // delivery date of length 10 found at index 25 is spanned from 25 to 35.
                if (m.getDeliveryDate().length() > 0 && StringsKt.indexOf(m.getMessage() , m.getDeliveryDate(), 0, false) != -1) {
                    int start = StringsKt.indexOf(m.getMessage() , m.getDeliveryDate(), 0, false);
                    boldString.setSpan(new CustomTypefaceSpan(getTypeface()), start, m.getDeliveryDate().length() + start, 33);
                }
                if (m.getPartialNumber().length() > 0 && StringsKt.indexOf(m.getMessage() , m.getPartialNumber(), 0, false) != -1) {
                    int start = StringsKt.indexOf(m.getMessage() , m.getPartialNumber(), 0, false);
                    boldString.setSpan(new CustomTypefaceSpan(getTypeface()), start, m.getPartialNumber().length() + start, 33);
                }
                if (m.getDefaultRefundCargoCompany().length() > 0 && StringsKt.indexOf(m.getMessage() , m.getDefaultRefundCargoCompany(), 0, false) != -1) {
                    int start = StringsKt.indexOf(m.getMessage() , m.getDefaultRefundCargoCompany(), 0, false);
                    boldString.setSpan(new CustomTypefaceSpan(getTypeface()), start, m.getDefaultRefundCargoCompany().length() + start, 33);
                }
                ((TextView) _$_findCachedViewById(ViewIds2.refundResponseMessage)).setText(boldString);
                ((MaterialButton) _$_findCachedViewById(ViewIds2.refundSend)).setText(R.string.ordertrack_pagename);
            }
            return Unit.INSTANCE;
        });

        // Error observer: a null error or a missing message or title becomes an empty string. The
        // alert's only button leaves the screen through ErrorDialogConfig.
        observe(vm.getError(), (apiError) -> {
            String message = apiError != null ? apiError.getMessage() : null;
            if (message == null) {
                message = "";
            }
            String title = apiError != null ? apiError.getTitle() : null;
            UIUtilsKt.alert(
                    OrderRefundFragment.this,
                    message,
                    title != null ? title : "",
                    new ErrorDialogConfig(OrderRefundFragment.this)).show();
            return Unit.INSTANCE;
        });

        // Sent last so that all three observers are registered before a result comes back.
        vm.getRefundOrder(getArgs().getOrderProductToken(), getArgs().getCustomerToken());
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("MyLogger","onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("MyLogger","OnResume");
    }

    /**
     * Set by the refund observer and null until then. Read by the contract span,
     * ReasonItemSelectedListener and submitRefund.
     */
    public RefundModel refundModel;
    // True while the reason is picked from the subject spinner
    public boolean singleReason = true;
    /**
     * Created on first use and then reused, so the reason spinner keeps one listener instance.
     */
    public final Lazy subjectListener$delegate = LazyKt.lazy(() -> {
        return new ReasonItemSelectedListener(this);
    });
    public final Lazy otherListener$delegate = LazyKt.lazy(NoOpListenerFactory.INSTANCE);
    /**
     * Reads the parcelable that Companion.createInstance stores under the same key. The first
     * access throws if the arguments or that entry are missing.
     */
    public final Lazy args$delegate = LazyKt.lazy(() -> {
        Parcelable parcelable = requireArguments().getParcelable("WalletRefundOrCancelArgs");
        Intrinsics.checkNotNull(parcelable);
        return (WalletRefundOrCancelArgs) parcelable;
    });
    /**
     * Semi-bold face used for the highlights in the response message, loaded once on first use.
     */
    public final Lazy typeface$delegate = LazyKt.lazy(() -> {
        return Typeface.create(
                ResourcesCompat.getFont(requireContext(), R.font.open_sans_semibold), 0);
    });
    public static final OrderRefundFragment.Companion Companion = new OrderRefundFragment.Companion(null);


    /**
     * Assigned at the start of the no-argument onViewCreated and null before that.
     */
    public OrderRefundViewModel vm;

    /**
     * Passed to viewModel() when onViewCreated creates vm. Nothing in this class assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final ReasonItemSelectedListener getSubjectListener() {
        return (ReasonItemSelectedListener) this.subjectListener$delegate.getValue();
    }

    public final WalletRefundOrCancelArgs getArgs() {
        return (WalletRefundOrCancelArgs) this.args$delegate.getValue();
    }

    public final NoOpItemSelectedListener getOtherListener() {
        return (NoOpItemSelectedListener) this.otherListener$delegate.getValue();
    }

    public final Typeface getTypeface() {
        return (Typeface) this.typeface$delegate.getValue();
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public Integer layout() {
        return R.layout.order_refund_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that lookups after a new view is created do not return views of
        // the destroyed one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Cache from view id to view, filled by _$_findCachedViewById.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    /**
     * Returns the cached view, or else looks it up in the current root view and caches a hit. It
     * returns null when there is no root view or no match, and misses are not cached, so later
     * calls retry.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        View view = cachedViews.get(i);
        if (view == null) {
            view = getView();
            if (view != null) {
                view = view.findViewById(i);
                if (view != null) {
                    cachedViews.put(i, view);
                }
            }
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OrderRefundFragment createInstance(String orderProductToken,
                                                        String orderToken,
                                                        String customerToken,
                                                        Integer orderNumber,
                                                        Double totalPrice,
                                                        String currencyCode,
                                                        WalletTrackingData walletTrackingData) {
            // Creates the fragment with its arguments stored under the key that getArgs reads
            // back.
            return FragmentArgumentsUtils.withArgs(new OrderRefundFragment(), TuplesKt.to("WalletRefundOrCancelArgs",
                    new WalletRefundOrCancelArgs(orderProductToken, orderToken, customerToken, -1, orderNumber, totalPrice, currencyCode, walletTrackingData, false, 256, null)));
        }
    }

}
