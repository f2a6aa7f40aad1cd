/*
 * Shows one gift check that arrives in the navigation arguments: its name, short description,
 * discount value, start and end dates, and the long conditions text, with both texts set as HTML.
 * The binding, view model and arguments are created as lazy delegates in the constructor and
 * resolved on first use, from onViewCreated onward. Links tapped in either HTML view go to the
 * view model's onLinkClicked. The view model answers through its seoDeepLink LiveData, which
 * handleDeepLink passes to LinkOpener, and any app link that comes back goes to route.
 */
package com.rallemex.rallemex.ui.giftchecks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.rallemex.network.model.SeoToDeepLinkModel;
import com.seltavel.codex.models.CampaignDate;
import com.seltavel.codex.models.CampaignDescription;
import com.seltavel.codex.models.CampaignDiscount;
import com.seltavel.codex.models.GiftCheck;
import com.seltavel.util.UIUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.GiftCheckDetailViewModel;
import unnamed.LinkOpener;
import unnamed.DiscountConditionsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentViewModelLazyKt;
import unnamed.GiftCheckDetailFragmentArgs;
import unnamed.GiftCheckItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class GiftCheckDetailFragment extends BaseFragment {
   /**
    * Property metadata that the binding delegate's getValue needs; index 0 is the binding property
    * read by getBinding.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(GiftCheckDetailFragment.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentGiftCheckDetailBinding;", 0))};
   /**
    * View cache for _$_findCachedViewById, keyed by view id, and emptied in onDestroyView so no
    * views outlive their layout.
    */
   public Map<Integer, View> cachedViews;
   public final ViewBindingProperty binding;
   public final Lazy viewModel;
   public final NavArgsLazy navArgs;

   public GiftCheckDetailFragment() {
      super(com.rallemex.lolaflora.R.layout.fragment_gift_check_detail);
      this.cachedViews = new LinkedHashMap<>();
      Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
      // The delegate binds lazily through BindingProvider. The callback argument would run when
      // the binding is cleared; here it is the library's empty one.
      this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingProvider(), onViewDestroyed);
      // The factory is taken from the base class only when the view model is first created, not
      // while the fragment is being constructed.
      Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
         @Override
         public final ViewModelProvider.Factory invoke() {
            return GiftCheckDetailFragment.this.getViewModelFactory();
         }
      };
      FragmentProvider ownerProducer = new FragmentProvider(this);
      // ViewModelStoreProvider calls FragmentProvider, so the view model is scoped to this
      // fragment rather than to its activity.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GiftCheckDetailViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
      // GiftCheckDetailFragmentArgs is built from the Bundle on the first getNavArgs call;
      // BundleArgumentsProvider throws if the fragment has no arguments.
      this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GiftCheckDetailFragmentArgs.class), new BundleArgumentsProvider(this));
   }

   /**
    * Passes the model and a context to LinkOpener, which may call back with an app link string
    * that goes to route. requireContext throws if the fragment is detached, but the observer is
    * tied to the view lifecycle, so it only fires while the view exists.
    */
   public final void handleDeepLink(SeoToDeepLinkModel deepLinkModel) {
      LinkOpener router = LinkOpener.INSTANCE;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      router.openSeoLink(context, deepLinkModel, new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((String)value);
            return Unit.INSTANCE;
         }

         public final void invoke(String appLink) {
            Intrinsics.checkNotNullParameter(appLink, "appLink");
            GiftCheckDetailFragment.this.route(appLink);
         }
      });
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      String title = this.getString(com.rallemex.lolaflora.R.string.title_gift_checks);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_gift_checks)");
      this.setToolbarTitle(title);
      // The gift check is read once and reused below; a missing arguments Bundle throws at this
      // point.
      GiftCheck giftCheck = this.getNavArgs().getGiftCheck();
      GiftCheckItemBinding itemBinding = this.getBinding().giftCheck;
      itemBinding.title.setText(giftCheck.getName());
      EllipsizingTextView descriptionView = itemBinding.description;
      Intrinsics.checkNotNullExpressionValue(descriptionView, "description");
      CampaignDescription description = giftCheck.getDescription();
      // Each nullable nested field falls back to null, and for the HTML views to an empty string.
      // A gift check with no description, discount or date therefore shows blank text instead of
      // failing.
      String shortText;
      if (description != null) {
         shortText = description.getShort();
      } else {
         shortText = null;
      }

      UIUtilsKt.setHtmlText(descriptionView, shortText == null ? "" : shortText, false);
      TextView discountView = itemBinding.discountPercent;
      CampaignDiscount discount = giftCheck.getDiscount();
      discountView.setText(discount != null ? discount.getValue() : null);
      TextView startDateView = itemBinding.discountStartDate;
      CampaignDate date = giftCheck.getDate();
      startDateView.setText(date != null ? date.getStart() : null);
      TextView endDateView = itemBinding.discountEndDate;
      CampaignDate endDate = giftCheck.getDate();
      endDateView.setText(endDate != null ? endDate.getEnd() : null);
      descriptionView = itemBinding.description;
      Intrinsics.checkNotNullExpressionValue(descriptionView, "description");
      // The handler returns TRUE for every link, including null, but forwards only non-null links
      // to the view model.
      UIUtilsKt.setUrlClickHandler(descriptionView, new Function1<String, Boolean>() {
         @Override
         public final Boolean invoke(String link) {
            if (link != null) {
               GiftCheckDetailFragment.access$getViewModel(GiftCheckDetailFragment.this).onLinkClicked(link);
            }

            return Boolean.TRUE;
         }
      });
      View arrowImage = itemBinding.arrowImage;
      Intrinsics.checkNotNullExpressionValue(arrowImage, "arrowImage");
      arrowImage.setVisibility(View.GONE);
      DiscountConditionsBinding fragmentBinding = this.getBinding();
      // The conditions view gets the long description, while the item above shows the short one.
      TextView conditionsView = fragmentBinding.discountConditions;
      Intrinsics.checkNotNullExpressionValue(conditionsView, "gcdTvDiscountConditions");
      CampaignDescription longDescription = giftCheck.getDescription();
      String longText;
      if (longDescription != null) {
         longText = longDescription.getLong();
      } else {
         longText = null;
      }

      String conditionsText;
      if (longText != null) {
         conditionsText = longText;
      } else {
         conditionsText = "";
      }

      UIUtilsKt.setHtmlText(conditionsView, conditionsText, false);
      conditionsView = fragmentBinding.discountConditions;
      Intrinsics.checkNotNullExpressionValue(conditionsView, "gcdTvDiscountConditions");
      UIUtilsKt.setUrlClickHandler(conditionsView, new Function1<String, Boolean>() {
         @Override
         public final Boolean invoke(String link) {
            if (link != null) {
               GiftCheckDetailFragment.access$getViewModel(GiftCheckDetailFragment.this).onLinkClicked(link);
            }

            return Boolean.TRUE;
         }
      });
      GiftCheckDetailFragment fragment = this;
      // With the view lifecycle owner, delivery stops after onDestroyView, and observers do not
      // pile up when the view is recreated.
      this.getViewModel().getSeoDeepLink().observe(this.getViewLifecycleOwner(), model -> fragment.handleDeepLink(model));
   }

   public static final GiftCheckDetailViewModel access$getViewModel(GiftCheckDetailFragment fragment) {
      return fragment.getViewModel();
   }

   public final GiftCheckDetailFragmentArgs getNavArgs() {
      return (GiftCheckDetailFragmentArgs)this.navArgs.getValue();
   }

   public final DiscountConditionsBinding getBinding() {
      // BindingProvider calls requireView, so this fails whenever the fragment has no view.
      return (DiscountConditionsBinding)this.binding.getValue(this, $$delegatedProperties[0]);
   }

   public final GiftCheckDetailViewModel getViewModel() {
      // The first call creates the view model through the factory from getViewModelFactory and
      // keeps it in this fragment's store. Later calls return the same instance.
      return (GiftCheckDetailViewModel)this.viewModel.getValue();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this.cachedViews.clear();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      // Returns the cached view for the id, or else looks it up under the current root view and
      // caches it. With no root or no match it returns null and caches nothing.
      Map<Integer, View> cache = this.cachedViews;
      View cached = cache.get(id);
      View result = cached;
      if (cached == null) {
         View root = this.getView();
         if (root != null) {
            result = root.findViewById(id);
            if (result != null) {
               cache.put(id, result);
            } else {
               result = null;
            }
         } else {
            result = null;
         }
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public String screenName() {
      // A fixed screen name given to the base class.
      return "Gift Coupons Detail";
   }
}
