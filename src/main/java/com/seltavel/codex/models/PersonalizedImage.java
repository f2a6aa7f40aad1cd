/*
 * Collects preview and print lists of PreviewImages entries and a product detail value id, mapped
 * by Gson under the shown keys.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PersonalizedImage
{

    /**
     * Both lists start empty rather than null; the setters replace the list reference they are
     * given.
     */
    @SerializedName("previewImages")
    private List<PreviewImages> previewImages = new ArrayList();

    @SerializedName("printImages")
    private List<PreviewImages> printImages = new ArrayList();

    @SerializedName("productDetailValueId")
    private String productDetailValueId = null;

    public List<PreviewImages> getPreviewImages()
    {
        return previewImages;
    }

    /**
     * Stores the passed list itself, so later changes the caller makes to that list are visible
     * here.
     */
    public void setPreviewImages(List<PreviewImages> previewImages)
    {
        this.previewImages = previewImages;
    }

    public void setPrintImages(List<PreviewImages> printImages)
    {
        this.printImages = printImages;
    }

    public void setProductDetailValueId(String productDetailValueId)
    {
        this.productDetailValueId = productDetailValueId;
    }
}
