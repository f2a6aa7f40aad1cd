/*
 * Row data for an updatable order detail line: a title resource id, a message, a name, an
 * updatable flag and an integer type that is compared against UpdateClickTypes codes.
 */
package com.rallemex.rallemex.order.model;

public class CVM {
    private int mTitle;
    private String mMessage;
    private String mName;
    private boolean mIsUpdatable;
    private int mType;

    public CVM(int title, String message, String name, boolean canUpdate,int type) {
        mTitle = title;
        mMessage = message;
        mName = name;
        mIsUpdatable = canUpdate;
        mType = type;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * The message is the only mutable field, so a view can fill in a default text once and every
     * later bind sees it.
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    public String getName() {
        return mName;
    }

    public int getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public boolean isUpdatable() {
        return mIsUpdatable;
    }
}
