/*
 * Hosts the login and register screens as two tabs of a ViewPager2 with swiping turned off. The
 * arguments arrive as an AuthArgs bundle, built by the Factory or by navigation, and are read
 * lazily. A non-empty message adds shared-element transitions in onAttach and is shown in
 * onViewCreated. onViewCreated attaches the adapter and a TabLayoutMediator, and a flag in the
 * arguments can move the pager to the last tab. The binding's clear callback detaches the mediator
 * and the adapter when the view goes away.
 */
package com.rallemex.rallemex.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rallemex.corev2.extension.NavDirectionParcelize;
import com.rallemex.lolaflora.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.transition.MaterialContainerTransform;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthArgs;
import unnamed.AuthBaseFragment;
import unnamed.BaseFragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAuthBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoginFragment;
import androidx.navigation.NavArgsLazy;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.RegisterFragment;
import unnamed.ViewExtensionsKt;

public final class AuthPagerFragment extends BaseFragment {
   /**
    * Holds the reflected property that getBinding passes as the key when it reads
    * binding$delegate.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AuthPagerFragment.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentAuthBinding;", 0))};
   public static final AuthPagerFragment.Factory Factory = new AuthPagerFragment.Factory(null);

   /**
    * Both factory methods return a fragment that already has an arguments bundle, so getArgs does
    * not throw for it.
    */
   public static AuthPagerFragment newInstance() { return Factory.newInstance(); }

   public static AuthPagerFragment create() { return Factory.newInstance(); }

