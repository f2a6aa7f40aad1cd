/*
 * Event that carries a product token and an integer source type, both set in the constructor and
 * read back through getters; no setters exist.
 */
package com.rallemex.rallemex.order.event;

public class AskToSellerEvent {

    String mProductToken;
    int mSourceType;

    public AskToSellerEvent(String productToken, int sourceType) {
        mProductToken = productToken;
        mSourceType = sourceType;
    }

    public String getProductToken() {
        return mProductToken;
    }

    public int getSourceType() {
        return mSourceType;
    }
}
