/*
 * Posts JSON request strings with OkHttp and turns the replies into Response objects for a
 * callback. The URL is built on every call by appending the lower-cased request type name to
 * whatever the endPoint function returns, so the endpoint may change between calls. One
 * OkHttpClient is built on first use and then reused. Event requests pass no callback, so their
 * failures are only logged. Widget requests hand their result to the caller's function on OkHttp's
 * background callback thread, with the body parsed by the JsonMapper.
 */
package com.seltavel.ani;

import com.seltavel.ani.models.Response;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class HttpClient {
    /**
     * Holds the client until getClient first asks for it; the client is not built at construction.
     */
    private final Lazy clientDelegate;
    private final Function0<String> endPoint;
    final JsonMapper mapper;

    /**
     * Each constant's lower-cased name is the URL path segment: Event gives event, Widget gives
     * widget.
     */
    public enum RequestType {
        Event,
        Widget
    }

    public HttpClient(Function0<String> endPoint, JsonMapper mapper) {
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.endPoint = endPoint;
        this.mapper = mapper;
        // LazyKt.lazy with no mode is synchronized, so concurrent first calls to getClient still
        // build one client.
        this.clientDelegate = LazyKt.lazy(OkHttpClientProvider.INSTANCE);
    }

    public final OkHttpClient getClient() {
        return (OkHttpClient) this.clientDelegate.getValue();
    }

    private final void sendRequest(String request, RequestType requestType, boolean mapProducts, Function1<? super Response, Unit> callback) {
        // No separator is added: if endPoint returns a string ending in api/, a widget call posts
        // to api/widget. Locale.ENGLISH keeps the path the same on every device locale.
        getClient().newCall(new Request.Builder().url(this.endPoint.invoke() + requestType.name().toLowerCase(Locale.ENGLISH)).post(RequestBody.Companion.create(request, MediaType.Companion.parse("application/json; charset=utf-8"))).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AniLog.Companion.error("request = " + call.request() + "error = " + e.getMessage());
                // A network failure or timeout reaches the caller as a Response with code 500 and
                // the exception message in the second field.
                if (callback != null) {
                    String message = e.getMessage();
                    // The int argument marks which of the Response fields take their default values.
                    callback.invoke(new Response(null, message, 500, null, null));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                int code = response.code();
                if (callback != null) {
                    Response result;
                    // promisesBody is false for replies such as 204. In that case the HTTP status
                    // message goes in the second field in place of a body.
                    if (HttpHeaders.promisesBody(response)) {
                        ResponseBody body = response.body();
                        // string() reads the whole body at once, and it can be read only once, so
                        // the text is kept in bodyText for the mappers.
                        String bodyText = body.string();
                        // Widget responses are mapped to either products or product codes.
                        if (requestType == RequestType.Widget) {
                            try {
                                result = mapProducts
                                        ? new Response(null, null, code, mapper.productMapper(bodyText), null)
                                        : new Response(null, null, code, null, mapper.productCodeMapper(bodyText));
                            } catch (Exception e) {
                                String message = e.getMessage();
                                result = new Response(message, null, code, null, null);
                            }
                        } else {
                            result = new Response(bodyText, null, code, null, null);
                        }
                    } else {
                        String message = response.message();
                        result = new Response(null, message, code, null, null);
                    }
                    callback.invoke(result);
                }
                // Closing returns the connection to OkHttp; this runs whether or not a callback
                // was given.
                response.close();
            }
        });
    }

    /**
     * Failures are only logged, and replies are closed without being read.
     */
    public final void sendEventRequest(String request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AniLog.Companion.info("event request: " + request);
        sendRequest(request, RequestType.Event, false, null);
    }

    /**
     * mapProducts picks productMapper when true and productCodeMapper when false; the callback
     * receives the resulting Response when the call completes.
     */
    public final void sendWidgetRequest(String request, boolean mapProducts, Function1<? super Response, Unit> response) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        AniLog.Companion.info("widget request: " + request);
        sendRequest(request, RequestType.Widget, mapProducts, response);
    }
}
