/*
 * Shows the wallet-creation screen for a WalletResponse passed in its arguments, filling earning
 * and description texts and an optional about button, then leaves for the wallet screen once
 * creation or SMS verification succeeds. Companion.newInstance stores the response and a
 * FromWallet flag; a lazy reads the response back on first use, and the back handler reads the
 * flag. Validator, view model, context, activity and the auth sub-binding are all created lazily,
 * so none may be touched before the fragment is attached or, for the auth binding, before its view
 * exists. Validation callbacks and screen hooks are forwarded to ValidatedScreen's shared default
 * implementations.
 */
package com.rallemex.rallemex.wallet.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rallemex.rallemex.wallet.mywallet.WalletFragment;
import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.InfoButtonDetail;
import com.seltavel.codex.models.WalletCreateResponse;
import com.seltavel.codex.models.WalletResponse;
import com.seltavel.codex.models.WalletSmsVerifyResponse;
import com.seltavel.core.CoreFragment;
import com.google.android.material.button.MaterialButton;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsHub;
import unnamed.ApiError;
import unnamed.AuthBinding;
import unnamed.BaseActivity;
import unnamed.CoreFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentArgumentsUtils;
import unnamed.FragmentBackStack;
import androidx.fragment.app.FragmentKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import unnamed.FragmentWalletCreateBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.ValidatedScreen;
import unnamed.ValidationOwner;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import unnamed.ViewBindingPropertyReference;
import unnamed.WalletAuthViewModel;

public final class WalletCreateFragment extends CoreFragment implements ValidatedScreen, CoreFragmentActivity.BackPressHandler {
    public final Lazy<Validator> validatorLazy;
    public final Lazy<BaseActivity> activityLazy;
    public final Lazy<WalletAuthViewModel> viewModelLazy;
    public final Lazy<Context> contextLazy;
    public final Lazy<AuthBinding> authLazy;
    /**
     * View-binding delegate tied to the fragment's view; read only through getBinding, which
     * passes the property descriptor from BINDING_DELEGATES.
     */
    public final ViewBindingProperty binding;
    public final Lazy<WalletResponse> responseLazy;
    public static final Companion Companion = new Companion(null);
    /**
     * Single property descriptor handed to the binding delegate on every read; index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] BINDING_DELEGATES = new KProperty[]{Reflection.property1(new ViewBindingPropertyReference(WalletCreateFragment.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentWalletCreateBinding;", 0))};

    /**
     * Must be assigned before getAnalyticsManager is called, which throws while it is still null.
     */
    public AnalyticsHub analyticsManager;

