package com.base.adapter;

import java.util.List;

/**
 * An ItemListAdapter whose shown items can be read back.
 */
public class SingleRecyclerAdapter extends ItemListAdapter {

    public SingleRecyclerAdapter(Class<?> viewHolderClass, int layoutRes) {
        super(viewHolderClass, layoutRes);
    }

    public List<Object> getItems() {
        return mObjectList;
    }
}
