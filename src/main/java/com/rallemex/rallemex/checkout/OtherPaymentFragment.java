/*
 * Runs card and PayPal payments through Braintree clients for an order. When the view model
 * publishes external payment info carrying a Braintree token, initClients builds one
 * BraintreeClient plus card, 3-D Secure and PayPal clients on it, and fetchPaymentInfo tokenizes
 * the entered card. Without a token the order is completed at once. The 3-D Secure and PayPal
 * flows leave the app and come back through onResume or onActivityResult, which route the result
 * to the matching handler. paymentState carries the order token and external payment id between
 * the start of a flow and its result, so it must be filled before any of these callbacks run.
 */
package com.rallemex.rallemex.checkout;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import butterknife.OnTextChanged;

import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.ThreeDSecureClient;
import com.braintreepayments.api.UserCanceledException;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.BrainInfo;
import com.seltavel.codex.models.ExternalPaymentInfo;
import com.seltavel.codex.models.PaymentTypeItem;

import java.util.LinkedHashMap;
import java.util.Map;

import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.FragmentArgumentsUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OtherPaymentViewModel;
import kotlin.Pair;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PaymentMethodNonce;
import unnamed.PaymentState;
import unnamed.PriceFormatter;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.ThreeDSecureResult;
import kotlin.Unit;

public final class OtherPaymentFragment extends AbsOtherPaymentFragment {
   /**
    * Entry point for the factory methods that build the fragment with its argument bundle.
    */
   public static final OtherPaymentFragment.Factory Companion = new OtherPaymentFragment.Factory((DefaultConstructorMarker)null);
   /**
    * The four clients stay null until initClients runs; most callers check for null and then do
    * nothing, but onActivityResult requires a 3-D Secure client to exist.
    */
   public BraintreeClient braintreeClient;
   public CardClient cardClient;
   public ThreeDSecureClient threeDSecureClient;
   public PayPalClient payPalClient;
   /**
    * Views looked up by id are kept here by _$_findCachedViewById and dropped in onDestroyView.
    */
   public Map<Integer, View> _$_findViewCache;
   /**
    * Set when a 3-D Secure or PayPal flow starts and read back when its result arrives; cleared on
    * failure or cancel.
    */
   public final PaymentState paymentState;

   public OtherPaymentFragment() {
      this._$_findViewCache = new LinkedHashMap<>();
      this.paymentState = new PaymentState();
   }

