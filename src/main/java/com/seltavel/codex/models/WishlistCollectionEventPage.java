/*
 * Fixed set of page constants, each carrying a label string returned by getValue. Labels need not
 * match the constant name: ProductComments maps to "Review Detail".
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

@Keep
public enum WishlistCollectionEventPage {
    Home("Home"),
    ClapHome("Clap Home"),
    ProductDetail("Product Detail"),
    ProductListing("Product Listing"),
    ProductComments("Review Detail"),
    CollectionProductListing("Collection Listing"),
    Favorites("Favorites Listing"),
    CollectionHome("Collection Home"),
    Deeplink("Deeplink"),
    SimilarListings("Similar Listing");
    
    private final String value;

    private WishlistCollectionEventPage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
