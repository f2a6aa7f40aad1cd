/*
 * Bottom sheet that sends a refund either to a wallet or back to a credit card, driven by
 * WalletRefundOrCancelArgs stored in its arguments under "WalletRefundOrCancelArgs".
 * Companion.create puts the args in, getArgs reads them lazily on first use, and the binding is
 * resolved from the inflated view through BindingFactory. onViewCreated fills the texts from the
 * args and wires two buttons. Both buttons lead to launchRefundDialog, which posts a
 * WalletFastRefundResult under "WalletFastRefundBSDialog" and pops the navigation back stack.
 * Without a wallet, the sheet first waits for a "Wallet" fragment result.
 */
package com.rallemex.rallemex.wallet.refund;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rallemex.rallemex.wallet.create.WalletActivateSheet;
import com.seltavel.codex.models.WalletCreateResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseSheetFragment;
import unnamed.BaseActivity;
import unnamed.FragmentArgumentsUtils;
import unnamed.FragmentBackStack;
import unnamed.SheetWalletFastRefundAndCancelBinding;
import unnamed.WalletFastRefundResult;
import unnamed.WalletRefundOrCancelArgs;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class WalletFastRefundAndCancelSheet extends BaseSheetFragment {

    /**
     * Binds from the fragment view via BindingFactory and is read through getBinding, so it is
     * usable only while the view exists.
     */
    public final ViewBindingProperty binding$delegate;
    /**
     * Lazy holder for the args: the first getArgs call reads them from requireArguments, and later
     * calls reuse that value.
     */
    public final Lazy args$delegate;
    /**
     * Emptied by _$_clearFindViewByIdCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final SheetWalletFastRefundAndCancelBinding getBinding() {
        return (SheetWalletFastRefundAndCancelBinding)binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public WalletFastRefundAndCancelSheet() {
        // Hands the sheet's layout resource to BaseSheetFragment.
        super(com.rallemex.lolaflora.R.layout.sheet_wallet_fast_refund_and_cancel);
        binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
        // Reads the arguments lazily; they are required to be present.
        final class ArgsInitializer extends Lambda<WalletRefundOrCancelArgs> implements Function0<WalletRefundOrCancelArgs> {
            ArgsInitializer() {
                super(0);
            }

            @Override
            public final WalletRefundOrCancelArgs invoke() {
                Parcelable parcelable = requireArguments().getParcelable("WalletRefundOrCancelArgs");
                // Fails when the arguments lack this key; Factory.create is what stores it.
                Intrinsics.checkNotNull(parcelable);
                return (WalletRefundOrCancelArgs)parcelable;
            }
        }
        Function0 argsInitializer = new ArgsInitializer();

        args$delegate = LazyKt.lazy(argsInitializer);
    }

    public final WalletRefundOrCancelArgs getArgs() {
        return (WalletRefundOrCancelArgs)args$delegate.getValue();
    }

    @Override
    public String screenName() {
        // The analytics name comes from the args, so this forces the lazy read and needs arguments
        // to be set.
        return this.getArgs().getAnalyticsName();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after base teardown, so cached views do not outlive the view.
        _$_clearFindViewByIdCache();
    }

    public static final class Factory {

        public Factory() {}

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Stores refundOrCancelArgs under the same key that ArgsInitializer reads back.
         */
        public final WalletFastRefundAndCancelSheet create(WalletRefundOrCancelArgs refundOrCancelArgs) {
            Intrinsics.checkNotNullParameter(refundOrCancelArgs, "refundOrCancelArgs");
            return FragmentArgumentsUtils.withArgs(new WalletFastRefundAndCancelSheet(), TuplesKt.to("WalletRefundOrCancelArgs", refundOrCancelArgs));
        }
    }

    /**
     * Callers build the sheet through Companion.create.
     */
    public static final WalletFastRefundAndCancelSheet.Factory Companion = new WalletFastRefundAndCancelSheet.Factory((DefaultConstructorMarker)null);

    /**
     * Property metadata handed to the binding delegate's getValue; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
      Reflection.property1(new PropertyReference1Impl(WalletFastRefundAndCancelSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/SheetWalletFastRefundAndCancelBinding;", 0))
   };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the base sheet returns a BottomSheetDialog; the cast throws otherwise.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window resizes when the keyboard opens, so the sheet content stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // Color 0 is fully transparent, so only the sheet's own drawn background shows.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));

        }

        dialog.getBehavior().setDraggable(this.isDraggable());
        // Skipping the collapsed state makes the sheet go straight from expanded to hidden.
        dialog.getBehavior().setSkipCollapsed(true);
        if (this.useFullHeight()) {
            // Peek height becomes the full screen height in pixels, e.g. 2400 on a 1080x2400
            // display, so the sheet opens at full height.
            dialog.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }

        return dialog;
    }

    public final void launchRefundDialog(WalletFastRefundResult result) {
        // The result key and the bundle key are the same string. The result is posted before the
        // pop, so it is already set when the sheet leaves the back stack.
        FragmentKt.setFragmentResult(this, "WalletFastRefundBSDialog", BundleKt.bundleOf(TuplesKt.to("WalletFastRefundBSDialog", result)));
        androidx.navigation.fragment.FragmentKt.findNavController(this).popBackStack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title, message and transfer label are each built from the args with this context.
        this.getBinding().titleText.setText((CharSequence) this.getArgs().getTitle(this.requireContext()));
        this.getBinding().messageText.setText((CharSequence) this.getArgs().buildSpannableMessage(this.requireContext()));
        this.getBinding().transferButton.setText((CharSequence) this.getArgs().getTransferLabel(this.requireContext()));
        this.getBinding().transferButton.setOnClickListener(it -> onViewCreated$lambda$1(this, it));
        // Cancel always refunds to the card, with no wallet check.
        this.getBinding().cancelButton.setOnClickListener(it -> onViewCreated$lambda$2(this, it));
        // Once a wallet has been created, continue with the refund.
        final class WalletResultListener extends Lambda implements Function2 {
            WalletResultListener() {
                super(2);
            }

            public final void invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The response is read under the request key, so the sender must store it under
                // the key it posts with. A missing value leaves the sheet open.
                WalletCreateResponse walletCreateResponse = (WalletCreateResponse)bundle.getParcelable(requestKey);
                if (walletCreateResponse != null) {
                    // Sends the wallet refund with the same args the sheet was opened with.
                    WalletFastRefundAndCancelSheet.this.launchRefundDialog(new WalletFastRefundResult.Wallet(WalletFastRefundAndCancelSheet.this.getArgs()));
                }
            }

            @Override
            public Object invoke(Object key, Object result) {
                // Function2 entry point: casts the untyped arguments, delegates, and returns Unit.
                this.invoke((String)key, (Bundle)result);
                return Unit.INSTANCE;
            }
        }
        // Registered on each view creation; a new registration under "Wallet" replaces the earlier
        // listener.
        FragmentKt.setFragmentResultListener(this, "Wallet", new WalletResultListener());
    }

    public static final void onViewCreated$lambda$1(WalletFastRefundAndCancelSheet sheet, View it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // With an active wallet the refund goes out at once. Otherwise WalletActivateSheet is
        // pushed, and its "Wallet" result resumes the refund. Without a BaseActivity the
        // click does nothing.
        if (sheet.getArgs().getWalletTrackingData().getHasWallet()) {
            sheet.launchRefundDialog(new WalletFastRefundResult.Wallet(sheet.getArgs()));
        } else {
            BaseActivity coreFragmentActivity = sheet.getCoreFragmentActivity();
            if (coreFragmentActivity != null) {
                // Mask 6 flags the second and third parameters, so the helper uses their default
                // values in place of the two nulls.
                FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(coreFragmentActivity, new WalletActivateSheet(), null, null, 6, null);
            }
        }

    }

    public static final void onViewCreated$lambda$2(WalletFastRefundAndCancelSheet sheet, View it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // The card path posts a CreditCard result carrying the same args.
        sheet.launchRefundDialog(new WalletFastRefundResult.CreditCard(sheet.getArgs()));
    }

}
