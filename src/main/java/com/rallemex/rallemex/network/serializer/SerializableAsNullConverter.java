/*
 * Gives Gson a per-type adapter that drops null values of ordinary fields while still writing
 * explicit JSON nulls for fields marked with FieldMarker. create scans the raw type's own declared
 * fields and splits their JSON names into marked and unmarked. When no field is marked it returns
 * no adapter, so Gson falls through to its other factories. Otherwise the adapter reads through
 * the delegate unchanged, and on writing it builds the delegate's JSON tree, strips unmarked
 * entries that are null or absent, and writes the rest with null output forced on.
 */
package com.rallemex.rallemex.network.serializer;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import kotlin.collections.CollectionsKt;
import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SerializableAsNullConverter implements TypeAdapterFactory {
    /**
     * Produces the JSON key for a field from the Gson instance's naming strategy; with the
     * LOWER_CASE_WITH_UNDERSCORES policy set in MapSerializerKt, a field userId becomes user_id.
     */
    private static final String serializedName(Field field, Gson gson) {
        return gson.fieldNamingStrategy().translateName(field);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter jsonTypeAdapter;
        Gson currentGson = gson;
        TypeToken<T> typeToken = type;
        Intrinsics.checkNotNullParameter(currentGson, "gson");
        Intrinsics.checkNotNullParameter(typeToken, "type");
        // Only fields declared directly on the raw type are scanned, so inherited fields land in
        // neither list and their nulls are written as they come from the delegate.
        Field[] declaredFields = typeToken.getRawType().getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(declaredFields, "declaredFields");
        Collection<Field> annotatedFields = new ArrayList<>();
        for (Field field : declaredFields) {
            Annotation[] annotations = field.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "it.declaredAnnotations");
            Collection<Annotation> markers = new ArrayList<>();
            for (Annotation annotation : annotations) {
                // A field counts as marked when any one of its declared annotations is a
                // FieldMarker.
                if (annotation instanceof FieldMarker) {
                    markers.add(annotation);
                }
            }
            if (!markers.isEmpty()) {
                annotatedFields.add(field);
            }
        }
        Collection<String> annotatedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotatedFields, 10));
        for (Field field : annotatedFields) {
            Intrinsics.checkNotNullExpressionValue(field, "it");
            annotatedNames.add(serializedName(field, currentGson));
        }
        Collection<String> allNames = new ArrayList<>(declaredFields.length);
        for (Field field : declaredFields) {
            Intrinsics.checkNotNullExpressionValue(field, "it");
            allNames.add(serializedName(field, currentGson));
        }
        // Unmarked names are every declared name minus the marked ones; for example, fields userId
        // (marked) and note give the list ["note"].
        List nonNullableFields = CollectionsKt.minus(allNames, annotatedNames);
        // Returning null tells Gson this factory does not handle the type, so the default adapter
        // is used for it without this wrapper.
        if (annotatedNames.isEmpty()) {
            jsonTypeAdapter = null;
        } else {
            List list = nonNullableFields;
            jsonTypeAdapter = new TypeAdapter<T>() {
                final List nonNullableFields;
                private final TypeAdapter<T> delegateAdapter;
                private final TypeAdapter<JsonElement> elementAdapter;

                {
                    this.nonNullableFields = list;
                    // getDelegateAdapter skips this factory when it looks for the next adapter, so
                    // the wrapper never hands the type back to itself.
                    this.delegateAdapter = currentGson.getDelegateAdapter(SerializableAsNullConverter.this, typeToken);
                    this.elementAdapter = currentGson.getAdapter(JsonElement.class);
                }

                @Override
                public T read(JsonReader reader) throws IOException {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    return this.delegateAdapter.read(reader);
                }

                @Override
                public void write(JsonWriter writer, T value) throws IOException {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    TypeAdapter<T> delegate = this.delegateAdapter;
                    // The tree holds null fields as JsonNull entries, so marked and unmarked nulls
                    // are both present at this point; the value must serialize to a JSON object,
                    // or getAsJsonObject throws.
                    JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                    // Drop the listed entries that are missing or null, then write the rest with nulls kept
                    Iterable fields = this.nonNullableFields;
                    Collection nullFields = new ArrayList();
                    for (Object element : fields) {
                        // Example: with user_id marked, {"user_id":null,"note":null} loses note
                        // and ends as {"user_id":null}, while a non-null note would stay.
                        if ((jsonObject.get((String) element) instanceof JsonNull) || jsonObject.get((String) element) == null) {
                            nullFields.add(element);
                        }
                    }
                    for (Object name : nullFields) {
                        jsonObject.remove((String) name);
                    }
                    boolean oldSerializeNulls = writer.getSerializeNulls();
                    // Forcing null output on makes the writer emit the marked fields' nulls even
                    // when the outer setting would drop them; the caller's setting is put back
                    // after the write.
                    writer.setSerializeNulls(true);
                    this.elementAdapter.write(writer, jsonObject);
                    writer.setSerializeNulls(oldSerializeNulls);
                }
            };
        }
        return jsonTypeAdapter;
    }
}
