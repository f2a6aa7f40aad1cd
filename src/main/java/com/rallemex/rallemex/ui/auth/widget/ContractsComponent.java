/*
 * A vertical group of two contract checkboxes that reports clicks as ContractType values to a
 * replaceable onClick callback. Both checkboxes send an index to onClickedContract, which drops
 * clicks less than a second apart and maps the index by enum order. The visibility setters show or
 * hide each checkbox. bindValidator adds a ContractRule for the membership agreement checkbox
 * only.
 */
package com.rallemex.rallemex.ui.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.base.widget.CSCheckBox;
import com.rallemex.lolaflora.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ContractRule;
import unnamed.ContractsBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ValidationHelper;

public final class ContractsComponent extends LinearLayout {
   public final ContractsBinding binding;
   /**
    * Milliseconds of the last handled click. It starts at 0, so the first click passes the
    * debounce check.
    */
   public long lastClickTime;
   public Function1<? super ContractsComponent.ContractType, Unit> onClick;
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public ContractsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ContractsBinding inflated = ContractsBinding.inflate(LayoutInflater.from(context), this);
      this.binding = inflated;
      // The default callback ignores the type, but clicks handled before setOnClick still update
      // lastClickTime.
      this.onClick = it -> Unit.INSTANCE;
      this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      this.setOrientation(LinearLayout.VERTICAL);
      this.binding.membershipPrivacyAgreement.onListener(index -> {
         this.onClickedContract(index);
         return Unit.INSTANCE;
      });
      this.binding.commercialSecret.onListener(index -> {
         this.onClickedContract(index);
         return Unit.INSTANCE;
      });
   }

   public ContractsComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final boolean isRegistrationContractChecked() {
      // Reads the commercialSecret checkbox.
      return this.binding.commercialSecret.isChecked();
   }

   public final void setCheckedRegistrationContract(boolean isChecked) {
      this.binding.commercialSecret.setChecked(isChecked);
   }

   /**
    * Toggles the commercialSecret checkbox; GONE also removes the space it takes in the layout.
    */
   public final void setHasPrivacyPolicyContractVisible(boolean hasPrivacyPolicyContractVisible) {
      View commercialSecret = this.binding.commercialSecret;
      commercialSecret.setVisibility(hasPrivacyPolicyContractVisible ? View.VISIBLE : View.GONE);
   }

   public final void setHasTermsOfServiceContractVisible(boolean hasTermsOfServiceContractVisible) {
      View membershipPrivacyAgreement = this.binding.membershipPrivacyAgreement;
      membershipPrivacyAgreement.setVisibility(hasTermsOfServiceContractVisible ? View.VISIBLE : View.GONE);
   }

   public final void onClickedContract(int contractIndex) {
      // Clicks within a second of the last handled one are ignored.
      long now = System.currentTimeMillis();
      // The test is strictly greater, so a click exactly 1000 ms later is ignored. Example: after
      // a click handled at t, a click at t+800 is dropped and one at t+1200 is handled.
      // lastClickTime moves only on handled clicks.
      if (now - this.lastClickTime > 1000L) {
         // The index is an ordinal of ContractType, so 0 gives CONTRACT and 2 gives PRIVACY. An
         // index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         ContractsComponent.ContractType type = ContractsComponent.ContractType.values()[contractIndex];
         this.onClick.invoke(type);
         this.lastClickTime = now;
      }

   }

   public ContractsComponent(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public final Function1<ContractsComponent.ContractType, Unit> getOnClick() {
      return (Function1<ContractsComponent.ContractType, Unit>)this.onClick;
   }

   public final void setOnClick(Function1<? super ContractsComponent.ContractType, Unit> listener) {
      this.onClick = listener;
   }

   public final void bindValidator(ValidationHelper validator) {
      CSCheckBox membershipPrivacyAgreement = this.binding.membershipPrivacyAgreement;
      // Only the membership agreement gets a rule; commercialSecret is not validated here.
      validator.addRule(membershipPrivacyAgreement, new ContractRule(R.string.valid_membership_contract));
   }

   /**
    * Constant order matters, because onClickedContract maps indices by ordinal; reordering the
    * constants changes which type a click reports.
    */
   public static enum ContractType {
      CONTRACT(R.string.contract),
      SECRET_POLICY(R.string.secret_policy),
      PRIVACY(R.string.contract_privacy),
      REGISTRATION_PRIVACY(R.string.registration_contract_privacy);

      public final int labelRes;

      ContractType(int labelRes) {
         this.labelRes = labelRes;
      }

      public final int getLabelRes() {
         return this.labelRes;
      }

   }
}
