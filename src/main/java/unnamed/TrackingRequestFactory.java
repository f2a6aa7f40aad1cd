package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.seltavel.codex.models.CustomerTrackingRequestModel;

/**
 * Builds the customer-tracking request the app sends on start and after an update: this
 * installation's id, the platform (1, Android, as the app's other requests send it), the installed
 * version, the mobile network operator and the Android version.
 */
public final class TrackingRequestFactory {
    private static final int PLATFORM_ANDROID = 1;

    private TrackingRequestFactory() {
    }

    public static CustomerTrackingRequestModel create() {
        Context context = AppHolder.get();
        CustomerTrackingRequestModel request = new CustomerTrackingRequestModel();
        request.setOsPlatformType(PLATFORM_ANDROID);
        request.setUuid(DeviceInfo.getUuid());
        request.setAppVersion(versionName(context));
        request.setGsmOperator(operatorName(context));
        request.setOsVersion(Build.VERSION.RELEASE);
        return request;
    }

    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String operatorName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony != null ? telephony.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }
}
