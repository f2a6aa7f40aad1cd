/*
 * Builds the OkHttpClient that HttpClient creates lazily. The client speaks HTTP/1.1 only and has
 * 5-second call, connect, read and write timeouts. The call timeout bounds the whole request, so a
 * slow reply fails after 5 seconds even if each read is quick.
 */
package com.seltavel.ani;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        return new OkHttpClient.Builder().protocols(CollectionsKt.listOf(Protocol.HTTP_1_1)).callTimeout(5L, TimeUnit.SECONDS).connectTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).build();
    }
}
