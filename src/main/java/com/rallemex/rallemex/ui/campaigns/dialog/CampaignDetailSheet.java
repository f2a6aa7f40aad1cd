/*
 * Bottom sheet that shows a campaign's title and HTML description taken from its navigation
 * arguments, plus an action button. The arguments are parsed lazily through NavArgsLazy and
 * ArgumentsProvider on the first getViewModel call, and the binding is resolved through a delegate
 * that uses BindingFactory. onViewCreated fills the description and wires the button, whose click
 * forwards the arguments' action to the host activity and dismisses the sheet.
 */
package com.rallemex.rallemex.ui.campaigns.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallemex.lolaflora.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CampaignDetailSheetArgs;
import unnamed.BaseActivity;
import unnamed.ModalBottomSheetFragment;
import unnamed.SheetCampaignDetailDialogBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class CampaignDetailSheet
extends ModalBottomSheetFragment {
    /**
     * Property metadata for the binding delegate; getBinding passes element 0 on every lookup.
     */
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Holds the lazily parsed CampaignDetailSheetArgs, not a ViewModel instance; getViewModel
     * casts its value to the args type.
     */
    public final Lazy viewModel;
    public final ViewBindingProperty binding;
    public Map<Integer, View> _$_findViewCache;

    static {
        bindingDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CampaignDetailSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/SheetCampaignDetailDialogBinding;", 0))};
    }

    public CampaignDetailSheet() {
        super(R.layout.sheet_campaign_detail_dialog);
        this._$_findViewCache = new LinkedHashMap<>();
        // Lazily reads the sheet's navigation arguments.
        final class ArgsInitializer
        extends Lambda<CampaignDetailSheetArgs>
        implements Function0<CampaignDetailSheetArgs> {

            public ArgsInitializer() {
                super(0);
            }

            @Override
            public final CampaignDetailSheetArgs invoke() {
                // The NavArgsLazy is built inside the lazy, so the argument bundle is read only on
                // first access and a missing bundle throws there.
                return (CampaignDetailSheetArgs)new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CampaignDetailSheetArgs.class), new ArgumentsProvider(CampaignDetailSheet.this)).getValue();
            }
        }
        this.viewModel = LazyKt.lazy(new ArgsInitializer());
        // The binding delegate calls BindingFactory with this fragment, so getBinding requires the
        // fragment's view to exist.
        this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
    }

    public final CampaignDetailSheetArgs getViewModel() {
        return (CampaignDetailSheetArgs)this.viewModel.getValue();
    }

    public final SheetCampaignDetailDialogBinding getBinding() {
        return (SheetCampaignDetailDialogBinding)this.binding.getValue(this, bindingDelegates[0]);
    }

    /**
     * The action reaches the host through onSessionError only when the host is a
     * BaseActivity. The sheet dismisses in every case.
     */
    public static final void onActionClick(CampaignDetailSheet sheet, View view) {
        // requireActivity throws when the sheet is not attached, so this handler relies on the
        // click arriving while the sheet is shown.
        FragmentActivity activity = sheet.requireActivity();
        BaseActivity coreActivity;
        if (activity instanceof BaseActivity) {
            coreActivity = (BaseActivity)activity;
        } else {
            coreActivity = null;
        }
        if (coreActivity != null) {
            coreActivity.onSessionError(sheet.getViewModel().getAction());
        }
        sheet.dismiss();
    }

    @Override
    public Integer getIconRes() {
        // Both resource getters return null; the title is supplied as text through getTitleText.
        return null;
    }

    @Override
    public Integer getTitleRes() {
        return null;
    }

    @Override
    public String getTitleText() {
        return this.getViewModel().getTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SheetCampaignDetailDialogBinding sheetBinding = this.getBinding();
        // Flag 0 is the legacy HTML mode, which separates block-level elements with blank lines.
        sheetBinding.descriptionText.setText(HtmlCompat.fromHtml(this.getViewModel().getDescription(), 0));
        sheetBinding.actionButton.setOnClickListener(clicked -> onActionClick(this, clicked));
    }

    @Override
    public String screenName() {
        return "Campaigns Detail";
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown finishes.
        this._$_clearFindViewByIdCache();
    }
}
