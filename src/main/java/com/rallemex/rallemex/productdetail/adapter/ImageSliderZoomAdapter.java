/*
 * PagerAdapter for the zoom sheet. instantiateItem inflates a page, configures its zoomable image
 * for the URL at that index and adds it to the container. The page itself is returned as the key,
 * which isViewFromObject compares against and destroyItem removes.
 */
package com.rallemex.rallemex.productdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.views.zoomable.ZoomableDraweeView;
import com.rallemex.lolaflora.R;

import java.util.List;
import java.util.Objects;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.backends.pipeline.Fresco;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ZoomTapListener;

public final class ImageSliderZoomAdapter extends PagerAdapter {
    private final List<String> images;

    public ImageSliderZoomAdapter(List<String> images) {
        // The list is kept by reference, and getCount reads its size each time.
        this.images = images;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.images.size();
    }

    public int getItemPosition(Object obj) {
        // -2: position none, pages are always recreated
        return -2;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View page = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_product_slider_zoom, viewGroup, false);
        View zoomImage = page.findViewById(R.id.zoomImage);
        ZoomableDraweeView zoomableDraweeView = (ZoomableDraweeView) zoomImage;
        zoomableDraweeView.setAllowTouchInterceptionWhileZoomed(false);
        zoomableDraweeView.setIsLongpressEnabled(false);
        zoomableDraweeView.setTapListener(new ZoomTapListener(zoomableDraweeView));
        // The old controller is passed so Fresco can reuse it, and the page is given as the caller
        // context for the request.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(this.images.get(i)).setOldController(zoomableDraweeView.getController()).setCallerContext(page).build();
        zoomableDraweeView.setController(controller);
        page.requestLayout();
        // ViewPager expects instantiateItem to attach the page itself; the returned object is that
        // same view.
        viewGroup.addView(page);
        return page;
    }

    public boolean isViewFromObject(View view, Object obj) {
        return Objects.equals(view, obj);
    }
}
