package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation's id, sent with every request (AppDeviceId) and with orders. It is made once,
 * at random, and kept in the app's preferences ("Sp").
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static synchronized String getDeviceId() {
        SharedPreferences preferences = AppHolder.get().getSharedPreferences("Sp", Context.MODE_PRIVATE);
        String id = preferences.getString(PreferenceKey.CS_DEVICE_ID.getKey(), null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(PreferenceKey.CS_DEVICE_ID.getKey(), id).apply();
        }
        return id;
    }

    public static String getUuId() {
        return getDeviceId();
    }

    public static String getUuid() {
        return getDeviceId();
    }
}
