/*
 * Shows contact options as up to three rows: a call row, an optional chat-link row and an optional
 * IVR row. onViewCreated reads the general settings through mSpHelper to fill, show or hide each
 * row and to attach the static click handlers. The chat-link and IVR handlers log through
 * analyticsManager before they open the link or push IvrFragment. The call row goes through
 * ContactFragmentPermissionsDispatcher, and callPhone and showCallRationale are the public hooks
 * for the call and the rationale dialog. Both mSpHelper and analyticsManager must be assigned
 * before the view is created, and view lookups stay cached in cachedViews until onDestroyView.
 */
package com.rallemex.rallemex.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.ivr.IvrFragment;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AnalyticsIvrPage;
import com.seltavel.codex.models.ContactStatus;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.WhatsApp;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnalyticsHub;
import unnamed.BaseFragment;
import unnamed.CallOptionsBinding;
import androidx.core.content.ContextCompat;
import unnamed.CountryAndLanguagePreferences;
import unnamed.FragmentBackStack;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.seltavel.util.UIUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import permissions.dispatcher.PermissionRequest;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ContactFragment extends BaseFragment {

  /**
   * Property metadata passed to the binding delegate's getValue; index 0 is its only entry.
   */
  public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ContactFragment.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentContactDetailBinding;", 0))};
  /**
   * Lazy view binding delegate: BindingFactory binds the root view on first access, and the empty
   * callback adds no extra step to the delegate's lifecycle.
   */
  public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
  /**
   * Cache from view id to looked-up view, filled by _$_findCachedViewById and emptied in
   * onDestroyView.
   */
  public Map<Integer, View> cachedViews;
  /**
   * Settings source read through getMSpHelper; it must be set before onViewCreated or callPhone
   * runs, otherwise the getter throws.
   */
  public CountryAndLanguagePreferences mSpHelper;
  public AnalyticsHub analyticsManager;

  public ContactFragment() {
    super(R.layout.fragment_contact_detail);
    cachedViews = new LinkedHashMap<>();
  }

  /**
   * Click handler for the call row. It does not dial directly but asks the permissions dispatcher,
   * so the CALL_PHONE check and any rationale come first.
   */
  public static final void onCloseClick(ContactFragment fragment, View v) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ContactFragmentPermissionsDispatcher.callPhoneWithPermissionCheck(fragment);
  }

  public static final void onWhatsAppClick(ContactFragment fragment, WhatsApp whatsApp, View v) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    try {
      @SuppressWarnings("all")
      AnalyticsHub analyticsHub = fragment.getAnalyticsManager();
      @SuppressWarnings("all")
      String clickLabel = fragment.getString(R.string.analytics_label_click);
      // The analytics event is logged before the intent is built, so it is recorded even when no
      // app can open the link.
      analyticsHub.trackEventValue("Bize Ula\u015f\u0131n", "WhatsApp Butonu T\u0131klama", clickLabel, null);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      @SuppressWarnings("all")
      String link = whatsApp.getLink();
      // A missing link becomes an empty string, so Uri.parse gets a non-null value. If no activity
      // handles the resulting intent, the ActivityNotFoundException below is swallowed and the tap
      // does nothing.
      if(link == null) link = "";
      intent.setData(Uri.parse(link));
      fragment.startActivity(intent);
    } catch (ActivityNotFoundException ignored) {
    }
  }

  /**
   * Logs the IVR page view, then pushes a new IvrFragment onto the host activity's back stack
   * with default options.
   */
  public static final void onIvrClick(ContactFragment fragment, View v) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalyticsManager().trackIvrPage(AnalyticsIvrPage.ContactUs);
    // The cast requires the host activity to implement FragmentBackStack; any other host throws
    // ClassCastException here.
    FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults((FragmentBackStack) fragment.requireActivity(), new IvrFragment(), null, null, 6, null);
  }

  /**
   * Builds a tel: intent from the default company phone, for example "+123456" becomes
   * "tel:123456", and starts it only if CALL_PHONE is already granted. A null phone number throws
   * at the not-null check before any intent is sent.
   */
  public final void callPhone() {
    Intent intent = new Intent(Intent.ACTION_CALL);
    String lPhoneNumber = getMSpHelper().getGeneralSettings().getCompanyInformation().getDefaultPhone();
    Intrinsics.checkNotNullExpressionValue(lPhoneNumber, "lPhoneNumber");
    // The dialer expects the number without a leading "+"
    if(StringsKt.startsWith(lPhoneNumber, "+", false)) {
      Intrinsics.checkNotNullExpressionValue(lPhoneNumber, "lPhoneNumber");
      lPhoneNumber = lPhoneNumber.substring(1);
      Intrinsics.checkNotNullExpressionValue(lPhoneNumber, "this as java.lang.String).substring(startIndex)");
    }
    intent.setData(Uri.parse("tel:" + lPhoneNumber));
    // Any result other than PERMISSION_GRANTED returns silently without calling.
    if(ContextCompat.checkSelfPermission(requireContext(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    startActivity(intent);
  }

  /**
   * The click listener is attached even when the row is hidden; a GONE view receives no taps, so
   * the listener only acts in the visible case.
   */
  public final void setIvrVisible(boolean isVisible) {
    getBinding().contentIvr.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    getBinding().contentIvr.getRoot().setOnClickListener(v -> onIvrClick(this,v));
  }

  /**
   * Shows a confirm dialog that explains the call permission. OK calls request.proceed() to
   * continue the permission request, and Cancel calls request.cancel() to end it.
   */
  public final void showCallRationale(PermissionRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    UIUtilsKt.alert(this, com.rallemex.lolaflora.R.string.permissions_call, com.rallemex.lolaflora.R.string.warning_info, builder -> {
      builder.positiveButton(com.rallemex.lolaflora.R.string.warning_okay, dialog -> {
        request.proceed();
        return Unit.INSTANCE;
      });
      builder.negativeButton(com.rallemex.lolaflora.R.string.warning_cancel, dialog -> {
        request.cancel();
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    }).show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    // Hands the request code and grant results to the permissions dispatcher after the base handling.
    ContactFragmentPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Tapping the call row runs onCloseClick, which starts the permission-checked call flow.
    getBinding().callRl.setOnClickListener(v -> onCloseClick(this,v));
    WhatsApp whatsApp = getMSpHelper().getGeneralSettings().getWhatsApp();
    // With no chat settings the row is hidden. Otherwise a null image or null text falls back to
    // an empty string before binding, and the click handler captures this whatsApp object.
    if(whatsApp != null) {
      getBinding().whatsappRl.setVisibility(View.VISIBLE);
      FrescoImageView frescoImageView = getBinding().whatsAppImg;
      @SuppressWarnings("all")
      String image = whatsApp.getImage();
      if(image == null) image = "";
      frescoImageView.setImageUrl(image);
      TextView textView = getBinding().whatsappTv;
      @SuppressWarnings("all")
      String text = whatsApp.getText();
      if(text == null) text = "";
      textView.setText(text);
      getBinding().whatsappRl.setOnClickListener(v -> onWhatsAppClick(this,whatsApp,v));
    } else {
      getBinding().whatsappRl.setVisibility(View.GONE);
    }
    Boolean booleanValue = getMSpHelper().getGeneralSettings().getCompanyInformation().getShowCallUsButton();
    // getShowCallUsButton is a Boolean, so a null value throws here instead of defaulting. The call row
    // is only ever hidden here, never made visible.
    Intrinsics.checkNotNull(booleanValue);
    boolean phoneVisible = booleanValue;
    if(!phoneVisible) {
      getBinding().callRl.setVisibility(View.GONE);
    }
    // Settings are fetched again for the IVR check. The IVR row shows only when a contact status
    // exists and its IVR flag is true.
    GeneralSettingsViewModel generalSettingsViewModel = getMSpHelper().getGeneralSettings();
    ContactStatus contactStatus = null;
    if(generalSettingsViewModel != null) {
      contactStatus = generalSettingsViewModel.getContactStatus();
    }
    setIvrVisible(contactStatus != null && contactStatus.getIsIvrActive() == true);
  }

  /**
   * Resolves the lazy binding. It is valid only while the fragment's view exists, since the
   * factory calls requireView.
   */
  public final CallOptionsBinding getBinding() {
    return (CallOptionsBinding) binding.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Returns the assigned preferences or throws UninitializedPropertyAccessException. The trailing
   * return is never reached, because that Kotlin intrinsic always throws.
   */
  public final CountryAndLanguagePreferences getMSpHelper() {
    CountryAndLanguagePreferences preferences = mSpHelper;
    if(preferences != null) return preferences; Intrinsics.throwUninitializedPropertyAccessException("mSpHelper");
    return null;
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    cachedViews.clear();
  }

  /**
   * Returns the cached view for id i, or looks it up in the current root view and caches a hit.
   * With no root view or no match it returns null and caches nothing, so a later call tries the
   * lookup again.
   */
  @Override
  public View _$_findCachedViewById(int i) {
    Map<Integer, View> map2 = this.cachedViews;
    View view = map2.get(i);
    if(view == null) {
      View paramView = getView();
      if(paramView != null) {
        view = paramView.findViewById(i);
        if(view != null) {
          map2.put(i, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  /**
   * Same rule as getMSpHelper: throws if analyticsManager was never assigned.
   */
  public final AnalyticsHub getAnalyticsManager() {
    AnalyticsHub analyticsHub = this.analyticsManager;
    if(analyticsHub != null) return analyticsHub; Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
    return null;
  }

  @Override
  public String screenName() {
    return "Support Detail";
  }

  /**
   * Clearing the cache here drops references to the destroyed view hierarchy, so a recreated view
   * never gets stale views from _$_findCachedViewById.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
