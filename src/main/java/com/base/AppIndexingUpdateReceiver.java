package com.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.q73;

/**
 * Hands index-update broadcasts to AppIndexingUpdateService; any other broadcast does nothing
 * beyond the log line.
 */
public final class AppIndexingUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        q73.h(context, "context");

        System.out.println("CS-APP-INDEXING");

        // A null intent or any other action is ignored, so only the UPDATE_INDEX action reaches
        // the enqueue.
        if (intent != null && q73.d("com.google.firebase.appindexing.UPDATE_INDEX", intent.getAction())) {

            AppIndexingUpdateService.enqueuer.enqueue(context);
        }
    }
}
