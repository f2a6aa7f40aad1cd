/*
 * Shows the sender's preview of a celebrity video from a CelebrityInteractionResponse passed as
 * the "model" parcelable argument. onViewCreated reads that argument into the model field, fills
 * the card and header from it and its nested video success response, and binds the watch and share
 * buttons. onShareClick reads the same model field again when the button is pressed. A missing
 * argument or missing nested success response fails with a null-check exception during
 * onViewCreated. View lookups use an id-to-view cache that onDestroyView empties.
 */
package com.rallemex.rallemex.celebrity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.seltavel.codex.models.CelebrityInteractionResponse;
import com.seltavel.codex.models.CelebrityVideoModel;
import com.seltavel.codex.models.CelebrityVideoSuccessResponse;
import com.seltavel.core.CoreFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CelebrityVideoWatchDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.FragmentArgumentsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.ShareUtils;
import unnamed.ViewIds2;

public final class CelebrityVideoSenderPreviewFragment extends CoreFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Set in onViewCreated and read by onShareClick; each read checks for null and throws the
     * uninitialized-property exception, so it must be set before the share button is pressed.
     */
    public CelebrityInteractionResponse model;

    /**
     * Dropping the cached views forces later lookups to search the current view hierarchy.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public Integer layout() {
        return Integer.valueOf(com.rallemex.lolaflora.R.layout.fragment_celebrity_video_sender_preview);
    }

    /**
     * No screen name is reported for this fragment.
     */
    @Override
    public String screenName() {
        return null;
    }

    /**
     * Maps a view id to the View found for it; filled lazily and emptied in onDestroyView.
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
     * Clearing after the base teardown keeps views of the destroyed hierarchy from being reused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated() {
        // Arguments are expected to come from Companion.newInstance, which puts the response under
        // "model".
        Bundle arguments = getArguments();
        CelebrityInteractionResponse celebrityInteractionResponse = null;
        CelebrityInteractionResponse parcelable;
        if (arguments != null) {
            parcelable = (CelebrityInteractionResponse) arguments.getParcelable("model");
        } else {
            parcelable = null;
        }
        // Throws a NullPointerException when the argument is absent, so past this point parcelable
        // is non-null and the uninitialized-property branch below does not run.
        Intrinsics.checkNotNull(parcelable);
        this.model = parcelable;
        if (parcelable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            parcelable = null;
        }
        CelebrityVideoSuccessResponse celebrityVideoSuccessResponseModel = parcelable.getCelebrityVideoSuccessResponseModel();
        // The nested success response is required; without it the screen fails here before any
        // view is filled.
        Intrinsics.checkNotNull(celebrityVideoSuccessResponseModel);
        // Below, the video chip is hidden and the card is filled from this video
        // model. The names are joined with " & ", e.g. "A" and "B" give "A & B".
        CelebrityVideoModel celebrityVideoModel = celebrityVideoSuccessResponseModel.getCelebrityVideo();
        ((Chip) _$_findCachedViewById(ViewIds2.videoChip)).setVisibility(View.GONE);
        ((FrescoImageView) _$_findCachedViewById(ViewIds2.celebrityImage)).setImageUrl(celebrityVideoModel.getCelebrityImage());
        ((TextView) _$_findCachedViewById(ViewIds2.celebrityName)).setText(celebrityVideoModel.getCelebrityName());
        ((TextView) _$_findCachedViewById(ViewIds2.senderReceiverName)).setText(celebrityVideoModel.getSenderName() + " & " + celebrityVideoModel.getReceiverName());
        ((TextView) _$_findCachedViewById(ViewIds2.videoTypeName)).setText(celebrityVideoModel.getVideoTypeValue());
        TextView headerTitle = (TextView) _$_findCachedViewById(ViewIds2.headerTitle);
        CelebrityInteractionResponse celebrityInteractionResponse2 = this.model;
        if (celebrityInteractionResponse2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            celebrityInteractionResponse2 = null;
        }
        // The title comes from the outer interaction response, not from the nested success
        // response.
        headerTitle.setText(celebrityInteractionResponse2.getSuccessTitle());
        // The two-argument fromHtml exists only from API 24. FROM_HTML_MODE_LEGACY
        // matches the one-argument call on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextView headerText = (TextView) _$_findCachedViewById(ViewIds2.headerText);
            CelebrityInteractionResponse celebrityInteractionResponse3 = this.model;
            if (celebrityInteractionResponse3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
                celebrityInteractionResponse = celebrityInteractionResponse3;
            }
            // The header body is the outer response's success text, whereas the receiver preview
            // uses the nested response's success-message template.
            headerText.setText(Html.fromHtml(celebrityInteractionResponse.getSuccessText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            TextView headerText = (TextView) _$_findCachedViewById(ViewIds2.headerText);
            CelebrityInteractionResponse celebrityInteractionResponse3 = this.model;
            if (celebrityInteractionResponse3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
                celebrityInteractionResponse = celebrityInteractionResponse3;
            }
            headerText.setText(Html.fromHtml(celebrityInteractionResponse.getSuccessText()));
        }
        // This alias is what the two click lambdas capture.
        CelebrityVideoSenderPreviewFragment celebrityVideoSenderPreviewFragment = this;
        ((MaterialButton) _$_findCachedViewById(ViewIds2.watchNow)).setOnClickListener(view -> onWatchNowClick(celebrityVideoModel, celebrityVideoSenderPreviewFragment, view));
        ((MaterialButton) _$_findCachedViewById(ViewIds2.share)).setOnClickListener(view -> onShareClick(celebrityVideoSenderPreviewFragment, view));
    }

    /**
     * Opens the watch dialog as a child of the fragment with the video model, false and a null
     * template, unlike the receiver preview, which passes the success-message template.
     */
    public static final void onWatchNowClick(CelebrityVideoModel celebrityVideoModel, CelebrityVideoSenderPreviewFragment celebrityVideoSenderPreviewFragment, View view) {
        Intrinsics.checkNotNullParameter(celebrityVideoModel, "$videoModel");
        Intrinsics.checkNotNullParameter(celebrityVideoSenderPreviewFragment, "this$0");
        CelebrityVideoWatchDialog dialog = CelebrityVideoWatchDialog.Factory.newInstance(celebrityVideoModel, false, null);
        dialog.show(celebrityVideoSenderPreviewFragment.getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Reads the model field at click time rather than capturing it, so it uses whatever response
     * the field holds when pressed.
     */
    public static final void onShareClick(CelebrityVideoSenderPreviewFragment celebrityVideoSenderPreviewFragment, View view) {
        Intrinsics.checkNotNullParameter(celebrityVideoSenderPreviewFragment, "this$0");
        Context context = celebrityVideoSenderPreviewFragment.getContext();
        StringCompanionObject formats = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[2];
        CelebrityInteractionResponse celebrityInteractionResponse = celebrityVideoSenderPreviewFragment.model;
        CelebrityInteractionResponse celebrityInteractionResponse3 = null;
        if (celebrityInteractionResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            celebrityInteractionResponse = null;
        }
        CelebrityVideoSuccessResponse celebrityVideoSuccessResponseModel = celebrityInteractionResponse.getCelebrityVideoSuccessResponseModel();
        // Checked again here because model is a public field that can be reassigned after
        // onViewCreated.
        Intrinsics.checkNotNull(celebrityVideoSuccessResponseModel);
        objArr[0] = celebrityVideoSuccessResponseModel.getShareText();
        CelebrityInteractionResponse celebrityInteractionResponse2 = celebrityVideoSenderPreviewFragment.model;
        if (celebrityInteractionResponse2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        } else {
            celebrityInteractionResponse3 = celebrityInteractionResponse2;
        }
        CelebrityVideoSuccessResponse celebrityVideoSuccessResponseModel2 = celebrityInteractionResponse3.getCelebrityVideoSuccessResponseModel();
        Intrinsics.checkNotNull(celebrityVideoSuccessResponseModel2);
        objArr[1] = celebrityVideoSuccessResponseModel2.getShareLink();
        // Joins share text and link with one space, e.g. "Watch" and "L" give "Watch L"; a null
        // part is written as "null".
        String format = String.format("%s %s", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        ShareUtils.shareText(context, format);
    }

    public static final class Companion {
        public Companion() {
        }

        // Default-argument variant: bit 2 of the mask selects false for the flag.
        public static CelebrityVideoSenderPreviewFragment newInstance$default(Companion companion, CelebrityInteractionResponse celebrityInteractionResponse, boolean z, int i, Object obj) {
            // With mask 2, z becomes false whatever was passed; with mask 0 the passed z is kept.
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.newInstance(celebrityInteractionResponse, z);
        }

        /**
         * checkNotNullParameter rejects a null response before the fragment is created; the
         * response is stored under the "model" key that onViewCreated reads.
         */
        public final CelebrityVideoSenderPreviewFragment newInstance(CelebrityInteractionResponse celebrityInteractionResponse, boolean z) {
            Intrinsics.checkNotNullParameter(celebrityInteractionResponse, "model");
            return FragmentArgumentsUtils.withArguments(new CelebrityVideoSenderPreviewFragment(), new Pair<>("model", celebrityInteractionResponse));
        }

        /**
         * Delegates to the no-argument constructor; used to build the static Companion instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
