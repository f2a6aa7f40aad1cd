package com.rallemex.rallemex.network.serializer;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapSerializerKt {
    /**
     * Shared by every helper below, so each round trip uses snake_case keys and the
     * SerializableAsNullConverter rules in both directions.
     */
    private static final Gson gson;

    static {
        Gson create = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapterFactory(new SerializableAsNullConverter()).create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder()\n    .setFi\u2026onverter())\n    .create()");
        gson = create;
    }

    /**
     * Copies a value into another type, given as its class, by writing JSON and reading it back.
     * Fields match by their snake_case names.
     */
    public static final <I, O> O convert(I i, Class<O> type) {
        String json = getGson().toJson(i);
        Gson gsonInstance = getGson();
        return gsonInstance.fromJson(json, type);
    }

    /**
     * Numbers come back as Double, so a field count = 3 yields "count" -> 3.0. Nested objects
     * become nested maps.
     */
    public static final <T> Map<String, Object> serializeToMap(T t) {
        String json = getGson().toJson(t);
        return (Map) getGson().fromJson(json, new TypeToken<Map<String, ? extends Object>>() {
        }.getType());
    }

    /**
     * Map keys must already be in snake_case form to match the target's fields. The target is
     * given as its class.
     */
    public static final <T> T toDataClass(Map<String, ? extends Object> map, Class<T> type) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        String json = getGson().toJson(map);
        Gson gsonInstance = getGson();
        return gsonInstance.fromJson(json, type);
    }

    public static final Gson getGson() {
        return gson;
    }
}
