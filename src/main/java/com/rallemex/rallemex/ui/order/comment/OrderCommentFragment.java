/*
 * Screen where a customer rates and reviews one ordered product, then reacts to what the view
 * model reports back. Once the view exists, onViewCreated registers a name rule, sets the texts,
 * requests the product details and observes five view-model streams. Product details fill the
 * header rows, and a success message or an alert resource opens a dialog whose OK button calls
 * pressBack. A comment result opens a yes/no dialog that calls createCommentIssue, and a
 * verification event requests the details again. The submit button runs the validator built around
 * SubmitAction, which passes name, comment and rating to makeComment only when a rating above 0 is
 * set.
 */
package com.rallemex.rallemex.ui.order.comment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.rallemex.network.usecases.order.OrderMakeCommentPostUseCase;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CommentPriceViewModel;
import com.seltavel.codex.models.ContentTemplateType;
import com.seltavel.codex.models.OrderCustomerCommentResponse;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.CsDialogFragment;
import com.rallemex.corev2.util.CustomTypefaceSpan;
import unnamed.DialogBuilder;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ValidationHelper;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.FragmentOrderCommentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GlobalDirections;
import unnamed.ItemValidateAction;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyValidation;
import androidx.navigation.NavArgsLazy;
import unnamed.OrderCommentArgs;
import unnamed.OrderCommentViewModel;
import unnamed.PriceFormatter;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.TextRule;
import kotlin.Unit;
import unnamed.ValidationErrorAction;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class OrderCommentFragment extends BaseFragment {
    /**
     * Property metadata passed to binding.getValue in getBinding; index 0 is the binding property.
     */
    public static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            OrderCommentFragment.class, "binding",
            "getBinding()Lcom/rallemex/databinding/FragmentOrderCommentBinding;", 0))};
    /**
     * Backs _$_findCachedViewById, keyed by view id; onDestroyView clears it so views from a
     * destroyed layout are not handed out later.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Scoped to this fragment's own ViewModelStore through FragmentProvider and
     * ViewModelStoreProvider, built by the factory from getViewModelFactory, and created on the
     * first getViewModel call.
     */
    public final Lazy viewModel;
    /**
     * Read through getBinding; BindingFactory binds to requireView, so reading it while the
     * fragment has no view throws.
     */
    public final ViewBindingProperty binding;
    /**
     * Parsed from the fragment's arguments on the first getArgs call; ArgumentsProvider throws if
     * there are none.
     */
    public final NavArgsLazy args;
    /**
     * Wraps SubmitAction with the item-validate and validation-error actions; its value is the
     * ValidationHelper that gets the name rule in onViewCreated and is validated on submit.
     */
    public final LazyValidation submitHandler;
    /**
     * The semibold font applySpannable uses for label prefixes.
     */
    public final Lazy typeface;

    public OrderCommentFragment() {
        super(R.layout.fragment_order_comment);
        _$_findViewCache = new LinkedHashMap<>();
        // Deferred so the factory is read from BaseFragment only when the view model is first
        // requested, not while the fragment is being constructed.
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return OrderCommentFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(OrderCommentViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), factoryProducer);
        Function1 emptyCallback = UtilsKt.emptyVbCallback();
        binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), emptyCallback);
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OrderCommentArgs.class), new ArgumentsProvider(this));

        // Sends the comment when a rating was given, otherwise asks the user to rate first.
        final class SubmitAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                if (OrderCommentFragment.access$getBinding(OrderCommentFragment.this).commentRow.ratingBar.getRate() > 0) {
                    // String.valueOf turns a null getText into the text "null" rather than
                    // failing. The rating goes out one lower than the bar shows: 5 stars becomes
                    // 4, and 1 star becomes 0.
                    OrderCommentFragment.access$getViewModel(OrderCommentFragment.this)
                            .makeComment(OrderCommentFragment.access$getArgs(OrderCommentFragment.this).getOrderNo(),
                                    OrderCommentFragment.access$getArgs(OrderCommentFragment.this).getContentId(),
                                    String.valueOf(OrderCommentFragment.access$getBinding(OrderCommentFragment.this).commentRow.nameSurname.getText()),
                                    String.valueOf(OrderCommentFragment.access$getBinding(OrderCommentFragment.this).commentRow.comment.getText()),
                                    OrderCommentFragment.access$getBinding(OrderCommentFragment.this).commentRow.ratingBar.getRate() - 1);
                } else {
                    // Non-cancelable, so only the OK button closes it; that button just dismisses,
                    // leaving the entered name and comment in place.
                    new MaterialAlertDialogBuilder(OrderCommentFragment.this.requireContext())
                            .setTitle(R.string.warning_info)
                            .setMessage(R.string.rating_validation_error)
                            .setPositiveButton(R.string.warning_okay, DismissClickListener.DISMISS_LISTENER)
                            .setCancelable(false)
                            .show();
                }
            }

            public SubmitAction() {
                super(0);
            }
        }
        submitHandler = new LazyValidation(new SubmitAction(), ItemValidateAction.INSTANCE, ValidationErrorAction.INSTANCE);

        final class TypefaceProducer extends Lambda<Typeface> implements Function0<Typeface> {
            @Override
            public final Typeface invoke() {
                // Style 0 is Typeface.NORMAL, so the weight comes from the semibold font resource
                // itself; requireContext throws if the first call happens while the fragment is
                // detached.
                return Typeface.create(ResourcesCompat.getFont(OrderCommentFragment.this.requireContext(),
                        R.font.open_sans_semibold), 0);
            }

            public TypefaceProducer() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so the font is loaded at most once, on the first
        // getTypeface call.
        typeface = LazyKt.lazy(new TypefaceProducer());
    }

    /**
     * Requests the customer comment only when both the order number and the content id are
     * non-empty; otherwise nothing is loaded. Called when the view is created and again on each
     * verification event.
     */
    public final void fetchProductInfo() {
        if (getArgs().getOrderNo().length() > 0 && getArgs().getContentId().length() > 0) {
            getViewModel().loadCustomerComment(getArgs().getOrderNo(), getArgs().getContentId());
        }
    }

    /**
     * A submit click only runs validation; the comment is sent, if at all, through the
     * SubmitAction held by the validator.
     */
    public static final void onSubmitClicked(OrderCommentFragment fragment, View view) {
        fragment.getInputValidator().validate();
    }

    public static final void onCriteriaClicked(OrderCommentFragment fragment, View view) {
        fragment.openCommentingCriteria();
    }

    /**
     * OK on the success-message dialog lands here; onRateErrorDialogConfirmed does the same for
     * the alert-resource dialog.
     */
    public static final void onLowRateDialogConfirmed(OrderCommentFragment fragment, DialogInterface dialog, int which) {
        fragment.pressBack();
    }

    public static final void onRateErrorDialogConfirmed(OrderCommentFragment fragment, DialogInterface dialog, int which) {
        fragment.pressBack();
    }

    /**
     * Fills the product header from a loaded response and pre-fills the name field with the name
     * stored on the comment. Each label text comes from a format string and passes through
     * applySpannable so its label part is styled.
     */
    public final void bindOrderResponse(OrderCustomerCommentResponse response) {
        FragmentOrderCommentBinding binding = getBinding();
        CommentPriceViewModel priceModel = response.getProduct().getPrice();
        TextView priceText = binding.productRow.priceText;
        // PriceFormatter gets currency, total and the two display flags from the price model, and
        // its result fills the price format string.
        String priceContent = getString(R.string.ot_comment_tv_product_price,
                PriceFormatter.format(priceModel.getCurrency(), priceModel.getTotal(),
                        priceModel.getShowDecimalPart(), priceModel.getShowDot()));
        priceText.setText(applySpannable(priceContent));
        binding.productRow.productImage.setImageURI(response.getProduct().getImage());
        TextView nameText = binding.productRow.nameText;
        String nameContent = getString(R.string.ot_comment_tv_product_name, response.getProduct().getName());
        nameText.setText(applySpannable(nameContent));
        TextView orderNumberText = binding.productRow.orderNumberText;
        String orderNumberContent = getString(R.string.ot_comment_tv_product_no, response.getOrderNumber());
        orderNumberText.setText(applySpannable(orderNumberContent));
        TextView dateText = binding.productRow.dateText;
        String dateContent = getString(R.string.ot_comment_tv_product_date, response.getDate());
        dateText.setText(applySpannable(dateContent));
        TextView codeText = binding.productRow.codeText;
        String codeContent = getString(R.string.ot_comment_tv_product_code, response.getProduct().getCode());
        codeText.setText(applySpannable(codeContent));
        // setText replaces whatever the user typed, so every new emission of this data, including
        // a reload after a verification event, overwrites edits to the name.
        binding.commentRow.nameSurname.setText(response.getComment().getName());
    }

    // Makes the label part up to and including the first ':' semibold and black.
    public final SpannableString applySpannable(String content) {
        SpannableString spannable = new SpannableString(content);
        // indexOf gives -1 when there is no ':', which makes end 0. Example: in "Code: AB1" the
        // ':' is at index 4, so end is 5 and both spans cover "Code:".
        int end = StringsKt.indexOf(content, ":", 0, false) + 1;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
        // inserted at its edges.
        spannable.setSpan(new CustomTypefaceSpan(getTypeface()), 0, end, 33);
        spannable.setSpan(new ForegroundColorSpan(-16777216), 0, end, 33);
        return spannable;
    }

    /**
     * Opens the CMS screen for the commenting-criteria template through the global navigation
     * action.
     */
    public final void openCommentingCriteria() {
        NavHostFragment.findNavController(this)
                .navigate(GlobalDirections.Companion.goToCms(ContentTemplateType.CommentingCriteria));
    }

    /**
     * Chooses one of two text sets from the isClap argument. Toolbar title, recommend question,
     * comment hint and submit label switch together, so a new text has to be set in both branches.
     */
    public final void setupViewTexts() {
        if (getArgs().isClap()) {
            setToolbarTitle(R.string.clap_otc_title);
            FragmentOrderCommentBinding binding = getBinding();
            binding.commentRow.recommendQuestion.setText(R.string.clap_ot_comment_recommend_question);
            binding.commentRow.commentLayout.setHint(getString(R.string.clap_comment_edit_hint_comment));
            binding.submitButton.setText(R.string.clap_ordertrackdetail_comment);
        } else {
            setToolbarTitle(R.string.otc_title);
            FragmentOrderCommentBinding binding = getBinding();
            binding.commentRow.recommendQuestion.setText(R.string.ot_comment_recommend_question);
            binding.commentRow.commentLayout.setHint(getString(R.string.comment_edit_hint_comment));
            binding.submitButton.setText(R.string.ordertrackdetail_comment);
        }

        // Shown the same way in both variants.
        View ratingBarInfo = getBinding().commentRow.ratingBarInfo;
        ratingBarInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the view model's success message in a dialog with no cancel path; its OK button calls
     * pressBack through onLowRateDialogConfirmed.
     */
    public final void showWarningDialog(String warning) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.warning_info)
                .setMessage(warning)
                .setPositiveButton(R.string.warning_okay, (dialog, which) -> onLowRateDialogConfirmed(this, dialog, which))
                .setCancelable(false)
                .show();
    }

    /**
     * Asks whether the comment just made should become an issue. Either answer first dismisses the
     * dialog and then calls createCommentIssue with the oid, comment and success message from
     * result, differing only in the flag: true for yes, false for no. A low-rate result gets the
     * sad-face icon and the low-rate title; any other result gets the comment icon and the
     * medium-rate title.
     */
    public final void showRateResultDialog(OrderMakeCommentPostUseCase.Result result) {
        final class NegativeClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((CsDialogFragment) o);
                return Unit.INSTANCE;
            }

            public final void invoke(CsDialogFragment dialog) {
                dialog.dismiss();
                OrderCommentFragment.access$getViewModel(OrderCommentFragment.this)
                        .createCommentIssue(false, result.getOid(), result.getComment(), result.getSuccessMessage());
            }

            public NegativeClickAction() {
                super(1);
            }
        }
        final class PositiveClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((CsDialogFragment) o);
                return Unit.INSTANCE;
            }

            public final void invoke(CsDialogFragment dialog) {
                dialog.dismiss();
                OrderCommentFragment.access$getViewModel(OrderCommentFragment.this)
                        .createCommentIssue(true, result.getOid(), result.getComment(), result.getSuccessMessage());
            }

            public PositiveClickAction() {
                super(1);
            }
        }
        // Outside taps do not close the dialog, so the user answers with one of the two buttons.
        DialogBuilder builder = new DialogBuilder()
                .setOutsideCancelable(false)
                // DialogBuilder's setters carry the names CsDialogFragment reads them under: the
                // icon is titleColor (its size messageColor), the title is subtitle (appearance
                // imageHeight, colour imageRes), the message is inputHint (size dimAmount, colour
                // iconRes).
                .setTitleColor(result.isLowRate() ? R.drawable.vc_rate_dialog_sad_face : R.drawable.vc_rate_dialog_comment)
                .setMessageColor(LiveDataExtensionsKt.dip(82))
                .setSubtitle(getString(result.isLowRate() ? R.string.dialog_low_rate_to_ticket_title : R.string.dialog_medium_rate_to_ticket_title))
                .setImageHeight(R.style.CS_TextAppearance_SemiBold_14)
                .setImageRes(R.color.color_black)
                .setInputHint(getString(R.string.dialog_rate_to_ticket_text))
                .setDimAmount(14.0F)
                .setIconRes(R.color.color_black)
                .setFullWidth(true)
                .setOrientation(DialogBuilder.Orientation.HORIZONTAL)
                .setPositiveButton(
                        getString(com.rallemex.corev2.R.string.warning_yes),
                        new DialogBuilder.ButtonStyle(R.color.cs_green, 0, R.color.color_white,
                                com.rallemex.corev2.R.color.colorAccent, false, 18, null)
                )
                .setNegativeButton(
                        getString(com.rallemex.corev2.R.string.warning_no),
                        new DialogBuilder.ButtonStyle(0, R.color.cs_stroke, R.color.cs_stroke,
                                R.color.gray, false, 17, null)
                )
                .setOnPositiveClick(new PositiveClickAction())
                .setOnNegativeClick(new NegativeClickAction());
        // Shows the dialog from this fragment; mask 2 leaves the second show parameter at its
        // default.
        DialogBuilder.show$default(builder, this, null, 2, null);
    }

    /**
     * Same dialog as showWarningDialog, but the message is a string resource id from the view
     * model, and OK calls pressBack through onRateErrorDialogConfirmed.
     */
    public final void showWarningResource(int warningRes) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.warning_info)
                .setMessage(getString(warningRes))
                .setPositiveButton(R.string.warning_okay, (dialog, which) -> onRateErrorDialogConfirmed(this, dialog, which))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The name rule is registered before any click listener is set, so the first validate
        // already checks the name field.
        ValidationHelper inputValidator = getInputValidator();
        CSTextInputEditText nameSurname = getBinding().commentRow.nameSurname;
        inputValidator.addRule(nameSurname, new TextRule());

        // Texts and loading come before the observers are attached. LiveData hands its latest
        // value to a newly active observer, so a response loaded earlier still reaches
        // bindOrderResponse.
        setupViewTexts();
        fetchProductInfo();

        getBinding().submitButton.setOnClickListener(clicked -> onSubmitClicked(this, clicked));
        getBinding().criteriaButton.setOnClickListener(clicked -> onCriteriaClicked(this, clicked));

        getViewModel().getCustomerCommentLiveData().observe(getViewLifecycleOwner(), response -> bindOrderResponse(response));
        getViewModel().getSuccessMessageLiveData().observe(getViewLifecycleOwner(), warning -> showWarningDialog(warning));
        getViewModel().getMakeCommentResultLiveData().observe(getViewLifecycleOwner(), result -> showRateResultDialog(result));
        // The alert stream carries a string resource id, cast to int for getString.
        getViewModel().getCommentAlertLiveData().observe(getViewLifecycleOwner(), warningRes -> showWarningResource((int) warningRes));

        final class VerificationApprovedAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // A verification event reloads the product details, with the same non-empty checks
                // on order number and content id.
                OrderCommentFragment.access$fetchProductInfo(OrderCommentFragment.this);
            }

            public VerificationApprovedAction() {
                super(0);
            }
        }
        // This one is also tied to the view's lifecycle, so only one is active per view.
        getViewModel().getVerificationEvent().observe(getViewLifecycleOwner(), new VerificationApprovedAction());
    }

    /**
     * Static accessors through which the local Lambda classes reach this fragment's members.
     */
    public static final void access$fetchProductInfo(OrderCommentFragment fragment) {
        fragment.fetchProductInfo();
    }

    public static final OrderCommentArgs access$getArgs(OrderCommentFragment fragment) {
        return fragment.getArgs();
    }

    public static final FragmentOrderCommentBinding access$getBinding(OrderCommentFragment fragment) {
        return fragment.getBinding();
    }

    public static final OrderCommentViewModel access$getViewModel(OrderCommentFragment fragment) {
        return fragment.getViewModel();
    }

    public final OrderCommentArgs getArgs() {
        return (OrderCommentArgs) args.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Returns a cached view for the id, or else looks it up under the current root view and caches
     * it. With no root view or no match it returns null and caches nothing, so a later call tries
     * again.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final FragmentOrderCommentBinding getBinding() {
        return (FragmentOrderCommentBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final Typeface getTypeface() {
        Object value = typeface.getValue();
        return (Typeface) value;
    }

    public final ValidationHelper getInputValidator() {
        return submitHandler.getValue();
    }

    public final OrderCommentViewModel getViewModel() {
        return (OrderCommentViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down keeps a recreated view from receiving references
        // into the old one.
        _$_clearFindViewByIdCache();
    }

    /**
     * One constant name for this screen, the same for the clap and the regular variant.
     */
    @Override
    public String screenName() {
        return "Review Add";
    }
}
