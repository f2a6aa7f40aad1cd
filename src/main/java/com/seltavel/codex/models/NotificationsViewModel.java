/*
 * Wraps the notification list from JSON; it starts empty, and the getter returns the live list
 * rather than a copy.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationsViewModel {
    @SerializedName("notifications")
    private List<Notification> notifications = new ArrayList<>();

    public List<Notification> getNotifications() {
        return notifications;
    }
}
