/*
 * Integer key and string value pair that both Gson and Moshi can read. Gson accepts key or id and
 * value or text but writes key and value, while Moshi reads and writes only id and text. The
 * no-argument constructor leaves both fields null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class BaseItemModel {

    @SerializedName(value = "key", alternate = {"id"})
    @Json(name = "id")
    private Integer key;

    @SerializedName(value = "value", alternate = {"text"})
    @Json(name = "text")
    private String value;

    public BaseItemModel(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public BaseItemModel() {
    }

    public Integer getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
