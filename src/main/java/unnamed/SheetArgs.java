/*
 * Carries the similar products sheet's arguments between a Bundle and a typed object. fromBundle
 * checks that the three required keys exist, then reads every key into a new instance; toBundle
 * writes all thirteen values back under the same keys, so a round trip keeps them. The required
 * ones, productId, productGroupId and productTotalPrice, are the primitive fields, which have no
 * null to stand for absence.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.seltavel.codex.models.AdsModel;

/**
 * Arguments of the similar products sheet, under the keys of its destination in the navigation
 * graph (similarProductsSheet). productId, productGroupId and productTotalPrice are required;
 * every other value may be null.
 */
public final class SheetArgs implements NavArgs {
    /**
     * Every field is final and set only in the constructor, so an instance cannot change after it
     * is built.
     */
    private final int productId;
    private final String productCode;
    private final String variantCode;
    private final String productName;
    private final String productImage;
    private final int productGroupId;
    private final String productECommerceCategoryName;
    private final String productCurrencyCode;
    private final float productTotalPrice;
    private final String link;
    private final String webLink;
    private final String sourceType;
    private final AdsModel adsModel;

    /**
     * The constructor takes the values in the same order fromBundle reads them; it checks nothing,
     * so null strings and a null adsModel are kept as given.
     */
    public SheetArgs(int productId, String productCode, String variantCode, String productName, String productImage,
            int productGroupId, String productECommerceCategoryName, String productCurrencyCode, float productTotalPrice,
            String link, String webLink, String sourceType, AdsModel adsModel) {
        this.productId = productId;
        this.productCode = productCode;
        this.variantCode = variantCode;
        this.productName = productName;
        this.productImage = productImage;
        this.productGroupId = productGroupId;
        this.productECommerceCategoryName = productECommerceCategoryName;
        this.productCurrencyCode = productCurrencyCode;
        this.productTotalPrice = productTotalPrice;
        this.link = link;
        this.webLink = webLink;
        this.sourceType = sourceType;
        this.adsModel = adsModel;
    }

    public static SheetArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any read so the AdsModel parcelable can be unparcelled with
        // this app's classes.
        bundle.setClassLoader(SheetArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException naming the argument; the containsKey check
        // matters because getInt would otherwise return 0 and hide the absence.
        if (!bundle.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("productGroupId")) {
            throw new IllegalArgumentException("Required argument \"productGroupId\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("productTotalPrice")) {
            throw new IllegalArgumentException("Required argument \"productTotalPrice\" is missing and does not have an android:defaultValue");
        }
        // Optional string keys that are missing come back as null from getString, and a missing
        // adsModel as null from getParcelable, so only the three checked values are sure to be
        // present.
        return new SheetArgs(bundle.getInt("productId"), bundle.getString("productCode"), bundle.getString("variantCode"),
                bundle.getString("productName"), bundle.getString("productImage"), bundle.getInt("productGroupId"),
                bundle.getString("productECommerceCategoryName"), bundle.getString("productCurrencyCode"),
                bundle.getFloat("productTotalPrice"), bundle.getString("link"), bundle.getString("webLink"),
                bundle.getString("sourceType"), (AdsModel) bundle.getParcelable("adsModel"));
    }

    /**
     * Writes every value, nulls included, so fromBundle on the result finds all three required
     * keys and rebuilds the same values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productCode", productCode);
        bundle.putString("variantCode", variantCode);
        bundle.putString("productName", productName);
        bundle.putString("productImage", productImage);
        bundle.putInt("productGroupId", productGroupId);
        bundle.putString("productECommerceCategoryName", productECommerceCategoryName);
        bundle.putString("productCurrencyCode", productCurrencyCode);
        bundle.putFloat("productTotalPrice", productTotalPrice);
        bundle.putString("link", link);
        bundle.putString("webLink", webLink);
        bundle.putString("sourceType", sourceType);
        bundle.putParcelable("adsModel", adsModel);
        return bundle;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public String getProductECommerceCategoryName() {
        return productECommerceCategoryName;
    }

    public String getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public float getProductTotalPrice() {
        return productTotalPrice;
    }

    public String getLink() {
        return link;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getSourceType() {
        return sourceType;
    }

    public AdsModel getAdsModel() {
        return adsModel;
    }
}
