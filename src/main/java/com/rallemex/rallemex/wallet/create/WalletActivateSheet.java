/*
 * Bottom sheet for activating a wallet. Its form handling, state observation, messages and error
 * display come from WalletActivateListener default implementations that this class delegates to.
 * analyticsManager and viewModelFactory are public fields left for the caller to assign. The view
 * model, core activity, validator and context are built lazily on first use, so they must not be
 * read before that assignment or, for the context, before attachment. When a wallet is created, it
 * is posted as a fragment result under "Wallet" and the sheet navigates back, so a fragment
 * registered through Companion.setResultListener receives it.
 */
package com.rallemex.rallemex.wallet.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.WalletCreateResponse;
import com.mobsandgeeks.saripaar.Validator;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.ApiError;
import unnamed.AuthBinding;
import unnamed.BaseSheetFragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BaseActivity;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.HomeTabHostsKt;
import kotlin.jvm.functions.Function0;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import unnamed.SheetWalletActivateBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ViewBindingPropertyReference;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.WalletActivateListener;
import unnamed.WalletAuthViewModel;

public final class WalletActivateSheet extends BaseSheetFragment implements WalletActivateListener {

    public final ViewBindingProperty binding$delegate;

    /**
     * Resolved once, on the first getCoreActivity call.
     */
    public final Lazy coreActivity$delegate;

    public final Lazy viewModel$delegate;

    public final Lazy validator$delegate;

    /**
     * View lookup cache, emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Property metadata used to resolve the view binding delegate
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new ViewBindingPropertyReference(WalletActivateSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/SheetWalletActivateBinding;", 0))};

    /**
     * Entry point for creating the sheet and for registering a listener for its result.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * requireContext throws if the sheet is not attached at first access. After that, the context
     * is cached and reused by every later requireAppContext call.
     */
    public final Lazy context$delegate = LazyKt.lazy(new Function0<Context>() {
        @Override
        public final Context invoke() {
            Context requireContext = WalletActivateSheet.this.requireContext();
            return requireContext;
        }
    });

    /**
     * Read through getAnalyticsManager, and null unless assigned before use.
     */
    public AnalyticsManager analyticsManager;

    /**
     * Must be set before the view model is first requested, because the lazy reads it only on that
     * first call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final WalletActivateSheet create() {
            return new WalletActivateSheet();
        }

        /**
         * The key "Wallet" matches the one onWalletCreated passes to setFragmentResult.
         * ResultListener then reads the response from the bundle entry of the same name.
         */
        public final void setResultListener(Fragment fragment, Function1<? super WalletCreateResponse, Unit> block) {
            FragmentKt.setFragmentResultListener(fragment, "Wallet", new ResultListener(block));
        }
    }

    public WalletActivateSheet() {
        super(R.layout.sheet_wallet_activate);
        // No callback runs when this binding is destroyed, unlike the web view sheet.
        this.binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingCreator(), UtilsKt.emptyVbCallback());
        this.viewModel$delegate = LazyKt.lazy(new Function0<WalletAuthViewModel>() {
            @Override
            public final WalletAuthViewModel invoke() {
                // The factory is read at first access, so assigning viewModelFactory after that
                // has no effect on this sheet's view model.
                return (WalletAuthViewModel) WalletActivateSheet.this.viewModel(Reflection.getOrCreateKotlinClass(WalletAuthViewModel.class), WalletActivateSheet.this.getViewModelFactory());
            }
        });
        this.coreActivity$delegate = LazyKt.lazy(new Function0<BaseActivity>() {
            @Override
            public final BaseActivity invoke() {
                return WalletActivateSheet.this.getCoreFragmentActivity();
            }
        });
        this.validator$delegate = LazyKt.lazy(new Function0<Validator>() {
            @Override
            public final Validator invoke() {
                // The validator reports results and per-view validation back to this sheet, which
                // fills both listener roles.
                Validator validator = new Validator(WalletActivateSheet.this);
                WalletActivateSheet walletActivateSheet = WalletActivateSheet.this;
                validator.setValidationListener(walletActivateSheet);
                validator.setViewValidatedAction(walletActivateSheet);
                return validator;
            }
        });
    }

    public final SheetWalletActivateBinding getBinding() {
        return (SheetWalletActivateBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public AuthBinding getAuthBinding() {
        // Exposes the auth sub-layout to the listener's default implementations.
        return getBinding().auth;
    }

    @Override
    public WalletAuthViewModel getAuthViewModel() {
        return (WalletAuthViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public BaseActivity getCoreActivity() {
        return (BaseActivity) this.coreActivity$delegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public Validator getValidator() {
        return (Validator) this.validator$delegate.getValue();
    }

    @Override
    public String screenName() {
        return "Wallet";
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public Context requireAppContext() {
        // Returns the lazily cached context instead of calling requireContext each time.
        return (Context) this.context$delegate.getValue();
    }

    @Override
    public void showMessage(String message) {
        WalletActivateListener.DefaultImpls.showMessage(this, message);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override
    public void onApiError(ApiError apiError2) {
        WalletActivateListener.DefaultImpls.onApiError(this, apiError2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onValidationSucceeded() {
        WalletActivateListener.DefaultImpls.onValidationSucceeded(this);
    }

    @Override
    public void onWalletCreated(WalletCreateResponse response) {
        // The bundle entry name must match the one ResultListener reads, or the response is
        // dropped.
        FragmentKt.setFragmentResult(this, "Wallet", BundleKt.bundleOf(TuplesKt.to("Wallet", response)));
        // Navigates back right after posting, so the receiving fragment gets the result once its
        // lifecycle is started again.
        HomeTabHostsKt.navigateBack(NavHostFragment.findNavController(this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Overrides the auth button's text for this sheet.
        getBinding().auth.button.setText(getString(R.string.go_on));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Uses the view lifecycle owner so observers stop with the view rather than with the
        // fragment.
        observeState(viewLifecycleOwner);
    }

    @Override
    public void observeState(LifecycleOwner owner) {
        WalletActivateListener.DefaultImpls.observeState(this, owner);
    }

    @Override
    public String getPhoneNumber() {
        return WalletActivateListener.DefaultImpls.getPhoneNumber(this);
    }
}
