/*
 * Adapts a list of feature models for a spinner: the labels handed to ArrayAdapter are the models'
 * names, and a second list keeps the models themselves in the same order. Row views and isEnabled
 * both look up the model at the same position and read getIsActive, so an inactive feature is
 * shown disabled and cannot be picked.
 */
package com.rallemex.rallemex.productdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeatureAdapter extends ArrayAdapter<String> {

    // Labels shown by the adapter, one per feature model.
    private static List<String> namesOf(List<? extends ProductDetailFeatureItemViewModel> pObjects) {
        // Initial capacity is the input's size, and each model's getName is copied in order, so
        // label i belongs to model i.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pObjects, 10));
        for (ProductDetailFeatureItemViewModel model : pObjects) {
            names.add(model.getName());
        }
        return names;
    }

    /**
     * Must stay index-aligned with the adapter's labels; the two-argument constructor leaves it
     * empty.
     */
    private final List<ProductDetailFeatureItemViewModel> mObjects = new ArrayList<>();

    public FeatureAdapter(Context context, int resource, List<? extends ProductDetailFeatureItemViewModel> pObjects) {
        super(context, resource, namesOf(pObjects));
        mObjects.addAll(pObjects);
    }

    public FeatureAdapter(Context context, int resource) {
        super(context, resource);
    }

    public final List<ProductDetailFeatureItemViewModel> getObjects() {
        return mObjects;
    }

    @Override
    public boolean isEnabled(int position) {
        Boolean isActive = mObjects.get(position).getIsActive();
        return isActive;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getCustomView(position, convertView, parent);
        // Only the collapsed spinner view drops the row background; drop-down rows keep the one
        // from the layout.
        view.setBackground(null);
        return view;
    }

    private final View getCustomView(int position, View mySpnView, ViewGroup parent) {
        String mySpnObj = getItem(position);
        View view = mySpnView;
        // A recycled view is reused as is; otherwise the row layout is inflated without a parent.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordertrack_more_spinner_row, null);
        }
        ((TextView) view.findViewById(R.id.ordertrack_tv_more_item)).setText(mySpnObj);
        Boolean isActive = getObjects().get(position).getIsActive();
        view.setEnabled(isActive);
        return view;
    }
}
