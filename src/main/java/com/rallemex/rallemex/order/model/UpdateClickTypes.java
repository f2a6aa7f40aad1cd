/*
 * Integer codes for the kinds of order row updates. A change-button click posts the row's code,
 * and the view holder picks the button text by it.
 */
package com.rallemex.rallemex.order.model;

public class UpdateClickTypes {

    //types for click listeners

    public static final int MESSAGE_UPDATE = 0;
    public static final int RECEIVER_UPDATE = 1;
    public static final int SENDER_UPDATE = 2;
    public static final int CUSTOMIZE_PREVİEW = 3;
    public static final int VARIANT = 4;
    public static final int CHANGE_DATE = 5;
    public static final int RESERVE = 6;
    public static final int CARGO_UPDATABLE = 7;
    public static final int CLAP_UPDATABLE = 8;

}
