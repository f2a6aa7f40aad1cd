package unnamed;

import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ApiHeaderInterceptor: API isteklerine gerekli header bilgilerini otomatik ekleyen interceptor.
 * - Kimlik, ülke, dil, cihaz ve session bilgileri header olarak eklenir.
 * - Belirli endpointlerde sensor header ekler.
 */
public class ApiHeaderInterceptor implements Interceptor {
    /**
     * Paths are matched against the exact encoded path. A trailing slash or different letter case
     * never matches, and the query string plays no part.
     */
    public final HashSet<String> sensorPaths = new HashSet<>();
    public final PreferenceHelper session;
    public final String userAgent;

    /**
     * Constructor
     * @param preferenceHelper Session ve kullanıcı bilgileri için
     */
    public ApiHeaderInterceptor(PreferenceHelper preferenceHelper) {
        // Sensor header eklenecek endpointler
        sensorPaths.add("/v2/customers/login");
        sensorPaths.add("/v2/customers/forgot-password");
        sensorPaths.add("/v2/customers/register");
        sensorPaths.add("/v2/checkout/campaign-code");
        this.session = preferenceHelper;
        // The User-Agent is built once per interceptor, so its device values stay fixed for the
        // interceptor's lifetime.
        int i = Build.VERSION.SDK_INT;
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // Android app bilgisi
        userAgent = "MizuProd/2.6.3 (Build:317; Android:" + i + "; Manufacturer:" + str + "; Model:" + str2 + ")";
    }

    /**
     * Her API isteğinde header ekler.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the uppercase "%3D" escape is turned back into "="; "%3d" and other escapes pass
        // through unchanged.
        Request request = chain.request();
        // Orijinal URL'yi alıp encode düzeltmesi
        String url = request.url().toString().replace("%3D", "=");

        // header() replaces any value already set under the same name rather than adding a second
        // one. Method and body are carried over unchanged. Concatenating with "" turns a null
        // region list or address into the text "null". addressName is percent-encoded because
        // OkHttp rejects non-ASCII header values.
        Request.Builder builder = request.newBuilder()
                .url(url) // HTTP parametrelerini düzenle
                .method(request.method(), request.body()) // Orijinal method ve body
                .header("User-Agent", userAgent)
                .header("Authorization", session.getAuthToken())
                .header("WorkingCountryId", session.getWorkingCountryId())
                .header("WorkingLanguageCode", session.getWorkingLanguageCode())
                .header("WorkingCurrencyCode", session.getWorkingCurrencyCode())
                .header("BasketToken", LocationPrefs.getBasketToken())
                .header("regionlist", LocationPrefs.getRegionList() + "")
                .header("addressName", Uri.encode(LocationPrefs.getAddressName()))
                .header("AppPlatform", "2")
                .header("AppVersion", "2.6.3")
                .header("AppDeviceId", DeviceInfo.getDeviceId())
                .header("address", LocationPrefs.getAddress() + "")
                .header("AppBuild", "317");

        // Eğer sensorPaths'te varsa sensor header ekle
        if (sensorPaths.contains(request.url().encodedPath())) {
            // The sensor data is fetched on every matching request, not cached.
            builder.header("X-acf-sensor-data", SensorDataProvider.getSensorData());
        }
        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}
