/*
 * Holds the print size, canvas offset, preview size, image URL strings, detail value id, product
 * type and template list of a product canvas, and passes them between Android components through a
 * Parcel. writeToParcel and Creator.createFromParcel must agree field by field on order and
 * encoding. Nullable numbers go as an int flag followed by the value, strings go directly, and
 * templates go as a flag, a count and one Parcelable per item. equals, hashCode and toString cover
 * all eleven fields, and copy or copy$default build a new instance instead of changing this one.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCanvasViewModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProductCanvasViewModel> CREATOR = new Creator();
    private Double printWidth;
    private Double printHeight;
    private Double canvasLeft;
    private Double canvasTop;
    private Double previewWidth;
    private Double previewHeight;
    private String bgImageUrl;
    private String maskImageUrl;
    private String productDetailValueId;
    private Integer productType;
    private List<Templates> templates;

    public static final class Creator implements Parcelable.Creator<ProductCanvasViewModel> {
        @Override
        public final ProductCanvasViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nullable Double is preceded by the int flag that writeToParcel writes: 0 means
            // null and no double follows, anything else means a double follows. For example,
            // printWidth null and printHeight 5.0 arrive as 0, then 1, then 5.0, so the reads must
            // keep exactly the write order.
            Double printWidth = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double printHeight = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double canvasLeft = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double canvasTop = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double previewWidth = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double previewHeight = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // Strings need no flag because Parcel.writeString and readString carry null
            // themselves.
            String bgImageUrl = parcel.readString();
            String maskImageUrl = parcel.readString();
            String productDetailValueId = parcel.readString();
            // productType uses the same flag scheme, with an int in place of a double.
            Integer productType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList templates;
            // Flag 0 gives a null list. Otherwise a count follows, so an empty list comes back as
            // an empty list rather than as null.
            if (parcel.readInt() == 0) {
                templates = null;
            } else {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Each item was written with its class name by writeParcelable, and this
                    // class's loader is used to find that class again. Items are added to an
                    // untyped ArrayList.
                    list.add(parcel.readParcelable(ProductCanvasViewModel.class.getClassLoader()));
                }
                templates = list;
            }
            return new ProductCanvasViewModel(printWidth, printHeight, canvasLeft, canvasTop, previewWidth, previewHeight, bgImageUrl, maskImageUrl, productDetailValueId, productType, templates);
        }

        @Override
        public final ProductCanvasViewModel[] newArray(int i) {
            return new ProductCanvasViewModel[i];
        }
    }

    /**
     * Arguments are stored as given, with no null checks. The templates list is kept by reference,
     * so it is shared with the caller.
     */
    public ProductCanvasViewModel(Double printWidth, Double printHeight, Double canvasLeft, Double canvasTop, Double previewWidth, Double previewHeight, String bgImageUrl, String maskImageUrl, String productDetailValueId, Integer productType, List<Templates> templates) {
        this.printWidth = printWidth;
        this.printHeight = printHeight;
        this.canvasLeft = canvasLeft;
        this.canvasTop = canvasTop;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.bgImageUrl = bgImageUrl;
        this.maskImageUrl = maskImageUrl;
        this.productDetailValueId = productDetailValueId;
        this.productType = productType;
        this.templates = templates;
    }

    // Arguments whose bit is set in mask take their default value.
    public ProductCanvasViewModel(Double printWidth, Double printHeight, Double canvasLeft, Double canvasTop, Double previewWidth, Double previewHeight, String bgImageUrl, String maskImageUrl, String productDetailValueId, Integer productType, List templates, int mask, DefaultConstructorMarker marker) {
        // Bit layout, from 1 to 1024: printWidth, printHeight, canvasLeft, canvasTop,
        // previewWidth, previewHeight, bgImageUrl, maskImageUrl, productDetailValueId,
        // productType, templates. Every default is null except templates, which gets a new empty
        // ArrayList. For example, mask 5 (1 + 4) nulls printWidth and canvasLeft and keeps the
        // other arguments.
        this((mask & 1) != 0 ? null : printWidth, (mask & 2) != 0 ? null : printHeight, (mask & 4) != 0 ? null : canvasLeft, (mask & 8) != 0 ? null : canvasTop, (mask & 16) != 0 ? null : previewWidth, (mask & 32) != 0 ? null : previewHeight, (mask & 64) != 0 ? null : bgImageUrl, (mask & 128) != 0 ? null : maskImageUrl, (mask & 256) != 0 ? null : productDetailValueId, (mask & 512) != 0 ? null : productType, (mask & 1024) != 0 ? new ArrayList() : templates);
    }

    public ProductCanvasViewModel() {
        // 2047 is 2^11 - 1, so all eleven bits are set: every number and string is null and
        // templates is a new empty ArrayList.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    // Arguments whose bit is set in mask are taken from the given model.
    public static ProductCanvasViewModel copy$default(ProductCanvasViewModel productCanvasViewModel, Double printWidth, Double printHeight, Double canvasLeft, Double canvasTop, Double previewWidth, Double previewHeight, String bgImageUrl, String maskImageUrl, String productDetailValueId, Integer productType, List templates, int mask, java.lang.Object marker) {
        // The bits follow the same layout as the mask constructor. For example, mask 2046 (every
        // bit but 1) takes all fields from the given model except printWidth, which comes from the
        // argument. The source model is never modified.
        if ((mask & 1) != 0) {
            printWidth = productCanvasViewModel.printWidth;
        }
        if ((mask & 2) != 0) {
            printHeight = productCanvasViewModel.printHeight;
        }
        if ((mask & 4) != 0) {
            canvasLeft = productCanvasViewModel.canvasLeft;
        }
        if ((mask & 8) != 0) {
            canvasTop = productCanvasViewModel.canvasTop;
        }
        if ((mask & 16) != 0) {
            previewWidth = productCanvasViewModel.previewWidth;
        }
        if ((mask & 32) != 0) {
            previewHeight = productCanvasViewModel.previewHeight;
        }
        if ((mask & 64) != 0) {
            bgImageUrl = productCanvasViewModel.bgImageUrl;
        }
        if ((mask & 128) != 0) {
            maskImageUrl = productCanvasViewModel.maskImageUrl;
        }
        if ((mask & 256) != 0) {
            productDetailValueId = productCanvasViewModel.productDetailValueId;
        }
        if ((mask & 512) != 0) {
            productType = productCanvasViewModel.productType;
        }
        if ((mask & 1024) != 0) {
            templates = productCanvasViewModel.templates;
        }
        return productCanvasViewModel.copy(printWidth, printHeight, canvasLeft, canvasTop, previewWidth, previewHeight, bgImageUrl, maskImageUrl, productDetailValueId, productType, templates);
    }

    public final ProductCanvasViewModel copy(Double printWidth, Double printHeight, Double canvasLeft, Double canvasTop, Double previewWidth, Double previewHeight, String bgImageUrl, String maskImageUrl, String productDetailValueId, Integer productType, List<Templates> templates) {
        // References are passed through unchanged, so a copy shares its templates list with the
        // source unless a new list is given.
        return new ProductCanvasViewModel(printWidth, printHeight, canvasLeft, canvasTop, previewWidth, previewHeight, bgImageUrl, maskImageUrl, productDetailValueId, productType, templates);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCanvasViewModel)) {
            return false;
        }
        ProductCanvasViewModel productCanvasViewModel = (ProductCanvasViewModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Double.equals. Under
        // Double.equals, NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.printWidth, productCanvasViewModel.printWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.printHeight, productCanvasViewModel.printHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasLeft, productCanvasViewModel.canvasLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasTop, productCanvasViewModel.canvasTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewWidth, productCanvasViewModel.previewWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewHeight, productCanvasViewModel.previewHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgImageUrl, productCanvasViewModel.bgImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskImageUrl, productCanvasViewModel.maskImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetailValueId, productCanvasViewModel.productDetailValueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, productCanvasViewModel.productType)) {
            return false;
        }
        // The lists are compared with List.equals, which checks element by element in order.
        if (!Intrinsics.areEqual(this.templates, productCanvasViewModel.templates)) {
            return false;
        }
        return true;
    }

    public final String getBgImageUrl() {
        return this.bgImageUrl;
    }

    public final Double getCanvasLeft() {
        return this.canvasLeft;
    }

    public final Double getCanvasTop() {
        return this.canvasTop;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running total multiplied by 31, with null counting as 0. A
        // default-constructed instance gives 0 for every field before templates; an empty
        // ArrayList hashes to 1, so the result is 1.
        Double printWidth = this.printWidth;
        int i = 0;
        int hashCode = (printWidth == null ? 0 : printWidth.hashCode()) * 31;
        Double value = this.printHeight;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.canvasLeft;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.canvasTop;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.previewWidth;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.previewHeight;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        String str = this.bgImageUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.maskImageUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.productDetailValueId;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer productType = this.productType;
        hashCode = (hashCode + (productType == null ? 0 : productType.hashCode())) * 31;
        List list = this.templates;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public final String getMaskImageUrl() {
        return this.maskImageUrl;
    }

    public final Double getPrintWidth() { return this.printWidth; }

    public final Double getPreviewWidth() { return this.previewWidth; }

    public final Double getPreviewHeight() { return this.previewHeight; }

    public final Double getPrintHeight() {
        return this.printHeight;
    }

    public final String getProductDetailValueId() {
        return this.productDetailValueId;
    }

    public final Integer getProductType() {
        return this.productType;
    }

    public final List<Templates> getTemplates() {
        return this.templates;
    }

    @Override
    public final String toString() {
        Double printWidth = this.printWidth;
        Double printHeight = this.printHeight;
        Double canvasLeft = this.canvasLeft;
        Double canvasTop = this.canvasTop;
        Double previewWidth = this.previewWidth;
        Double previewHeight = this.previewHeight;
        String bgImageUrl = this.bgImageUrl;
        String maskImageUrl = this.maskImageUrl;
        String productDetailValueId = this.productDetailValueId;
        Integer productType = this.productType;
        List templates = this.templates;
        // StringBuilder.append writes a null field as the text "null".
        StringBuilder stringBuilder = new StringBuilder("ProductCanvasViewModel(printWidth=");
        stringBuilder.append(printWidth);
        stringBuilder.append(", printHeight=");
        stringBuilder.append(printHeight);
        stringBuilder.append(", canvasLeft=");
        stringBuilder.append(canvasLeft);
        stringBuilder.append(", canvasTop=");
        stringBuilder.append(canvasTop);
        stringBuilder.append(", previewWidth=");
        stringBuilder.append(previewWidth);
        stringBuilder.append(", previewHeight=");
        stringBuilder.append(previewHeight);
        stringBuilder.append(", bgImageUrl=");
        stringBuilder.append(bgImageUrl);
        stringBuilder.append(", maskImageUrl=");
        stringBuilder.append(maskImageUrl);
        stringBuilder.append(", productDetailValueId=");
        stringBuilder.append(productDetailValueId);
        stringBuilder.append(", productType=");
        stringBuilder.append(productType);
        stringBuilder.append(", templates=");
        stringBuilder.append(templates);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null; the label "out" only names the parameter in the error.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes flag 1 plus the double, or only flag 0 for null, as createFromParcel expects.
        if (this.printWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.printWidth.doubleValue());
        }
        if (this.printHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.printHeight.doubleValue());
        }
        if (this.canvasLeft == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.canvasLeft.doubleValue());
        }
        if (this.canvasTop == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.canvasTop.doubleValue());
        }
        if (this.previewWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.previewWidth.doubleValue());
        }
        if (this.previewHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.previewHeight.doubleValue());
        }
        // Written straight after the six numbers, in the same order createFromParcel reads them.
        parcel.writeString(this.bgImageUrl);
        parcel.writeString(this.maskImageUrl);
        parcel.writeString(this.productDetailValueId);
        if (this.productType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.productType.intValue());
        }
        // A null list writes only flag 0 and returns before any count is written.
        if (this.templates == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The count comes first so createFromParcel knows how many items to read.
        parcel.writeInt(this.templates.size());
        for (Templates template : this.templates) {
            // The write flags i are passed on to each item, and writeParcelable records each
            // item's class name so readParcelable can recreate it.
            parcel.writeParcelable(template, i);
        }
    }
}
