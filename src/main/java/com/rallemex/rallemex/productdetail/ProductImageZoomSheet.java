/*
 * Bottom sheet showing a swipeable gallery of image URLs with a page counter. newInstance stores
 * the list and a start index in the arguments; onViewCreated reads them back, fills the pager
 * through ImageSliderZoomAdapter, shows the counter only for more than one image, and moves to the
 * start page. show declines to open once state has been saved.
 */
package com.rallemex.rallemex.productdetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.rallemex.rallemex.productdetail.adapter.ImageSliderZoomAdapter;
import com.rallemex.lolaflora.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.FragmentArgumentsUtils;
import kotlin.TuplesKt;
import unnamed.ViewIds2;

public final class ProductImageZoomSheet extends BottomSheetDialogFragment {
    private static final String IMAGES = "images";
    private static final String INITIAL_POS = "pos";

    public static final Companion Companion = new Companion();
    private boolean mStateSaved;

    /**
     * Turns the zero-based page into a one-based label, e.g. position 2 of 5 images shows 3/5; it
     * reads getView(), so it only works while the view exists.
     */
    @SuppressLint("SetTextI18n")
    private final void setCounter(int position, int count) {
        TextView textView = (TextView) getView().findViewById(ViewIds2.pageCounter);
        textView.setText((position + 1) + "/" + count);
    }

    public Dialog onCreateDialog(Bundle bundle) {
        // Skipping the collapsed state and forcing STATE_EXPANDED when the dialog appears makes
        // the sheet open at full height and hide, rather than stop half way, when dragged down.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.setOnShowListener(di -> {
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return bottomSheetDialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_product_image_zoom, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        ProductImageZoomSheet productImageZoomSheet = this;
        ((ImageView) getView().findViewById(ViewIds2.toolbar_ib_back)).setOnClickListener(view1 -> {
            productImageZoomSheet.dismiss();
        });
        // A missing arguments bundle or missing key both fall back to an empty list, giving a
        // pager with no pages.
        List stringArrayList;
        Bundle arguments = getArguments();
        if (arguments != null) {
            stringArrayList = arguments.getStringArrayList(IMAGES);
        } else {
            stringArrayList = null;
        }
        if (stringArrayList == null) {
            stringArrayList = CollectionsKt.emptyList();
        }

        Bundle arguments2 = getArguments();
        // Falls back to 0 without arguments; the index is not checked against the list size here.
        int i = arguments2 != null ? arguments2.getInt(INITIAL_POS) : 0;
        ((ViewPager) getView().findViewById(ViewIds2.viewPager)).setAdapter(new ImageSliderZoomAdapter(stringArrayList));
        // With zero or one image no page listener is added and setCounter is never called, so the
        // counter keeps whatever text the layout gives it.
        if (stringArrayList.size() > 1) {
            List items = stringArrayList;
            ((ViewPager) getView().findViewById(ViewIds2.viewPager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                public void onPageSelected(int i) {
                    setCounter(i, items.size());
                }
            });
            // Set explicitly because setCurrentItem below reports no page change when the index
            // already equals the current page, e.g. a start index of 0.
            setCounter(i, stringArrayList.size());
        }
        ((ViewPager) getView().findViewById(ViewIds2.viewPager)).setCurrentItem(i);
    }

    public void show(FragmentManager fragmentManager, String tag) {
        // FragmentManager.isStateSaved exists only from API 26, so on older devices only the local
        // flag stops the dialog transaction from being committed after state was saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fragmentManager.isStateSaved()) {
            return;
        }
        if (this.mStateSaved) {
            return;
        }
        super.show(fragmentManager, tag);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.mStateSaved = true;
        super.onSaveInstanceState(outState);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ProductImageZoomSheet newInstance(List<String> images, int i) {
            return FragmentArgumentsUtils.withArguments(new ProductImageZoomSheet(), TuplesKt.to(ProductImageZoomSheet.IMAGES, images), TuplesKt.to(ProductImageZoomSheet.INITIAL_POS, Integer.valueOf(i)));
        }
    }
}
