/*
 * Shows the FAQs of one support subject in an expandable list and turns FAQ selections into in-app
 * navigation. The constructor only sets up lazy holders: the view model stored in this fragment,
 * the view binding, navigation args read from the arguments bundle, and the subject taken from
 * those args. onViewCreated then titles the toolbar with the subject and fills the list through
 * FaqAdapter. It sends each FAQ click to the view model's selectFaq and observes the view model's
 * seoLinkEvent, handing each model to handleSeoLink. onGroupExpand uses expandedGroup to collapse
 * the group opened before.
 */
package com.rallemex.rallemex.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.rallemex.network.model.SeoToDeepLinkModel;
import com.rallemex.rallemex.network.model.Subject;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FaqAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LinkOpener;
import unnamed.SupportDetailFragmentArgs;
import unnamed.SupportDetailFragmentBinding;
import unnamed.SupportDetailViewModel;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;

public final class SupportDetailFragment
        extends BaseFragment
        implements ExpandableListView.OnGroupExpandListener {

    /**
     * Holds the reference to the binding property. getBinding passes element 0 to the delegate's
     * getValue.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SupportDetailFragment.class, "binding",
            "getBinding()Lcom/rallemex/databinding/SupportDetailFragmentBinding;", 0))};
    /**
     * Shared factory instance through which newInstance is reached.
     */
    public static final SupportDetailFragment.Factory Companion = new SupportDetailFragment.Factory((DefaultConstructorMarker) null);
    /**
     * Maps view ids to views already found under the root view. It is filled by
     * _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;
    public final Lazy detailViewModel$delegate;
    public final ViewBindingProperty binding$delegate;
    public final NavArgsLazy args$delegate;
    public final Lazy subject$delegate;
    /**
     * Position of the last expanded group, starting at -1 for none. Collapsing a group by hand
     * does not reset it.
     */
    public int expandedGroup;

    public SupportDetailFragment() {
        super(com.rallemex.lolaflora.R.layout.support_detail_fragment);
        this._$_findViewCache = new LinkedHashMap<>();
        // Defers the call to getViewModelFactory until the view model is first requested.
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return SupportDetailFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment itself through FragmentProvider and
        // ViewModelStoreProvider, so the view model lives in this fragment's store, not the
        // activity's.
        this.detailViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SupportDetailViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
        // The first access needs a view, because BindingProvider calls requireView.
        this.binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingProvider(), UtilsKt.emptyVbCallback());
        // Args are built on first access, and ArgumentsBundle throws if the fragment has no
        // arguments at that point.
        this.args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SupportDetailFragmentArgs.class), new ArgumentsBundle(this));
        final class SubjectProducer extends Lambda<Subject> implements Function0<Subject> {
            public SubjectProducer() {
                super(0);
            }

            @Override
            public final Subject invoke() {
                return SupportDetailFragment.access$getArgs(SupportDetailFragment.this).getSubject();
            }
        }
        // The subject is read from the args once and then cached, so later getSubject calls return
        // the same object.
        this.subject$delegate = LazyKt.lazy(new SubjectProducer());
        this.expandedGroup = -1;
    }

    /**
     * Turns the SEO model into an app link through LinkOpener and routes it from this
     * fragment. requireContext throws if the fragment is detached.
     */
    public static final void handleSeoLink(final SupportDetailFragment fragment, final SeoToDeepLinkModel model) {
        final class AppLinkRouter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((String) value);
                return Unit.INSTANCE;
            }

            /**
             * checkNotNullParameter throws on a null app link before anything is routed.
             */
            public final void invoke(String appLink) {
                Intrinsics.checkNotNullParameter(appLink, "appLink");
                fragment.route(appLink);
            }

            public AppLinkRouter() {
                super(1);
            }
        }
        LinkOpener.INSTANCE.openSeoLink(fragment.requireContext(), model, new AppLinkRouter());
    }

    /**
     * Example: with group 1 stored, expanding group 3 collapses 1 and stores 3. Expanding the
     * stored group again collapses nothing.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        int previousGroup = this.expandedGroup;
        if (previousGroup != -1 && groupPosition != previousGroup) {
            getBinding().expandableList.collapseGroup(this.expandedGroup);
        }
        this.expandedGroup = groupPosition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // On the first call, getSubject also triggers reading the navigation args.
        this.setToolbarTitle(this.getSubject().getTitle());
        final ExpandableListView listView = getBinding().expandableList;
        listView.setOnGroupExpandListener(this);
        FaqAdapter adapter = new FaqAdapter(this.getSubject().getFaqs());
        final class FaqClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String faq) {
                SupportDetailFragment.access$getDetailViewModel(SupportDetailFragment.this).selectFaq(faq);
            }

            public FaqClickListener() {
                super(1);
            }
        }
        // Each FAQ click goes to selectFaq on the same view model whose seoLinkEvent is observed
        // below.
        adapter.onItemClick = new FaqClickListener();
        listView.setAdapter(adapter);
        SupportDetailFragment fragment = this;
        // Observing with the view lifecycle owner ties delivery to the view's lifecycle, so
        // handleSeoLink, which calls requireContext, is not reached after the view is destroyed.
        this.getDetailViewModel().seoLinkEvent().observe(this.getViewLifecycleOwner(), model -> handleSeoLink(fragment, model));
    }

    /**
     * Static bridges that SubjectProducer and FaqClickListener use to reach getArgs and
     * getDetailViewModel.
     */
    public static final SupportDetailFragmentArgs access$getArgs(SupportDetailFragment fragment) {
        return fragment.getArgs();
    }

    public static final SupportDetailViewModel access$getDetailViewModel(SupportDetailFragment fragment) {
        return fragment.getDetailViewModel();
    }

    public final SupportDetailFragmentArgs getArgs() {
        return (SupportDetailFragmentArgs) this.args$delegate.getValue();
    }

    public final SupportDetailFragmentBinding getBinding() {
        return (SupportDetailFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Subject getSubject() {
        return (Subject) this.subject$delegate.getValue();
    }

    public final SupportDetailViewModel getDetailViewModel() {
        return (SupportDetailViewModel) this.detailViewModel$delegate.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cached view is returned at once. Otherwise the view is looked up under the root view
        // and stored only when found. With no root view the method returns null and caches
        // nothing.
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is torn down makes later lookups search the new view
        // instead of returning views of the old one.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public String screenName() {
        return "Support Detail";
    }

    /**
     * newInstance stores the subject under the key SUBJECT in a fresh arguments bundle before
     * returning the fragment. The args and subject lazies later read from that bundle.
     */
    public static final class Factory {
        public final SupportDetailFragment newInstance(Subject subject) {
            SupportDetailFragment fragment = new SupportDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("SUBJECT", subject);
            fragment.setArguments(arguments);
            return fragment;
        }

        public Factory() {
        }

        /**
         * The marker parameter is ignored, and construction delegates to the no-argument
         * constructor.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
