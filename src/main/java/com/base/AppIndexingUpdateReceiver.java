/*
 * Receives broadcasts and acts only when the intent's action is the app-indexing update action.
 * The receiving context is then handed to AppIndexingUpdateService's enqueuer.
 */
package com.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AppIndexingUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");

        System.out.println("CS-APP-INDEXING");

        // A null intent or any other action is ignored after the log line is printed.
        if (intent != null && Intrinsics.areEqual("com.google.firebase.appindexing.UPDATE_INDEX", intent.getAction())) {

            AppIndexingUpdateService.enqueuer.enqueue(context);
        }
    }
}
