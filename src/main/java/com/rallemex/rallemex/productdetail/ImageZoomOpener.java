/*
 * Serves as the image-click callback of the preview adapter: each call rereads the image list from
 * the fragment's arguments and shows a zoom sheet that starts at the clicked position.
 */
package com.rallemex.rallemex.productdetail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// Opens the zoom sheet for the image at the clicked position.
final class ImageZoomOpener implements Function1<Integer, Unit> {
    private final ProductImagePreviewFragment fragment;

    ImageZoomOpener(ProductImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position) {
        ProductImageZoomSheet.Companion companion = ProductImageZoomSheet.Companion;
        Bundle arguments = fragment.getArguments();
        // Uses the literal key "images", which must match the key the preview fragment stores its
        // list under; missing arguments or a missing list give an empty list.
        List<String> images = arguments != null ? arguments.getStringArrayList("images") : null;
        ProductImageZoomSheet bottomSheet = companion.newInstance(
                images == null ? CollectionsKt.emptyList() : images, position
        );
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        bottomSheet.show(childFragmentManager, bottomSheet.getTag());
        return Unit.INSTANCE;
    }
}
