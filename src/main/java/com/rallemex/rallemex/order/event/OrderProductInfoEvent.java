/*
 * Mutable holder for receiver and sender details plus an integer type. It is built with the
 * implicit no-argument constructor and filled through setters before being read back.
 */
package com.rallemex.rallemex.order.event;

public class OrderProductInfoEvent {
    private String mReceiverAddress;
    private String mReceiverLocationName;
    private String mReceiverName;
    private String mSenderAddress;
    private String mSenderName;
    /**
     * Stays 0 until setType is called, just as the strings stay null until they are set; no field
     * is validated.
     */
    private int mType;

    public String getReceiverAddress() {
        return mReceiverAddress;
    }

    public String getReceiverLocationName() {
        return mReceiverLocationName;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public String getSenderAddress() {
        return mSenderAddress;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public int getType() {
        return mType;
    }

    /**
     * Each setter simply overwrites its field, so passing null clears it. The parameter names
     * shadow the fields, which is why the this qualifier is needed.
     */
    public void setReceiverAddress(String mReceiverAddress) {
        this.mReceiverAddress = mReceiverAddress;
    }

    public void setReceiverLocationName(String mReceiverLocationName) {
        this.mReceiverLocationName = mReceiverLocationName;
    }

    public void setReceiverName(String mReceiverName) {
        this.mReceiverName = mReceiverName;
    }

    public void setSenderAddress(String mSenderAddress) {
        this.mSenderAddress = mSenderAddress;
    }

    public void setSenderName(String mSenderName) {
        this.mSenderName = mSenderName;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
