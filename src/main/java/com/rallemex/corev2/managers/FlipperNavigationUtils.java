/*
 * Declares one callback, sendEvent, that takes a screen name and an asset path.
 */
package com.rallemex.corev2.managers;

public interface FlipperNavigationUtils {

    public abstract void sendEvent(String screenName, String screenASsetPath);
}