    /**
     * Needed by the view-model lazy; assigning it after the view model is first read has no
     * effect, since the lazy keeps its first result.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public final FragmentWalletCreateBinding getBinding() {
        return (FragmentWalletCreateBinding) this.binding.getValue(this, BINDING_DELEGATES[0]);
    }

    @Override
    public void onWalletCreated(WalletCreateResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        navigateToWallet();
    }

    public final void navigateToWallet() {
        // Pops the top navigation destination before the wallet fragment is pushed, so this screen
        // is not left beneath it.
        NavHostFragment.findNavController(this).popBackStack();
        // A null wallet makes WalletFragment hide its root and fetch the wallet itself.
        WalletFragment walletFragment = WalletFragment.Companion.newInstance(null);
        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this, walletFragment, null, null, 6, null);
    }

    @Override
    public boolean onBackPressed() {
        // getBoolean gives false when the flag was never stored, so a fragment created without
        // FromWallet leaves back handling to the caller. With the flag set, the stack is popped up
        // to and including the walletFragment destination, and returning true reports the press as
        // handled.
        if (requireArguments().getBoolean("FromWallet")) {
            NavController controller = NavHostFragment.findNavController(this);
            controller.popBackStack(R.id.walletFragment, true);
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated() {
        // Runs the shared ValidatedScreen setup with this fragment as owner before any views are
        // filled.
        setupValidation(this);

        // Listens for the result posted under this request key; the payload is read under the same
        // key, and a missing payload leaves the user on this screen.
        FragmentKt.setFragmentResultListener(this, "WalletSmsVerifyFragment", new Function2<String, Bundle, Unit>() {
            @Override
            public Unit invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                WalletSmsVerifyResponse walletSmsVerifyResponse = (WalletSmsVerifyResponse) bundle.getParcelable("WalletSmsVerifyFragment");
                if (walletSmsVerifyResponse != null) {
                    navigateToWallet();
                }
                return Unit.INSTANCE;
            }
        });

        // A missing response or a null text clears the field rather than leaving the layout's own
        // text in place.
        getBinding().walletEarning.setText(getWalletResponse() != null ? getWalletResponse().getEarningText() : null);
        getBinding().walletDescription.setText(getWalletResponse() != null ? getWalletResponse().getDescription() : null);

        View it = getBinding().walletAbout;
        Intrinsics.checkNotNullExpressionValue(it, "binding.walletAbout");

        WalletResponse response = getWalletResponse();

        final InfoButtonDetail aboutDetail;
        aboutDetail = response != null ? response.getInfoButtonDetail() : null;

        // The about button shows only when the response carries an info detail; with no response
        // at all it is hidden too.
        boolean visible = aboutDetail != null;
        it.setVisibility(visible ? View.VISIBLE : View.GONE);

        WalletResponse response2 = getWalletResponse();
        if (response2 != null) {
            if (response2.getInfoButtonDetail() != null) {
                // aboutDetail came from the same cached response, so the check above means it
                // is non-null here. It is final so the click callback can capture it.
                getBinding().walletAbout.setText(aboutDetail.getText());
                MaterialButton materialButton = getBinding().walletAbout;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.walletAbout");
                // Clicks go through debounceClick; each click it passes on routes to the link of
                // the captured detail.
                ViewExtensionKt.debounceClick(materialButton, new Function1<View, Unit>(){

                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        route(aboutDetail.getLink());
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        // The root is hidden only when both texts are null or empty
        View rootView = getBinding().walletRoot;
        // For earning "" and description "Earn more", the first group is true but the second is
        // false, so the root stays visible; a null response makes both groups true and hides it.
        rootView.setVisibility((getWalletResponse() == null || getWalletResponse().getEarningText() == null || getWalletResponse().getEarningText().length() == 0) && (getWalletResponse() == null || getWalletResponse().getDescription() == null || getWalletResponse().getDescription().length() == 0) ? View.GONE : View.VISIBLE);

    }

    @Override
    public Validator getValidator() {
        // Created on first call with this fragment as both the validation listener and the
        // view-validated action.
        return this.validatorLazy.getValue();
    }

    @Override
    public BaseActivity getCoreActivity() {
        return this.activityLazy.getValue();
    }

    @Override
    public WalletAuthViewModel getViewModel() {
        // The first call builds the view model, which requires viewModelFactory to be set by then.
        return this.viewModelLazy.getValue();
    }

    @Override
    public Context getHostContext() {
        // requireContext inside the lazy throws if this is first read while detached; later reads
        // return the cached context.
        return this.contextLazy.getValue();
    }

    @Override
    public void logEvent(String eventName) {
        WalletCreateFragment walletCreateFragment = this;
        // Forwards to the interface's shared default implementation, as every other
        // ValidatedScreen override below does.
        ValidatedScreen.DefaultImpls.logEvent(walletCreateFragment, eventName);
    }

    @Override
    public AnalyticsHub getAnalyticsManager() {
        AnalyticsHub analyticsHub = this.analyticsManager;
        if (analyticsHub != null) {
            return analyticsHub;
        }
        // Throws for an unassigned field, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Same pattern as getAnalyticsManager: an unassigned factory throws here.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public AuthBinding getAuthBinding() {
        // Resolved from the binding on first read, so the first read must come after the view
        // exists.
        return this.authLazy.getValue();
    }

    @Override
    public void setupValidation(ValidationOwner validationOwner) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.setupValidation(walletCreateFragment, validationOwner);
    }

    @Override
    public void onError(ApiError error) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.onError(walletCreateFragment, error);
    }

    @Override
    public Integer layout() {
        return R.layout.fragment_wallet_create;
    }

    @Override
    public void onBindView(View root) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.onBindView(walletCreateFragment, root);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views cached by _$_findCachedViewById, so lookups after the view is recreated do
        // not return views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    public final WalletResponse getWalletResponse() {
        // Read once from the arguments and then cached; it is null if the arguments hold no
        // response under that key.
        return this.responseLazy.getValue();
    }

    @Override
    public void onAllRulesPassed(View view) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.onAllRulesPassed(walletCreateFragment, view);
    }

    @Override
    public void showValidationErrors(List<? extends ValidationError> errors) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.showValidationErrors(walletCreateFragment, errors);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errorMessages) {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.onValidationFailed(walletCreateFragment, errorMessages);
    }

    @Override
    public void onValidationSucceeded() {
        WalletCreateFragment walletCreateFragment = this;
        ValidatedScreen.DefaultImpls.onValidationSucceeded(walletCreateFragment);
    }

    @Override
    public String getScreenTitle() {
        WalletCreateFragment walletCreateFragment = this;
        return ValidatedScreen.DefaultImpls.getScreenTitle(walletCreateFragment);
    }

    @Override
    public String screenName() {
        return "Wallet";
    }

    final class ContextProvider extends Lambda<Context> implements Function0<Context> {

        ContextProvider() {
            super(0);
        }

        @Override
        public final Context invoke() {
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            return contextRequireContext;
        }
    }

    final class ViewModelLazyProvider extends Lambda<WalletAuthViewModel> implements Function0<WalletAuthViewModel> {

        ViewModelLazyProvider() {
            super(0);
        }

        @Override
        public final WalletAuthViewModel invoke() {
            // getViewModelFactory throws if the factory was not assigned, so in that case the
            // first getViewModel call fails.
            return (WalletAuthViewModel) viewModel(Reflection.getOrCreateKotlinClass(WalletAuthViewModel.class), getViewModelFactory());
        }
    }

    final class ActivityProvider extends Lambda<BaseActivity> implements Function0<BaseActivity> {

        ActivityProvider() {
            super(0);
        }

        @Override
        public final BaseActivity invoke() {
            return getCoreFragmentActivity();
        }
    }

    final class AuthViewProvider extends Lambda<AuthBinding> implements Function0<AuthBinding> {

        AuthViewProvider() {
            super(0);
        }

        @Override
        public final AuthBinding invoke() {
            // Reads the nested auth binding from the current view binding, which needs the view to
            // exist.
            AuthBinding authBinding = getBinding().auth;
            Intrinsics.checkNotNullExpressionValue(authBinding, "binding.auth");
            return authBinding;
        }
    }

    final class ValidatorProvider extends Lambda<Validator> implements Function0<Validator> {

        ValidatorProvider() {
            super(0);
        }

        @Override
        public final Validator invoke() {
            // The validator is built against this fragment and reports back to it: the listener
            // receives onValidationSucceeded or onValidationFailed, and onAllRulesPassed is called
            // on this fragment as the view-validated action.
            Validator validator = new Validator(WalletCreateFragment.this);
            validator.setValidationListener(WalletCreateFragment.this);
            validator.setViewValidatedAction(WalletCreateFragment.this);
            return validator;
        }
    }

    final class WalletResponseProvider extends Lambda<WalletResponse> implements Function0<WalletResponse> {

        WalletResponseProvider() {
            super(0);
        }

        @Override
        public final WalletResponse invoke() {
            // requireArguments throws when the fragment has no arguments; a bundle without this
            // key yields null.
            return (WalletResponse) requireArguments().getParcelable("WalletResponse");
        }
    }

    public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final WalletCreateFragment newInstance(WalletResponse walletResponse, Boolean bool) {
                // Rejects a null response; bool may be null and is stored as given under
                // FromWallet.
                Intrinsics.checkNotNullParameter(walletResponse, "walletResponse");
                WalletCreateFragment walletCreateFragment = new WalletCreateFragment();
                WalletCreateFragment walletCreateFragment2 = walletCreateFragment;
                // These keys must match the ones read by WalletResponseProvider and onBackPressed.
                return FragmentArgumentsUtils.withArguments(walletCreateFragment2, TuplesKt.to("WalletResponse", walletResponse), TuplesKt.to("FromWallet", bool));
            }

            public static WalletCreateFragment newInstance$default(Companion companion, WalletResponse walletResponse, Boolean bool, int i, Object obj) {
                // Bit 2 of the mask marks bool as omitted: with mask 2 the call becomes
                // newInstance(response, null), and with mask 0 the passed bool is kept.
                if ((i & 2) != 0) {
                    bool = null;
                }
                return companion.newInstance(walletResponse, bool);
            }
        }

    public WalletCreateFragment() {
        super(false);

        // Only delegates and lazies are created here, and nothing they produce is evaluated until
        // first read. This is what lets the constructor run before the fragment has a context or a
        // view.
        this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFactory(), UtilsKt.emptyVbCallback());
        this.contextLazy = LazyKt.lazy(new ContextProvider());
        this.viewModelLazy = LazyKt.lazy(new ViewModelLazyProvider());
        this.activityLazy = LazyKt.lazy(new ActivityProvider());
        this.authLazy = LazyKt.lazy(new AuthViewProvider());
        this.validatorLazy = LazyKt.lazy(new ValidatorProvider());
        this.responseLazy = LazyKt.lazy(new WalletResponseProvider());

    }
    /**
     * Cache of views found by id, keyed by id; it is emptied when the view is destroyed.
     */
    public Map<Integer, View> _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        // On a miss the current view is searched; a null view or an id that is not found yields
        // null and nothing is cached, so the next call searches again.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(Integer.valueOf(i));
                if (view == null) {
                    view = null;
                } else {
                    map.put(Integer.valueOf(i), view);
                }
            }
        }
        return view;
    }
    {
        // Runs right after super(false) returns and before the constructor body, so the cache
        // exists before the delegates and lazies are set up.
        this._$_findViewCache = new LinkedHashMap();
    }
}
