/*
 * Wraps each OkHttp call: after the call proceeds, a response whose body looks like text yields
 * one log entry with method, URL, request body, masked headers, status and response body, sent to
 * CrashReporter. Bodies are buffered and read through clones, so the caller still gets them whole.
 * JSON masking uses the static replacements list, which only Companion.getInstance fills. An
 * interceptor made any other way before that call logs bodies unmasked, though headers are still
 * masked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

/**
 * Logs HTTP requests and responses, masking the values of sensitive JSON fields.
 */
public final class SensitiveDataLoggingInterceptor implements Interceptor {

    /**
     * The first getInstance call turns each of these 17 keys into one regex pair; the quote
     * required before the key means "name" masks neither "username" nor "senderName".
     */
    public static final ArrayList<String> sensitiveKeys = CollectionsKt.arrayListOf(
            "message",
            "name",
            "phone",
            "number",
            "month",
            "selectedCardId",
            "cvv",
            "year",
            "externalEncryptedData",
            "nonce",
            "cardPan",
            "email",
            "receiverPhone",
            "senderPhone",
            "senderName",
            "receiverName",
            "password"
    );
    /**
     * After setInstance(null), the next getInstance builds a new instance and appends a second
     * copy of every pair, which leaves already masked text the same.
     */
    public static SensitiveDataLoggingInterceptor instance;
    public static final Companion companion = new Companion(null);
    public static final  ArrayList<Pair<String,String>> replacements = new ArrayList<Pair<String,String>>();
    /**
     * CrashReporter.getInstance() runs at the first getLogger call, not at construction.
     */
    public final Lazy logger = LazyKt.lazy(LoggerFactory.INSTANCE);

