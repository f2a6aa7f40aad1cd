/*
 * Shows a received celebrity video: on view creation it gets a CelebrityVideoViewModel from the
 * injected factory, observes its show-result stream, and asks it to load the video named in the
 * "querystring" argument. Each result reaches ResponseHandler2, which fills the celebrity image
 * and header text and binds the watch and share buttons to that response. View lookups go through
 * a per-fragment id-to-view cache that onDestroyView empties. viewModelFactory must hold a factory
 * before onViewCreated runs, or getViewModelFactory throws.
 */
package com.rallemex.rallemex.celebrity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.base.views.FrescoImageView;
import com.seltavel.codex.models.CelebrityVideoSuccessResponse;
import com.seltavel.core.CoreFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CelebrityVideoViewModel;
import unnamed.CelebrityVideoWatchDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.FragmentArgumentsUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import unnamed.ShareUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class CelebrityVideoReceiverPreviewFragment extends CoreFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Public and not assigned in this class; it must be set before onViewCreated, because
     * getViewModelFactory throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public CelebrityVideoViewModel vm;

    /**
     * Returns the factory or throws the Kotlin uninitialized-property exception; the return null
     * after the throw call is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public Integer layout() {
        return Integer.valueOf(com.rallemex.lolaflora.R.layout.fragment_celebrity_video_receiver_preview);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated() {
        // The base class's viewModel helper is given the Kotlin class and the injected factory, so
        // a missing factory fails here before anything is observed or loaded.
        this.vm = (CelebrityVideoViewModel) viewModel(Reflection.getOrCreateKotlinClass(CelebrityVideoViewModel.class), getViewModelFactory());
        CelebrityVideoViewModel celebrityVideoViewModel = null;
        CelebrityVideoViewModel celebrityVideoViewModel2 = this.vm;
        if (celebrityVideoViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            celebrityVideoViewModel2 = null;
        }
        // The observer is registered before the load request below, so the handler is already in
        // place when that request's result arrives.
        observe(celebrityVideoViewModel2.getShowResult(), new ResponseHandler2(this));
        BaseBundle arguments = getArguments();
        // A fragment created without arguments loads nothing, and the screen keeps its empty
        // layout.
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("querystring");
        // A missing "querystring" key also skips loading.
        if (string != null) {
            // The video is loaded with the part after the first "=" of the query string.
            List parts = StringsKt.split(string, new String[]{"="}, false, 0);
            // Limit 0 means no limit, so every "=" splits: "a=b=c" gives ["a", "b", "c"] and only
            // "b" is used.
            if (parts != null) {
                // For "id=42" the split gives ["id", "42"] and "42" is loaded. A split with fewer
                // than two pieces gives null, so nothing is requested.
                String str = parts.size() > 1 ? (String) parts.get(1) : null;
                if (str != null) {
                    CelebrityVideoViewModel celebrityVideoViewModel3 = this.vm;
                    if (celebrityVideoViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                    } else {
                        celebrityVideoViewModel = celebrityVideoViewModel3;
                    }
                    // The id is passed exactly as split, with no trimming or decoding.
                    celebrityVideoViewModel.loadShowCelebrityVideo(str);
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    /**
     * Observer callback bound to one fragment; invoke forwards each emitted response to
     * handleResponse, which ignores null responses.
     */
    static final class ResponseHandler2 extends Lambda<Unit> implements Function1<CelebrityVideoSuccessResponse, Unit> {

        final CelebrityVideoReceiverPreviewFragment fragment;

        /**
         * Opens the watch dialog as a child of the fragment with the response's video, false and
         * its success-message template; the dialog's own tag is used as the transaction tag.
         */
        public static final void onWatchNowClick(CelebrityVideoSuccessResponse celebrityVideoSuccessResponse, CelebrityVideoReceiverPreviewFragment celebrityVideoReceiverPreviewFragment, View view) {
            Intrinsics.checkNotNullParameter(celebrityVideoReceiverPreviewFragment, "this$0");
            CelebrityVideoWatchDialog.Factory factory = CelebrityVideoWatchDialog.Factory;
            CelebrityVideoWatchDialog newInstance = factory.newInstance(celebrityVideoSuccessResponse.getCelebrityVideo(), false, celebrityVideoSuccessResponse.getSuccessMessageTemplate());
            newInstance.show(celebrityVideoReceiverPreviewFragment.getChildFragmentManager(), newInstance.getTag());
        }

        /**
         * Joins share text and link with one space, e.g. "Watch" and "L" give "Watch L"; a null
         * part is written as "null" by String.format.
         */
        public static final void onShareClick(CelebrityVideoReceiverPreviewFragment celebrityVideoReceiverPreviewFragment, CelebrityVideoSuccessResponse celebrityVideoSuccessResponse, View view) {
            Intrinsics.checkNotNullParameter(celebrityVideoReceiverPreviewFragment, "this$0");
            Context context = celebrityVideoReceiverPreviewFragment.getContext();
            StringCompanionObject formats = StringCompanionObject.INSTANCE;
            String format = String.format("%s %s", Arrays.copyOf(new Object[]{celebrityVideoSuccessResponse.getShareText(), celebrityVideoSuccessResponse.getShareLink()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            ShareUtils.shareText(context, format);
        }

        /**
         * Must run while the fragment's view exists: otherwise _$_findCachedViewById returns null
         * and the first setter call throws a NullPointerException.
         */
        public final void handleResponse(CelebrityVideoSuccessResponse celebrityVideoSuccessResponse) {
            if (celebrityVideoSuccessResponse != null) {
                CelebrityVideoReceiverPreviewFragment celebrityVideoReceiverPreviewFragment = this.fragment;
                ((FrescoImageView) celebrityVideoReceiverPreviewFragment._$_findCachedViewById(ViewIds2.celebrityImage)).setImageUrl(celebrityVideoSuccessResponse.getCelebrityVideo().getCelebrityImage());
                MaterialButton watchNow = (MaterialButton) celebrityVideoReceiverPreviewFragment._$_findCachedViewById(ViewIds2.watchNow);
                // The listeners capture this response, so a later response replaces them with
                // listeners bound to the newer data.
                watchNow.setOnClickListener(view -> onWatchNowClick(celebrityVideoSuccessResponse, celebrityVideoReceiverPreviewFragment, view));
                MaterialButton share = (MaterialButton) celebrityVideoReceiverPreviewFragment._$_findCachedViewById(ViewIds2.share);
                share.setOnClickListener(view -> onShareClick(celebrityVideoReceiverPreviewFragment, celebrityVideoSuccessResponse, view));
                // The two-argument fromHtml exists only from API 24.
                // FROM_HTML_MODE_LEGACY matches the one-argument call used below that
                // level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    TextView textView = (TextView) celebrityVideoReceiverPreviewFragment._$_findCachedViewById(ViewIds2.headerText);
                    String successMessageTemplate = celebrityVideoSuccessResponse.getSuccessMessageTemplate();
                    textView.setText(Html.fromHtml(successMessageTemplate, Html.FROM_HTML_MODE_LEGACY));
                    return;
                }
                TextView textView2 = (TextView) celebrityVideoReceiverPreviewFragment._$_findCachedViewById(ViewIds2.headerText);
                String successMessageTemplate2 = celebrityVideoSuccessResponse.getSuccessMessageTemplate();
                textView2.setText(Html.fromHtml(successMessageTemplate2));
            }
        }

        /**
         * Returns Unit so the handler fits the Function1 contract expected by observe.
         */
        @Override
        public Unit invoke(CelebrityVideoSuccessResponse celebrityVideoSuccessResponse) {
            handleResponse(celebrityVideoSuccessResponse);
            return Unit.INSTANCE;
        }

        /**
         * super(1) declares the lambda's arity as one argument.
         */
        ResponseHandler2(CelebrityVideoReceiverPreviewFragment celebrityVideoReceiverPreviewFragment) {
            super(1);
            this.fragment = celebrityVideoReceiverPreviewFragment;
        }
    }

    /**
     * Dropping the cached views forces later lookups to search the current view hierarchy.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * No screen name is reported for this fragment.
     */
    @Override
    public String screenName() {
        return null;
    }

    /**
     * Maps a view id to the View found for it; filled lazily by _$_findCachedViewById and emptied
     * in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Returns a cached view, or searches the current root and caches a hit; a miss or a missing
     * root returns null without caching, so a later call retries.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    /**
     * The cache is cleared after the base teardown so no views from the destroyed hierarchy are
     * reused when a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the query string under "querystring", the key onViewCreated reads; a null string
         * makes onViewCreated load nothing.
         */
        public final CelebrityVideoReceiverPreviewFragment newInstance(String queryString) {
            return FragmentArgumentsUtils.withArguments(new CelebrityVideoReceiverPreviewFragment(), new Pair<>("querystring", queryString));
        }

        /**
         * Delegates to the no-argument constructor; used to build the static Companion instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
