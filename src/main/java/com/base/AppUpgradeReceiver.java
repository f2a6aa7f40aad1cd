/*
 * Whatever action arrives, logs a line and sends a tracking request built by
 * TrackingRequestFactory through the app component's API. MessageCallback receives the outcome and
 * discards it.
 */
package com.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppHolder;
import unnamed.TrackingRequestFactory;

@SuppressLint("UnsafeProtectedBroadcastReceiver")
public final class AppUpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("CS-APP-INDEXING");
        AppHolder.getComponent().getApi().customerCustomerTrackingPost(TrackingRequestFactory.create()).enqueue(new MessageCallback());
    }
}
