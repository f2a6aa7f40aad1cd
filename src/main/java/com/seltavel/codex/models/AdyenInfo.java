/*
 * Gson-mapped holder for a public key, its generation time and that time's format string, all kept
 * as strings and left null when the JSON omits them.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AdyenInfo {
    @SerializedName("publicKey")
    private String publicKey = null;
    @SerializedName("generationTime")
    private String generationTime = null;
    @SerializedName("generationTimeFormat")
    private String generationTimeFormat = null;

    public String getGenerationTime() {
        return this.generationTime;
    }

    public String getGenerationTimeFormat() {
        return this.generationTimeFormat;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

}
