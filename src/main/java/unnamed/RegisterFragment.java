/*
 * Runs the registration screen. It reads the form fields and the contract checkbox, passes them to
 * AuthViewModel.register, and reacts to the view model's navigation and error events. Loaded
 * settings set the contract toggles and an optional advert image. The view binding is created
 * lazily through a delegate keyed by the delegates array. A view-id cache is filled on lookup and
 * emptied when the view is destroyed. Listeners and observers are attached in onViewCreated, so
 * they follow the view's lifecycle.
 */
package unnamed;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.rallemex.rallemex.network.model.GeneralSettingsModel;
import com.rallemex.rallemex.network.model.ImageModel;
import com.rallemex.rallemex.network.model.Settings;
import com.rallemex.rallemex.network.usecases.auth.RegisterUseCase;
import com.rallemex.rallemex.ui.auth.widget.BaseFormComponent;
import com.rallemex.rallemex.ui.auth.widget.ContractsComponent;
import com.rallemex.rallemex.ui.auth.widget.RegisterComponent;
import com.rallemex.corev2.extension.IntegerExtensionKt;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.navigation.fragment.NavHostFragment;

public final class RegisterFragment extends AuthBaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * The binding is created through FragmentBindingFactory on first access. Reading it before the
     * view exists or after it is destroyed fails inside requireView.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFactory(), UtilsKt.emptyVbCallback());

    public RegisterFragment() {
        super(com.rallemex.lolaflora.R.layout.fragment_register);
    }

    @Override
    public BaseFormComponent getFormComponent() {
        // The check throws at once if the binding's form field is null, instead of passing null
        // back as the form.
        RegisterComponent registerComponent = getBinding().form;
        Intrinsics.checkNotNullExpressionValue(registerComponent, "binding.form");
        return registerComponent;
    }

    public final RegisterViewBinding getBinding() {
        // delegates[0] describes the binding property; the delegate uses it together with this
        // fragment to return the binding.
        return (RegisterViewBinding) binding.getValue(this, delegates[0]);
    }


    public final void bindContractSettings(Settings contractSettings) {
        ContractsComponent contracts = getBinding().form.getContent().contracts;
        // Copies three flags straight from the settings. The first two set whether the privacy and
        // terms entries are visible; the third presets the registration checkbox.
        contracts.setHasPrivacyPolicyContractVisible(contractSettings.getHasPrivacyPolicyContract());
        contracts.setHasTermsOfServiceContractVisible(contractSettings.getHasTermsOfServiceContract());
        contracts.setCheckedRegistrationContract(contractSettings.isCheckedRegistrationContract());
    }

    public final void openPrivacyContract(int position) {
        getAuthViewModel().contract(ContractsComponent.ContractType.REGISTRATION_PRIVACY);
    }

    public final void showGamificationImage(String advertImage) {
        // An empty string means there is no image URL. onSettingsLoaded passes "" when the
        // settings carry none, so this early return leaves the image view untouched.
        if (!(advertImage.length() > 0)) {
            return;
        }
        // The image view is made visible and loaded with ratio 2.0f only when the ImageBinder
        // singleton's isFbAdvert flag is set.
        if (ImageBinder.getInstance().isFbAdvert()) {
            View it = getBinding().registerGamificationImage;
            Intrinsics.checkNotNullExpressionValue(it, "binding.registerGamificationImage");
            it.setVisibility(View.VISIBLE);
            getBinding().registerGamificationImage.setImageUrlWithRatio(advertImage, 2.0f);
        }
    }

    @Override
    public void onSettingsLoaded(GeneralSettingsModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The base handler runs before the register-specific steps below.
        super.onSettingsLoaded(result);
        ImageModel imageModel = result.getImageModel();
        // A missing image model and a missing image field both become "", which
        // showGamificationImage treats as nothing to show.
        String fbAdvertImage = imageModel != null ? imageModel.getFbAdvertImage() : null;
        showGamificationImage(fbAdvertImage != null ? fbAdvertImage : "");
        // getSettings is passed on without a null check. bindContractSettings dereferences it at
        // once, so a null settings object throws there.
        bindContractSettings(result.getSettings());
    }

    @Override
    public void onAuthStateChanged() {
        // Collects email, name and password, each as its text or an empty string. It also reads
        // the registration checkbox state and passes nextPage through isPositiveOrNull. All five
        // values go to register in that order.
        AuthViewModel authViewModel = getAuthViewModel();
        CSTextInputEditText csTextInputEditText = getBinding().form.getContent().email;
        Intrinsics.checkNotNullExpressionValue(csTextInputEditText, "binding.form.content.email");
        String s = UIUtilsKt.textOrEmpty(csTextInputEditText);
        CSTextInputEditText csTextInputEditText2 = getBinding().form.getContent().name;
        Intrinsics.checkNotNullExpressionValue(csTextInputEditText2, "binding.form.content.name");
        String s2 = UIUtilsKt.textOrEmpty(csTextInputEditText2);
        CSTextInputEditText csTextInputEditText3 = getBinding().form.getContent().password;
        Intrinsics.checkNotNullExpressionValue(csTextInputEditText3, "binding.form.content.password");
        authViewModel.register(s, s2, UIUtilsKt.textOrEmpty(csTextInputEditText3), getBinding().form.getContent().contracts.isRegistrationContractChecked(), IntegerExtensionKt.isPositiveOrNull(getArgs().getNextPage()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Contract taps go straight to the view model through ContractClickAdapter. The
        // privacy-policy link goes through this fragment via PrivacyContractAdapter.
        getFormComponent().setOnContractsClickListener(new ContractClickAdapter(getAuthViewModel()));
        getFormComponent().setPrivacyPolicyListener(new PrivacyContractAdapter(this));
        AuthViewModel authViewModel = getAuthViewModel();
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated without stacking up.
        authViewModel.getNavigationEvents().observe(getViewLifecycleOwner(), (outcome) -> navigateToResult(outcome));
        authViewModel.getErrorEvents().observe(getViewLifecycleOwner(), (result) -> showRegisterError(result));
    }

    public final void showRegisterError(RegisterUseCase.Result result) {
        // The dialog shows the result's message. Its positive button calls onConfirmRegister with
        // this fragment.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(com.rallemex.lolaflora.R.string.warning_info)
                .setMessage(result.getMessage())
                .setPositiveButton(com.rallemex.lolaflora.R.string.warning_okay, (dialog, which) ->
                        onConfirmRegister(this, dialog, which)
                ).show();
    }

    public final void navigateToResult(AuthViewModel.Outcome it) {
        // Opens the HTML sheet with the outcome's content, titled by the string resource of its
        // type's label. The remaining arguments are left to the generated default method.
        NavHostFragment.findNavController(this).navigate(GlobalDirections.Companion.actionHtmlSheet$default(GlobalDirections.Companion, it.getContent(), getString(it.getType().getLabelRes()), null, null, null, 28, null));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Looks the id up in viewCache first, then in the current view. Only views that are found get
     * cached. Null is returned when there is no view yet or the id is absent.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    cache.put(Integer.valueOf(i), view);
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
        // Emptying the cache drops references to the destroyed view, so a later lookup searches
        // the next view instead of returning stale ones.
        _$_clearFindViewByIdCache();
    }

    @Override
    public String screenName() {
        return "Registration";
    }

    // Hands the entered e-mail and password to the one-tap manager once the dialog is confirmed.
    public static final void onConfirmRegister(RegisterFragment fragment, DialogInterface it, int which) {
        // Static, so the dialog lambda passes the fragment explicitly. The field texts are read
        // when the button is pressed, with empty strings for empty fields.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GoogleOneTapManagement googleLogin = fragment.getGoogleLogin();
        CSTextInputEditText csTextInputEditText = fragment.getBinding().form.getContent().email;
        Intrinsics.checkNotNullExpressionValue(csTextInputEditText, "binding.form.content.email");
        String s = UIUtilsKt.textOrEmpty(csTextInputEditText);
        CSTextInputEditText csTextInputEditText2 = fragment.getBinding().form.getContent().password;
        Intrinsics.checkNotNullExpressionValue(csTextInputEditText2, "binding.form.content.password");
        googleLogin.saveCredential(s, UIUtilsKt.textOrEmpty(csTextInputEditText2));
    }

    public static final void onRegisterPrivacy(RegisterFragment fragment, int it) {
        fragment.openPrivacyContract(it);
    }

    /**
     * Maps view id to view in insertion order. _$_findCachedViewById fills it and onDestroyView
     * empties it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * The single entry describes the binding property and is passed as delegates[0] to
     * binding.getValue.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.property1(new ViewBindingPropertyReference(RegisterFragment.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentRegisterBinding;", 0))};

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