   /**
    * The target direction travels inside the AuthArgs bundle; see
    * Factory.newInstanceWithDirection.
    */
   public static AuthPagerFragment newInstanceForRedirect(NavDirectionParcelize nextDirection) { return Factory.newInstanceWithDirection(nextDirection); }
   public final NavArgsLazy args$delegate;
   public final Lazy tabs$delegate;
   /**
    * Set only while a view exists: it is replaced in onViewCreated and set to null by the
    * binding's clear callback.
    */
   public TabLayoutMediator tabMediator;
   public final ViewBindingProperty binding$delegate;
   /**
    * Cache used by _$_findCachedViewById and emptied in onDestroyView.
    */
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public AuthPagerFragment() {
      super(R.layout.fragment_auth);
      // The list gives the tabs' count and order; the pager's adapter creates a new fragment for
      // each page it shows.
      this.tabs$delegate = LazyKt.lazy(() -> CollectionsKt.listOf(new AuthBaseFragment[]{new LoginFragment(), new RegisterFragment()}));
      // The binding is built from requireView on first access, so getBinding may only be called
      // while the view exists. The second lambda runs when the binding is cleared.
      this.binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, fragment -> FragmentAuthBinding.bind(fragment.requireView()), binding -> {
         // The mediator and the adapter must not outlive the fragment's view.
         TabLayoutMediator mediator = this.tabMediator;
         if (mediator != null) {
            mediator.detach();
         }

         this.tabMediator = null;
         binding.viewPager.setAdapter(null);
         return Unit.INSTANCE;
      });
      // The bundle is parsed into AuthArgs on the first getArgs call. A fragment created without
      // arguments throws at that point instead of falling back to defaults.
      this.args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AuthArgs.class), () -> {
         Bundle arguments = this.getArguments();
         if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
         }
         return arguments;
      });
   }

   public final void selectLastTabIfNeeded() {
      if (this.getArgs().shouldSelectLastTab()) {
         // The jump is posted to the pager, so it runs after onViewCreated has returned. With two
         // tabs the last index is 1, the register page.
         this.getBinding().viewPager.post(() -> this.getBinding().viewPager.setCurrentItem(CollectionsKt.getLastIndex(this.getTabs())));
      }

   }

   public final void setTabTitle(TabLayout.Tab tab, int position) {
      // Titles match createFragment: position 0 is login, and any other position is register.
      if (position == 0) {
         tab.setText(R.string.login);
      } else {
         tab.setText(R.string.register);
      }

   }

   @Override
   public void onAttach(Context context) {
      // Only a non-empty message turns on the container transforms for entering and returning, and
      // they are set before super.onAttach.
      if (this.getArgs().getMessage().length() > 0) {
         this.setSharedElementEnterTransition(new MaterialContainerTransform());
         this.setSharedElementReturnTransition(new MaterialContainerTransform());
      }

      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (!(this.getArgs().getMessage().length() == 0)) {
         ViewExtensionsKt.showMessage(this.requireView(), this.getArgs().getMessage());
      }

      FragmentAuthBinding binding = this.getBinding();
      // Users cannot swipe, so pages change only through tab clicks handled by the mediator or
      // through setCurrentItem.
      binding.viewPager.setUserInputEnabled(false);
      binding.viewPager.setAdapter(new AuthPagerFragment.TabPagerAdapter());
      View requiredLoginText = this.getBinding().requiredLoginText;
      boolean hasRequiredLogin = this.getArgs().getRequiredLogin() != null;
      requiredLoginText.setVisibility(hasRequiredLogin ? View.VISIBLE : View.GONE);
      // Any mediator left from an earlier view is detached before a new one is bound to the
      // current tab layout and pager.
      TabLayoutMediator previousMediator = this.tabMediator;
      if (previousMediator != null) {
         previousMediator.detach();
      }

      this.tabMediator = new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().viewPager, (tab, position) -> this.setTabTitle(tab, position));
      this.tabMediator.attach();
      // Called after attach, so the posted selection targets an adapter and tabs that are already
      // wired together.
      this.selectLastTabIfNeeded();
   }

   public final AuthArgs getArgs() {
      return (AuthArgs)this.args$delegate.getValue();
   }

   public final FragmentAuthBinding getBinding() {
      return (FragmentAuthBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final List<AuthBaseFragment> getTabs() {
      return (List)this.tabs$delegate.getValue();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this._$_findViewCache.clear();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      // Returns the cached view, or looks the id up under the root view and caches a hit. A miss,
      // or a fragment with no view yet, returns null and caches nothing.
      Map<Integer, View> cache = this._$_findViewCache;
      View cached = cache.get(id);
      View found;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            found = null;
         } else {
            found = root.findViewById(id);
            if (found == null) {
               return null;
            }

            cache.put(id, found);
         }
      } else {
         found = cached;
      }

      return found;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the cached views of the destroyed hierarchy means lookups after a new view is
      // created search that new view.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public String screenName() {
      return null;
   }

   public static final class Factory {
      public Factory() {
      }

      public final AuthPagerFragment newInstance() {
         AuthPagerFragment fragment = new AuthPagerFragment();
         // Every fragment built here gets an arguments bundle, which getArgs requires.
         fragment.setArguments(new AuthArgs(null, null, 0, null, null, false, null, null, 255, null).toBundle());
         return fragment;
      }

      public final AuthPagerFragment newInstanceWithDirection(NavDirectionParcelize nextDirection) {
         AuthPagerFragment fragment = new AuthPagerFragment();
         // Same as newInstance, but the bundle also carries the next direction and the string
         // "Result.Auth.DeepLink".
         fragment.setArguments(new AuthArgs(null, null, 0, null, "Result.Auth.DeepLink", false, null, nextDirection, 111, null).toBundle());
         return fragment;
      }

      /**
       * Marker constructor; it only delegates to the no-argument one.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }

   public final class TabPagerAdapter extends FragmentStateAdapter {
      public TabPagerAdapter() {
         super(AuthPagerFragment.this);
      }

      @Override
      public int getItemCount() {
         // The page count comes from the size of the tabs list, which has two entries.
         return AuthPagerFragment.this.getTabs().size();
      }

      @Override
      public Fragment createFragment(int position) {
         // Position 0 builds a new login page, and any other position builds a new register page.
         return position == 0 ? new LoginFragment() : new RegisterFragment();
      }
   }
}
