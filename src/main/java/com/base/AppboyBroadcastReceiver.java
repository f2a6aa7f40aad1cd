/*
 * Reacts to the push "notification opened" broadcast. It marks the open in the analytics manager
 * and records a favorite-product push and a reminder date when the push's "extra" bundle carries
 * them. It then starts HomeActivity in a fresh task, passing the bundle's page value as both the
 * intent action and the deep_link extra. Every other action is ignored.
 */
package com.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rallemex.rallemex.home.HomeActivity;

import unnamed.AppHolder;
import unnamed.DateParser;
import unnamed.OrderStepHelper;
import unnamed.StepHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppboyBroadcastReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        if (Intrinsics.areEqual(intent.getAction(), "com.braze.push.intent.NOTIFICATION_OPENED")) {
            Bundle bundle = intent.getBundleExtra("extra");
            AppHolder.getComponent().getAnalyticsManager().setNotificationOpened(true);
            String favoriteProductPush = bundle != null ? bundle.getString("isFavoriteProductPush") : null;
            // An empty string counts as absent, so only a non-empty flag marks the
            // favorite-product push as opened.
            if (favoriteProductPush != null && favoriteProductPush.length() != 0) {
                AppHolder.getComponent().getAnalyticsManager().setFavoriteProductPushOpened(true);
            }
            String clickDate = bundle != null ? bundle.getString("reminderDate") : null;
            if (clickDate != null && clickDate.length() != 0) {
                StepHelper reminderHelper = OrderStepHelper.getHelper();
                reminderHelper.setReminderDateText(clickDate);
                reminderHelper.setReminderDateValue(clickDate);
                // The same raw string feeds the text and value fields. For parsing it gets a
                // midnight UTC time appended, so a day-only string becomes that day at 00:00 UTC.
                reminderHelper.setReminderDate(DateParser.parse(clickDate + "T00:00:00Z"));
            }

            // deepLink is null when the bundle or its page key is missing; HomeActivity then gets
            // a null action and a null deep_link extra.
            String deepLink = bundle != null ? bundle.getString("page") : null;
            Intent homeIntent = new Intent(AppHolder.getComponent().getApplication().getBaseContext(), HomeActivity.class);
            // NEW_TASK is required because the start goes through the application's base context
            // rather than an activity; CLEAR_TASK drops the existing task so Home becomes its
            // root.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.setAction(deepLink);
            homeIntent.putExtra("deep_link", deepLink);
            homeIntent.putExtra("From.Notification", true);
            AppHolder.getComponent().getApplication().getBaseContext().startActivity(homeIntent);
        }
    }
    /**
     * Holds no state; the marker-taking constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
