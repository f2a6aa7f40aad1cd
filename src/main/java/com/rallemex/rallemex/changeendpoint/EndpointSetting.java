package com.rallemex.rallemex.changeendpoint;

import android.content.SharedPreferences;

import okhttp3.HttpUrl;
import unnamed.PreferenceKey;

/**
 * The app's endpoint setting: the base URL of the shop's server, kept in the app's preferences
 * ("Sp") and set on ChangeEndpointActivity. ApiModule sends Api and CSApi calls to it and the Ani
 * client sends its requests to the same host, under /ani/.
 */
public final class EndpointSetting {
    /**
     * Used while nothing is stored: the stand-in server on this machine (stubs/server).
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/v2/";

    private EndpointSetting() {
    }

    public static String getBaseUrl(SharedPreferences preferences) {
        String stored = preferences.getString(PreferenceKey.CS_API_ENDPOINT.getKey(), null);
        HttpUrl url = stored == null ? null : HttpUrl.parse(stored);
        return url != null ? url.toString() : DEFAULT_BASE_URL;
    }

    /**
     * Stores a new base URL. Only an http(s) URL is taken; a missing closing slash is added, since
     * the API paths are resolved against it. Returns false, storing nothing, for anything else.
     */
    public static boolean setBaseUrl(SharedPreferences preferences, String baseUrl) {
        String text = baseUrl == null ? "" : baseUrl.trim();
        if (!text.endsWith("/")) {
            text = text + "/";
        }
        HttpUrl url = HttpUrl.parse(text);
        if (url == null) {
            return false;
        }
        return preferences.edit().putString(PreferenceKey.CS_API_ENDPOINT.getKey(), url.toString()).commit();
    }

    /**
     * Where the Ani client sends its requests: the /ani/ path on the host of the base URL.
     */
    public static String getAniUrl(SharedPreferences preferences) {
        HttpUrl base = HttpUrl.parse(getBaseUrl(preferences));
        return base.newBuilder().encodedPath("/ani/").query(null).fragment(null).build().toString();
    }
}
