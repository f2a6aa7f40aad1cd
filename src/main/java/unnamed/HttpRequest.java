package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * HTTPRequest Class
 */
public class HttpRequest {

    /** HTTP Request **/
    public String url;
    public String baseUrl = "";
    public Map<String, String> headersCache = null;
    public final Map<String, String> headers = new HashMap<>();
    public String contentType;
    public byte[] body;
    /**
     * Both timeouts are in milliseconds, 30 seconds each, and cannot be changed per request.
     */
    public final int connectTimeout = 30 * 1000;
    public final int readTimeout = 30 * 1000;

    /**
     * The path is joined with File, so the platform separator is used. For example, ("/api",
     * "users") gives "/api/users".
     */
    public static String joinPath(String absolutePath, String relativePath) {
        File file = new File(absolutePath);
        return new File(file, relativePath).getPath();
    }

    /**
     * Will not clear reference of body
     */
    public void wipeBody() {
        // The bytes are zeroed in place. getBody keeps returning the same array, now all zeros.
        if (body != null)
            Arrays.fill(body, (byte) 0);
    }

    /**
     * return header
     * @return Unmodifiable Map
     */
    public Map<String, String> getHeaders() {
        // Headers are merged once and cached. Headers added through header() after the first call
        // are not seen. Caller headers go in last, so they override the two defaults.
        if (headersCache == null) {
            headersCache = new HashMap<>();
            headersCache.put("Accept-Encoding", "gzip");
            headersCache.put("Accept-Language", Locale.getDefault().getLanguage());
            headersCache.putAll(headers);
        }
        return Collections.unmodifiableMap(headersCache);
    }

    /**
     * return url; a url not starting with "http" is resolved against baseUrl
     * @return url
     * @throws MalformedURLException
     * @throws URISyntaxException
     */
    public URL toUrl() throws MalformedURLException, URISyntaxException {
        // The prefix check also matches "https".
        if (url.startsWith("http")) {
            return new URL(url);
        } else {
            URI base = new URL(baseUrl).toURI();
            return base.resolve(joinPath(base.getPath(), url)).normalize().toURL();
        }
    }

    /**
     * push header
     * @return HttpRequest
     */
    public HttpRequest header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * set baseUrl
     * @return HttpRequest
     */
    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * set Body as UTF-8 bytes
     * @return HttpRequest
     */
    public HttpRequest setBody(String body) {
        // A null body throws NullPointerException here.
        this.body = body.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    /**
     * Returns the read timeout.
     * @return readTimeout
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Returns the body.
     * @return body
     */
    public byte[] getBody() {
        return body;
    }

    /**
     * Returns the content type.
     * @return contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * URL specifies the URL to request
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * getConnectTimeout
     * @return connectTimeout
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * set contentType
     * @return HttpRequest
     */
    public HttpRequest setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * set url
     * @return HttpRequest
     */
    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

}
