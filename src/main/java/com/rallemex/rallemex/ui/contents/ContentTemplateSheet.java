/*
 * Bottom sheet that loads a content template by the type in its navigation arguments and displays
 * it. onCreateView hides the root view, and onViewCreated observes the view model's template
 * LiveData and then asks it to load the type. When a template arrives, showTemplate fills the
 * title and web view and makes the root visible. An API error runs the base handling and then
 * dismisses the sheet. The view model is created with the base sheet's factory and stored in the
 * ViewModelStore reached through ParentFragmentProvider, which returns this sheet itself.
 */
package com.rallemex.rallemex.ui.contents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.corev2.data.ApiError;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ContentTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseSheetFragment;
import unnamed.ContentTemplateSheetArgs;
import unnamed.ContentTemplateViewModel;
import unnamed.SheetContentTemplateBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class ContentTemplateSheet
extends BaseSheetFragment {
    /**
     * Property metadata for the binding delegate; getBinding passes element 0 on every lookup.
     */
    public static final KProperty<Object>[] bindingDelegates;
    public final ViewBindingProperty binding;
    public final Lazy viewModel;
    public final NavArgsLazy args;
    public Map<Integer, View> _$_findViewCache;
    /**
     * Defaults to false and is what getUseLine returns to the base sheet.
     */
    public boolean useLine;

    static {
        bindingDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ContentTemplateSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/SheetContentTemplateBinding;", 0))};
    }

    public ContentTemplateSheet() {
        super(R.layout.sheet_content_template);
        this._$_findViewCache = new LinkedHashMap<>();
        this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
        // Supplies the base sheet's factory to the view model lazy.
        final class ViewModelFactory
        extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

            public ViewModelFactory() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // The factory is fetched only when the view model is first created, not at
                // construction time.
                return ContentTemplateSheet.this.getVFactory();
            }
        }
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // The store producer chain resolves to this sheet's own ViewModelStore, so the view model
        // lives as long as the sheet rather than its parent or activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContentTemplateViewModel.class), new ViewModelStoreProvider(parentFragmentProvider), viewModelFactory);
        // Arguments are parsed on the first getArgs call, and that call throws if the sheet has no
        // argument bundle.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ContentTemplateSheetArgs.class), new ArgumentsProvider(this));
    }

    public static final void onCloseClick(ContentTemplateSheet sheet, View view) {
        sheet.dismiss();
    }

    public final ContentTemplateSheetArgs getArgs() {
        return (ContentTemplateSheetArgs)this.args.getValue();
    }

    public final void showTemplate(ContentTemplate template) {
        SheetContentTemplateBinding sheetBinding = this.getBinding();
        sheetBinding.titleText.setText(template.getTitle());
        // The style prefix makes images inline, keeps their aspect ratio and caps their width at
        // the web view's width; with a null base URL the page loads as about:blank.
        sheetBinding.contentWebView.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + template.getHtml(), "text/html", "UTF-8", null);
        View view = this.getView();
        if (view != null) {
            // Revealing the root only here keeps the sheet hidden until there is content to show.
            view.setVisibility(View.VISIBLE);
        }
    }

    public final SheetContentTemplateBinding getBinding() {
        return (SheetContentTemplateBinding)this.binding.getValue(this, bindingDelegates[0]);
    }

    public final ContentTemplateViewModel getViewModel() {
        return (ContentTemplateViewModel)this.viewModel.getValue();
    }

    /**
     * Keeps the sheet hidden until the template has been loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(inflater, viewGroup, bundle);
        if (view != null) {
            // If the base returns null, the else branch leaves view null and null is returned.
            view.setVisibility(View.GONE);
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public void onHandleError(ApiError apiError) {
        super.onHandleError(apiError);
        // The base handling runs before the dismiss, so any error display it performs happens
        // first.
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.getBinding().closeButton.setOnClickListener(clicked -> onCloseClick(this, clicked));
        ContentTemplateViewModel contentTemplateViewModel = this.getViewModel();
        // Observing with the view lifecycle owner stops delivery after onDestroyView, so
        // showTemplate never runs against a cleared binding.
        contentTemplateViewModel.getTemplate().observe(this.getViewLifecycleOwner(), template -> this.showTemplate(template));
        // A load is requested on every onViewCreated, keyed by the type from the navigation
        // arguments.
        contentTemplateViewModel.loadTemplate(this.getArgs().getType());
    }

    @Override
    public boolean getUseLine() {
        return this.useLine;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
