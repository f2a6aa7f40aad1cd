/*
 * Holds one order tracking result view model in a package-visible field; no accessors exist.
 */
package com.rallemex.rallemex.order.event;

import com.seltavel.codex.models.order.OrderTrackingResultViewModel;

public class CommentEvent {

    OrderTrackingResultViewModel mOrderTrackingResultViewModel;
}
