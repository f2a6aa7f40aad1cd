package com.rallemex.rallemex.productdetail.model;

/**
 * One row of the star filter on the comments screen: its label, the star count it filters by
 * (5 down to 1, or 0 for "all") and whether the row starts selected.
 */
public class StarsClickModel {

    private String mName;
    private int mId;
    private boolean mSelected;

    public StarsClickModel(String name, int id) {
        this(name, id, false);
    }

    public StarsClickModel(String name, int id, boolean selected) {
        mName = name;
        mId = id;
        mSelected = selected;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
