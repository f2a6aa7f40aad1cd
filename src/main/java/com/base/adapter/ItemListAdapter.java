package com.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;

/**
 * A list of one row type: each row inflates layoutRes and is held by an instance of the given
 * holder class, made through its constructor taking the row's View. A BaseViewHolder row gets its
 * item through bindData; subclasses bind other holders themselves.
 */
public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Class<?> viewHolderClass;
    protected final int layoutRes;
    protected List<Object> mObjectList = new ArrayList<>();

    public ItemListAdapter(Class<?> viewHolderClass, int layoutRes) {
        this.viewHolderClass = viewHolderClass;
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        try {
            Constructor<?> constructor = viewHolderClass.getConstructor(View.class);
            return (RecyclerView.ViewHolder) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(viewHolderClass.getName() + " needs a public constructor taking a View", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<Object>) holder).bindData(mObjectList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mObjectList.size();
    }

    /**
     * Shows the given items in place of the current ones.
     */
    public void addItem(List<?> items) {
        mObjectList = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones.
     */
    public void addItems(List<?> items) {
        int start = mObjectList.size();
        mObjectList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Shows the given list itself: later changes the caller makes to it show after a refresh.
     */
    @SuppressWarnings("unchecked")
    public void changeListReference(List<?> list) {
        mObjectList = (List<Object>) list;
        notifyDataSetChanged();
    }
}
