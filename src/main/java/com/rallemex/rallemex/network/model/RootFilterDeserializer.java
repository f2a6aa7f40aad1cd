package com.rallemex.rallemex.network.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one filter of the server's filter list (FilterResponse). RootFilter is a sealed class, so
 * the subclass is picked from the numeric "type" field, which is a FilterTypes path:
 * 1 NORMAL_FILTER and 4 SORTING_FILTER give Choose (keeping that type), 2 CATEGORY_FILTER gives
 * Category, 3 PRICE_FILTER gives Price and 5 GENERIC_FILTER gives CheckBox. Any other type, or an
 * entry that is not an object, reads as null; FilterResponseDeserializer leaves those out of the list.
 * The objects are built through their constructors, so selectionText starts as "". A missing
 * queryParam reads as "", a missing currency as "", missing values as an empty list, and missing
 * numbers and booleans as 0 and false.
 */
public final class RootFilterDeserializer implements JsonDeserializer<RootFilter> {
    private static final Type FILTER_ITEMS = new TypeToken<List<FilterItem>>() {}.getType();

    @Override
    public RootFilter deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        Integer code = integer(o, "type");
        FilterTypes type = FilterTypes.UNKNOWN;
        for (FilterTypes t : FilterTypes.values()) {
            if (code != null && t.getPath() == code) {
                type = t;
            }
        }
        String title = string(o, "title");
        String queryParam = orEmpty(string(o, "queryParam"));
        switch (type) {
            case CATEGORY_FILTER:
                return new RootFilter.Category(title, queryParam,
                        string(o, "appliedCategoryTitle"), string(o, "possibleCategoryTitle"),
                        items(o, "appliedCategories", context), items(o, "possibleCategories", context));
            case PRICE_FILTER:
                return new RootFilter.Price(title, queryParam, number(o, "max"), number(o, "min"), orEmpty(string(o, "currency")));
            case NORMAL_FILTER:
            case SORTING_FILTER: {
                List<FilterItem> values = items(o, "values", context);
                return new RootFilter.Choose(title, queryParam, type, integer(o, "id"), bool(o, "isSingleChoose"),
                        values == null ? new ArrayList<>() : values);
            }
            case GENERIC_FILTER:
                return new RootFilter.CheckBox(title, queryParam, bool(o, "isSelected"));
            default:
                return null;
        }
    }

    /** The value of a field, or null when it is missing or JSON null. */
    private static JsonElement field(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static Integer integer(JsonObject o, String name) {
        JsonElement e = field(o, name);
        try {
            return e != null && e.isJsonPrimitive() ? e.getAsInt() : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static long number(JsonObject o, String name) {
        JsonElement e = field(o, name);
        try {
            return e != null && e.isJsonPrimitive() ? e.getAsLong() : 0L;
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** A list of FilterItem read with the caller's Gson (so its field naming applies), or null when missing. */
    private static List<FilterItem> items(JsonObject o, String name, JsonDeserializationContext context) {
        JsonElement e = field(o, name);
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        List<FilterItem> read = context.deserialize(e, FILTER_ITEMS);
        List<FilterItem> out = new ArrayList<>();
        for (FilterItem item : read) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    /**
     * Reads FilterResponse with RootFilterDeserializer and leaves out the filters it could not read
     * (unknown type). A missing or null "list" stays null; an empty one stays empty.
     */
    public static final class FilterResponseDeserializer implements JsonDeserializer<FilterResponse> {
        @Override
        public FilterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json == null || !json.isJsonObject()) {
                return null;
            }
            JsonElement list = field(json.getAsJsonObject(), "list");
            if (list == null || !list.isJsonArray()) {
                return new FilterResponse(null);
            }
            List<RootFilter> filters = new ArrayList<>();
            for (JsonElement e : (JsonArray) list) {
                RootFilter filter = context.deserialize(e, RootFilter.class);
                if (filter != null) {
                    filters.add(filter);
                }
            }
            return new FilterResponse(filters);
        }
    }
}