    public boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        if (contentEncoding == null) {
            return false;
        }
        // True only for a Content-Encoding other than identity or gzip, ignoring case, e.g. br,
        // since gzip is the only encoding intercept can decompress; a missing header returns
        // false.
        return !StringsKt.equals(contentEncoding, "identity", true)
                && !StringsKt.equals(contentEncoding, "gzip", true);
    }

    public void log(String tag, String message) {
        getLogger().log("tag: " + tag + "  message: " + message);
    }

    private static Map<String, List<String>> maskedHeaders(Headers headers) {
        Map<String, List<String>> result = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
        result.putAll(headers.toMultimap());
        for (String name : Arrays.asList("Authorization", "Proxy-Authorization", "Cookie")) {
            if (result.containsKey(name)) {
                // All values of a matched header collapse into one masked string.
                result.put(name, Collections.singletonList("****************"));
            }
        }
        return result;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // On failure only the URL, masked request headers and exception message are logged,
            // then the same exception is rethrown unchanged.
            log("HTTP Request URL:", "=====================================");
            log("HTTP Request URL:", request.url().toString());
            log("HTTP Request Headers:", maskedHeaders(request.headers()).toString());
            log("HTTP Exception:", e.getMessage());
            throw e;
        }

        ResponseBody responseBody = response.body();
        Long contentLength = responseBody != null ? responseBody.contentLength() : null;
        Headers headers = response.headers();
        if (HttpHeaders.promisesBody(response) && !hasEncodedBody(response.headers())) {

            BufferedSource source = responseBody != null ? responseBody.source() : null;
            Buffer responseBodyBuffer = null;
            if (source != null) {
                // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer
                // without consuming it, so the returned response still reads in full.
                source.request(Long.MAX_VALUE);
            }
            if (source != null) {
                responseBodyBuffer = source.getBuffer();
            }
            // Decompress gzip-encoded bodies so they can be logged as text
            if (StringsKt.equals("gzip", headers.get("Content-Encoding"), true)) {
                GzipSource gzippedResponseBody = null;
                try {
                    // Decompression reads a clone, leaving the gzip bytes behind the response
                    // intact; the variable then holds the decompressed copy.
                    Buffer compressedBuffer = responseBodyBuffer != null ? responseBodyBuffer.clone() : null;
                    Intrinsics.checkNotNull(compressedBuffer);
                    gzippedResponseBody = new GzipSource(compressedBuffer);
                    responseBodyBuffer = new Buffer();
                    responseBodyBuffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }
            // UTF-8 unless the response Content-Type names a charset; that charset also decodes
            // the request body.
            Charset charset = utf8;
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Intrinsics.checkNotNull(responseBodyBuffer);
            // A body that looks binary is returned with no log entry.
            if (!companion.isPlainText(responseBodyBuffer)
            ) {
                return response;
            }
            // Null (no body) and -1 (unknown length) still log; only a declared length of 0 skips
            // the entry.
            if (contentLength == null || contentLength != 0L) {
                try {
                    // A request without a body decodes to an empty string, and the body line is
                    // then left out.
                    Buffer requestBuffer = new Buffer();
                    RequestBody requestBody = request.body();
                    if (requestBody != null) {
                        requestBody.writeTo(requestBuffer);
                    }
                    Charset forName = charset != null ? charset : utf8;
                    Intrinsics.checkNotNullExpressionValue(forName, "charset ?: UTF8");
                    String requestAsParsedString = requestBuffer.readString(forName);
                    // Each pair masks every match in list order: with the cvv pair, {"cvv":"123"}
                    // becomes {"cvv":"****************"}. Only a quoted string written directly
                    // after "key": matches.
                    for (Pair<String, String> entry :
                            replacements) {
                        requestAsParsedString = Pattern.compile(entry.getFirst()).matcher(requestAsParsedString).replaceAll(entry.getSecond());
                        Intrinsics.checkNotNullExpressionValue(requestAsParsedString, "compile(it.first).matche\u2026 .replaceFirst(it.second)");
                    }

                    String logTitle = "HTTP =====================================\n" +
                            "HTTP Request: Method = " + request.method() + " -- URL-->" + response.request().url() + "\n";
                    boolean hasRequestBody = requestAsParsedString.length() > 0;
                    //request body
                    if (hasRequestBody) {
                        logTitle += "HTTP Request Body: " + requestAsParsedString + "\n";
                    }

                    // request headers
                    logTitle += "HTTP Request Headers: " + maskedHeaders(response.request().headers()) + "\n";
                    logTitle += "HTTP Status Code: " + response.code();

                    Charset responseCharset = charset != null ? charset : utf8;
                    Intrinsics.checkNotNullExpressionValue(responseCharset, "charset ?: UTF8");
                    // readString consumes what it reads, so the clone keeps the response buffer
                    // whole for the caller.
                    String responseAsParsedString = responseBodyBuffer.clone().readString(responseCharset);
                    for (Pair<String, String> entry :
                            replacements) {
                        responseAsParsedString = Pattern.compile(entry.getFirst()).matcher(responseAsParsedString).replaceAll(entry.getSecond());
                        Intrinsics.checkNotNullExpressionValue(responseAsParsedString, "compile(it.first).matche\u2026 .replaceFirst(it.second)");
                    }

                    log("", logTitle + "HTTP Response: " + responseAsParsedString);

                } catch (Exception e) {
                    // A failure while building the log entry is noted and the response is still
                    // returned.
                    log("HTTP Log Error:", e.getClass().getName());
                }
            }
        }
        // The same response object is returned on every path; it is only read.
        return response;
    }

    public static final ArrayList getSensitiveKeys() {
        return sensitiveKeys;
    }

    public static final SensitiveDataLoggingInterceptor getCurrentInstance() {
        return instance;
    }

    public static final ArrayList getReplacements() {
        return replacements;
    }

    public static final void setInstance(SensitiveDataLoggingInterceptor value) {
        instance = value;
    }

    public final CrashReporter getLogger() {
        return (CrashReporter) logger.getValue();
    }

    public static final class Companion {
        /**
         * The key goes into the pattern unescaped, which suits the plain letter keys in
         * sensitiveKeys; the replacement keeps the key and writes 16 asterisks as the value.
         */
        public final Pair<String, String> buildPattern(String str) {
            return new Pair("\"(:?" + str + ")\":\"(([^\"])*)\"", "\"" + str + "\":\"****************\"");
        }

        // Treats the body as text when its first code points contain no control characters
        public final boolean isPlainText(Buffer buffer) {
            try {
                Buffer prefix = new Buffer();
                // Copying at most 64 bytes leaves the caller's buffer unread; at most 16 code
                // points are checked, so a 10-byte body is judged whole.
                long byteCount = buffer.size() < 64 ? buffer.size() : 64;
                buffer.copyTo(prefix, 0L, byteCount);
                int i = 0;
                for (int i2 = 0; i2 < 16; i2++) {
                    // An empty body, or a shorter one with no bad character, counts as text.
                    if (prefix.exhausted()) {
                        return true;
                    }
                    i = prefix.readUtf8CodePoint();
                    // Tab and newline pass; a NUL byte or other non-whitespace control marks the
                    // body as binary.
                    if (Character.isISOControl(i) && !Character.isWhitespace(i)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException unused) {
                return false;
            }
        }

        public Companion() {
        }

        public SensitiveDataLoggingInterceptor getInstance() {

            // Pairs are appended, in sensitiveKeys order, only when this call creates the
            // instance.
            if (SensitiveDataLoggingInterceptor.instance == null) {
                SensitiveDataLoggingInterceptor.instance = new SensitiveDataLoggingInterceptor();
                for (String str :
                        sensitiveKeys) {
                    replacements.add(SensitiveDataLoggingInterceptor.companion.buildPattern(str));
                }
            }

            SensitiveDataLoggingInterceptor result = SensitiveDataLoggingInterceptor.instance;
            Intrinsics.checkNotNull(result);
            return result;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final boolean checkPlainText(Companion companion, Buffer buffer) {
            return companion.isPlainText(buffer);
        }
    }

    /**
     * Declared last but read only inside intercept, after class initialization has set it.
     */
    public static final Charset utf8 = Charset.forName("UTF-8");
}
