/*
 * Gets a configuration for an authorization from a key-value cache when one is stored, and
 * otherwise downloads it with the HTTP requester, parses it and caches it. The cache key combines
 * the configuration URL and the authorization token, so each URL-and-token pair has its own entry.
 * Outcomes go back through the ConfigurationCallback, and cache read or write failures travel
 * inside the ConfigurationResult rather than failing the fetch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.BraintreeSharedPreferencesException;
import com.braintreepayments.api.ConfigurationException;

import org.json.JSONException;

public class ConfigurationManager {
    public final HttpRequester client;
    public final ConfigurationStore cache;

    public static String buildCacheKey(AuthorizationInfo authorization, String url) {
        // Joins url and then token, and Base64-encodes the bytes with flag 0 (Base64.DEFAULT).
        // Reads and writes must build the key from the same final URL to hit the same entry.
        return Base64.encodeToString(String.format("%s%s", new Object[]{url, authorization.getToken()}).getBytes(), 0);
    }

    public ConfigurationManager(Context context, HttpRequester httpClient) {
        this(httpClient, ConfigurationStore.getInstance(context));
    }

    public ConfigurationManager(HttpRequester httpClient, ConfigurationStore cache) {
        this.client = httpClient;
        this.cache = cache;
    }

    /**
     * Cached text that fails to parse as JSON yields null. A failing store read propagates as
     * BraintreeSharedPreferencesException.
     */
    public final ConfigurationData getCachedConfiguration(AuthorizationInfo authorization, String url) throws BraintreeSharedPreferencesException {
        String cacheKey = buildCacheKey(authorization, url);
        String cachedConfiguration = this.cache.read(cacheKey);
        ConfigurationData configuration = null;
        // A parse failure is treated as a cache miss, so the caller falls back to the network.
        try {
            configuration = ConfigurationData.fromJson(cachedConfiguration);
        } catch (JSONException e) {
        }
        return configuration;
    }

    public final void cacheConfiguration(ConfigurationData configuration, AuthorizationInfo authorization, String url) throws BraintreeSharedPreferencesException {
        String cacheKey = buildCacheKey(authorization, url);
        this.cache.write(configuration, cacheKey);
    }

    public void fetchConfiguration(AuthorizationInfo authorization, ConfigurationCallback callback) {
        // An authorization that carries a detailed error is reported straight to the callback,
        // with no cache or network access.
        if (authorization instanceof DetailedError) {
            String errorMessage = ((DetailedError) authorization).getDetail();
            callback.onResult(null, new BraintreeException(errorMessage));
            return;
        }
        // The cache key is built from this URL after configVersion=3 is appended, so cached
        // entries are tied to that version.
        final String configUrl = Uri.parse(authorization.getConfigurationUrl()).buildUpon().appendQueryParameter("configVersion", "3").build().toString();
        ConfigurationData configuration = null;
        // A failed cache read is kept rather than thrown, so the download still runs and the
        // failure can be attached to the result.
        BraintreeSharedPreferencesException cacheException = null;
        try {
            configuration = getCachedConfiguration(authorization, configUrl);
        } catch (BraintreeSharedPreferencesException e) {
            cacheException = e;
        }
        // A cache hit returns here, and the HTTP client is not called.
        if (configuration != null) {
            callback.onResult(new ConfigurationResult(configuration), null);
            return;
        }
        final AuthorizationInfo auth = authorization;
        final BraintreeSharedPreferencesException braintreeSharedPreferencesException = cacheException;
        final ConfigurationCallback configCallback = callback;
        this.client.get(configUrl, null, auth, 1, new HttpCallback() {
            @Override
            public void onResult(String configString, Exception error) {
                // A non-null body means success. The configuration is parsed and a cache write is
                // attempted, and any read-time and write-time cache failures are reported together
                // with it.
                if (configString != null) {
                    try {
                        ConfigurationData configuration = ConfigurationData.fromJson(configString);
                        BraintreeSharedPreferencesException cacheException = null;
                        try {
                            // A write failure does not stop delivery of the freshly parsed
                            // configuration.
                            ConfigurationManager.storeConfiguration(ConfigurationManager.this, configuration, auth, configUrl);
                        } catch (BraintreeSharedPreferencesException e) {
                            cacheException = e;
                        }
                        ConfigurationResult braintreeConfiguration = new ConfigurationResult(configuration, braintreeSharedPreferencesException, cacheException);
                        configCallback.onResult(braintreeConfiguration, null);
                    } catch (JSONException e2) {
                        // Response text that does not parse is reported as the error, and nothing
                        // is cached.
                        configCallback.onResult(null, e2);
                    }
                } else {
                    // The requester's error message is wrapped in a ConfigurationException, which
                    // keeps the original exception as its cause.
                    String errorMessage = String.format("Request for configuration has failed: %s", new Object[]{error.getMessage()});
                    configCallback.onResult(null, new ConfigurationException(errorMessage, error));
                }
            }
        });
    }

    public static void storeConfiguration(ConfigurationManager manager, ConfigurationData configuration, AuthorizationInfo authorization, String configUrl) throws BraintreeSharedPreferencesException {
        manager.cacheConfiguration(configuration, authorization, configUrl);
    }
}