   /**
    * Card tokenize callback. A nonce is stored and the order is completed. Without a nonce the
    * loading state is dropped, and the error message is shown when present.
    */
   public static final void onPaymentResult(OtherPaymentFragment fragment, CardNonce nonce, Exception error) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (nonce != null) {
         fragment.setBrainToken(nonce.getString());
         fragment.getViewModel().completeOrder(fragment.getOrderToken(), fragment.createPayRequest());
      } else {
         fragment.hideLoading();
         if (error != null) {
            String message = error.getMessage();
            if (message != null) {
               fragment.showError(message);
            }
         }
      }

   }

   /**
    * The pay button is re-enabled first whatever the outcome; a nonce completes the external
    * payment with the saved token and id, and anything else goes to handlePayPalError.
    */
   public static final void onPayPalResult(OtherPaymentFragment fragment, PayPalAccountNonce nonce, Exception error) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.setPayButtonState(true);
      if (nonce != null) {
         fragment.getViewModel().completeExternalPayment(fragment.paymentState.getOrderToken(), fragment.getSelectedPaymentMode(), fragment.paymentState.getExternalPaymentId(), nonce.getString());
      } else {
         fragment.handlePayPalError(error);
      }

   }

   /**
    * A successful lookup continues verification with the same request object; a failed lookup
    * passes a null result to onThreeDSResult, which shows the error and clears the saved state.
    */
   public static final void onThreeDSecureLookup(OtherPaymentFragment fragment, ThreeDSecureRequest threeDSecureRequest, ThreeDSecureResult lookup, Exception error) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(threeDSecureRequest, "$threeDSecureRequest");
      if (lookup != null) {
         ThreeDSecureClient client = fragment.threeDSecureClient;
         if (client != null) {
            client.continuePerformVerification(fragment.requireActivity(), threeDSecureRequest, lookup, (threeDSResult, resultError) -> fragment.onThreeDSResult(threeDSResult, resultError));
         }
      } else {
         fragment.onThreeDSResult((ThreeDSecureResult)null, error);
      }

   }

   @Override
   public void setProgressVisible(boolean visible) {
      // Form and info view are both hidden while progress is visible, and both shown
      // otherwise.
      this.getMCreditCardLayout().setVisibility(visible ? View.GONE : View.VISIBLE);
      this.getMCardsTotal().setVisibility(!visible ? View.VISIBLE : View.GONE);
   }

   @Override
   public void verifyCardNonce(String orderToken, String externalPaymentIdetifier, String nonce, String totalPrice) {
      Intrinsics.checkNotNullParameter(orderToken, "orderToken");
      Intrinsics.checkNotNullParameter(externalPaymentIdetifier, "externalPaymentIdetifier");
      Intrinsics.checkNotNullParameter(nonce, "nonce");
      Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
      // The button is disabled and the token and id are saved before verification starts, because
      // the asynchronous callbacks read them from paymentState.
      this.setPayButtonState(false);
      this.paymentState.setExternalPaymentId(externalPaymentIdetifier);
      this.paymentState.setOrderToken(orderToken);
      // The amount is passed on unchanged as the string received, for example "25.00".
      ThreeDSecureRequest request = new ThreeDSecureRequest();
      request.setNonce(nonce);
      request.setAmount(totalPrice);
      ThreeDSecureClient client = this.threeDSecureClient;
      if (client != null) {
         client.performVerification(this.requireActivity(), request, (lookup, error) -> onThreeDSecureLookup(this, request, lookup, error));
      }

   }

   @Override
   public void startPayPalCheckout(String pOrderToken, String pExternalPaymentIdetifier, String pTotalPrice, String pCurrencyCode, String mAuthorization) {
      Intrinsics.checkNotNullParameter(pOrderToken, "pOrderToken");
      Intrinsics.checkNotNullParameter(pExternalPaymentIdetifier, "pExternalPaymentIdetifier");
      Intrinsics.checkNotNullParameter(pTotalPrice, "pTotalPrice");
      Intrinsics.checkNotNullParameter(pCurrencyCode, "pCurrencyCode");
      Intrinsics.checkNotNullParameter(mAuthorization, "mAuthorization");
      // Rebuilds all four clients from this authorization, replacing any built earlier in
      // onViewCreated.
      this.initClients(mAuthorization);
      this.setPayButtonState(false);
      this.paymentState.setOrderToken(pOrderToken);
      this.paymentState.setExternalPaymentId(pExternalPaymentIdetifier);
      PayPalCheckoutRequest request = new PayPalCheckoutRequest(pTotalPrice);
      request.setCurrencyCode(pCurrencyCode);
      request.setIntent("authorize");
      PayPalClient client = this.payPalClient;
      if (client != null) {
         // This callback receives only a start error; the PayPal nonce arrives later through the
         // browser switch result that onResume hands to requestPayPalNonce.
         client.tokenizePayPalAccount(this.requireActivity(), request, error -> this.handlePayPalError(error));
      }

   }

   /**
    * Enabled means clickable, full opacity and the complete label. Disabled means half opacity and
    * not clickable, with the 3-D Secure redirect label when brain info is set and the PayPal
    * redirect label otherwise.
    */
   public final void setPayButtonState(boolean pIsEnable) {
      if (pIsEnable) {
         this.getMCompleteButton().setClickable(true);
         this.getMCompleteButton().setAlpha(1.0F);
         this.getMCompleteButton().setText(this.getString(R.string.other_payment_btn_complate));
      } else {
         this.getMCompleteButton().setAlpha(0.5F);
         this.getMCompleteButton().setClickable(false);
         if (this.getBrainInfo() != null) {
            this.getMCompleteButton().setText(this.getString(R.string.other_payment_3d_redirect_text));
         } else {
            this.getMCompleteButton().setText(this.getString(R.string.other_payment_redirect_paypal));
         }
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 3-D Secure verification result
      if (requestCode == 13487) {
         ThreeDSecureClient client = this.threeDSecureClient;
         // Throws if no 3-D Secure client was built before this result arrives.
         Intrinsics.checkNotNull(client);
         client.onActivityResult(resultCode, data, (threeDSResult, error) -> this.onThreeDSResult(threeDSResult, error));
      }

   }

   /**
    * Bound to the card number field by the generated binding class and called after every edit.
    */
   @OnTextChanged(
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
      value = {2131363721}
   )
   public final void onCreditTextChanged(Editable editable) {
      Intrinsics.checkNotNullParameter(editable, "editable");
      // Below six characters, for example "4111" with length 4, the installment row is hidden, the
      // total goes back to the plain formatted amount and the card BIN is cleared. At six or more
      // these are left as they are.
      if (editable.length() < 6) {
         this.getMLlInstallmentLayout().setVisibility(View.GONE);
         this.getMTotalPriceTv().setText(PriceFormatter.format(this.getTotalPriceText(), this.getTotalAmount(), this.getShowDecimals(), this.getShowSymbol()));
         this.getViewModel().setCardBin("");
      }

      this.setCardNumber(editable.toString());
      // onClientReady has an empty body in this class.
      this.onClientReady();
   }

   @Override
   public void onResume() {
      super.onResume();
      // With no client or no pending browser switch result, requestCode stays null and neither
      // branch runs.
      BraintreeClient client = this.braintreeClient;
      BrowserSwitchResult result;
      if (client != null) {
         result = client.deliverBrowserSwitchResult(this.requireActivity());
      } else {
         result = null;
      }

      Integer requestCode;
      if (result != null) {
         requestCode = result.getRequestCode();
      } else {
         requestCode = null;
      }

      // The same request code checked in onActivityResult selects the 3-D Secure handler; 13591
      // selects the PayPal handler.
      if (requestCode != null && requestCode == 13487) {
         this.performThreeDSecure(result);
      } else if (requestCode != null && requestCode == 13591) {
         this.requestPayPalNonce(result);
      }

   }

   @Override
   public void onViewCreated() {
      super.onViewCreated();
      // Each emission stores the Adyen and Brain info, both null when the info is null. A
      // Braintree token builds the clients and tokenizes the card; otherwise the order is
      // completed directly without tokenizing a card.
      this.observe(this.getViewModel().getExternalPaymentInfo(), new Function1() {
         public Object invoke(Object value) {
            this.invoke((ExternalPaymentInfo)value);
            return Unit.INSTANCE;
         }

         public final void invoke(ExternalPaymentInfo externalPaymentInfo) {
            OtherPaymentFragment.this.setAdyenInfo(externalPaymentInfo != null ? externalPaymentInfo.getAdyenInfo() : null);
            OtherPaymentFragment.this.setBrainInfo(externalPaymentInfo != null ? externalPaymentInfo.getBrainInfo() : null);
            BrainInfo brainInfo = OtherPaymentFragment.this.getBrainInfo();
            if ((brainInfo != null ? brainInfo.getToken() : null) != null) {
               BrainInfo currentBrainInfo = OtherPaymentFragment.this.getBrainInfo();
               String token;
               if (currentBrainInfo != null) {
                  token = currentBrainInfo.getToken();
               } else {
                  token = null;
               }

               OtherPaymentFragment.access$initClients(OtherPaymentFragment.this, token == null ? "" : token);
               OtherPaymentFragment.this.fetchPaymentInfo();
            } else {
               OtherPaymentFragment.this.getViewModel().completeOrder(OtherPaymentFragment.this.getOrderToken(), OtherPaymentFragment.this.createPayRequest());
            }
         }
      });
   }

   @Override
   public void onClientReady() {
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this._$_findViewCache.clear();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      // Only views that are found get cached; a missing view or a missing root returns null, so
      // the next call searches again.
      Map<Integer, View> cache = this._$_findViewCache;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
            } else {
               view = null;
            }
         } else {
            view = null;
         }
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache keeps views from the destroyed hierarchy from being returned after the
      // view is recreated.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void refreshPaymentData() {
      // Reloads payment data for the current order token and selected payment type.
      this.getViewModel().loadPaymentData(this.getOrderToken(), this.getSelectedPaymentType());
   }

   /**
    * Builds a Card from the number field text and the month and year spinner selections as
    * strings, then tokenizes it; the result goes to onPaymentResult, which stores the nonce and
    * completes the order.
    */
   public void fetchPaymentInfo() {
      this.showLoading();
      Card request = new Card();
      Editable text = this.getMCardNumber().getText();
      // Throws if the card field has no text object.
      Intrinsics.checkNotNull(text);
      request.setNumber(text.toString());
      request.setExpirationMonth(this.getMCreditMonthSpinner().getSelectedItem().toString());
      request.setExpirationYear(this.getMCreditYearSpinner().getSelectedItem().toString());
      CardClient client = this.cardClient;
      if (client != null) {
         client.tokenize(request, (nonceResult, error) -> onPaymentResult(this, nonceResult, error));
      }

   }

   /**
    * Hands the browser switch result to the PayPal client; the nonce or error then reaches
    * onPayPalResult.
    */
   public final void requestPayPalNonce(BrowserSwitchResult pBraintreeActivityResult) {
      PayPalClient client = this.payPalClient;
      if (client != null) {
         client.onBrowserSwitchResult(pBraintreeActivityResult, (payPalNonce, error) -> onPayPalResult(this, payPalNonce, error));
      }

   }

   /**
    * A null error changes nothing. A cancel clears the saved state; any other error still
    * completes the external payment, with an empty string as the nonce.
    */
   public final void handlePayPalError(Exception error) {
      if (error != null) {
         this.setPayButtonState(true);
         if (!(error instanceof UserCanceledException)) {
            this.getViewModel().completeExternalPayment(this.paymentState.getOrderToken(), this.getSelectedPaymentMode(), this.paymentState.getExternalPaymentId(), "");
         } else {
            this.paymentState.clear();
         }

      }
   }

   /**
    * Hands the browser switch result to the 3-D Secure client, whose outcome reaches
    * onThreeDSResult.
    */
   public final void performThreeDSecure(BrowserSwitchResult pBraintreeActivityResult) {
      ThreeDSecureClient client = this.threeDSecureClient;
      if (client != null) {
         client.onBrowserSwitchResult(pBraintreeActivityResult, (threeDSResult, error) -> this.onThreeDSResult(threeDSResult, error));
      }

   }

   /**
    * A result completes the external payment with the tokenized card's nonce string, or null when
    * there is no tokenized card. Without a result, the error message is shown if present and the
    * saved state is cleared.
    */
   public final void onThreeDSResult(ThreeDSecureResult threeDSResult, Exception error) {
      this.setPayButtonState(true);
      if (threeDSResult != null) {
         OtherPaymentViewModel viewModel = this.getViewModel();
         String orderToken = this.paymentState.getOrderToken();
         Integer paymentTypeId = this.getSelectedPaymentMode();
         String externalPaymentId = this.paymentState.getExternalPaymentId();
         PaymentMethodNonce nonce = threeDSResult.getTokenizedCard();
         viewModel.completeExternalPayment(orderToken, paymentTypeId, externalPaymentId, nonce != null ? nonce.getString() : null);
      } else {
         if (error != null) {
            String message = error.getMessage();
            if (message != null) {
               this.showError(message);
            }
         }

         this.paymentState.clear();
      }

   }

   /**
    * All three feature clients share the one BraintreeClient created from the context and this
    * authorization.
    */
   public final void initClients(String pToken) {
      Context context = this.requireContext();
      BraintreeClient client = new BraintreeClient(context, pToken);
      this.braintreeClient = client;
      Intrinsics.checkNotNull(client);
      this.cardClient = new CardClient(client);
      BraintreeClient currentClient = this.braintreeClient;
      Intrinsics.checkNotNull(currentClient);
      this.threeDSecureClient = new ThreeDSecureClient(currentClient);
      currentClient = this.braintreeClient;
      Intrinsics.checkNotNull(currentClient);
      this.payPalClient = new PayPalClient(currentClient);
   }

   /**
    * Static bridge that lets the anonymous observer in onViewCreated call initClients.
    */
   public static final void access$initClients(OtherPaymentFragment fragment, String token) {
      fragment.initClients(token);
   }

   public static final class Factory {
      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the link under the "link" argument key.
       */
      public final OtherPaymentFragment newInstanceWithLink(String link) {
         Intrinsics.checkNotNullParameter(link, "link");
         return FragmentArgumentsUtils.withArguments(new OtherPaymentFragment(), new Pair<>("link", link));
      }

      /**
       * Stores the three values under the "OID", "CID" and "PaymentType" argument keys.
       */
      public final OtherPaymentFragment newInstanceWithPaymentType(String oid, String cid, PaymentTypeItem paymentTypeItem) {
         Intrinsics.checkNotNullParameter(oid, "oid");
         Intrinsics.checkNotNullParameter(cid, "cid");
         Intrinsics.checkNotNullParameter(paymentTypeItem, "paymentTypeItem");
         return FragmentArgumentsUtils.withArguments(new OtherPaymentFragment(), new Pair<>("OID", oid), new Pair<>("CID", cid), new Pair<>("PaymentType", paymentTypeItem));
      }

      /**
       * Only sets "SHOW_BILLING" to true.
       */
      public final OtherPaymentFragment newInstanceWithBilling() {
         return FragmentArgumentsUtils.withArguments(new OtherPaymentFragment(), new Pair<>("SHOW_BILLING", Boolean.TRUE));
      }

      /**
       * Returns a fragment with no arguments.
       */
      public final OtherPaymentFragment create() {
         return new OtherPaymentFragment();
      }

   }

}
