/*
 * Defines the kinds of item a list of SearchAdapterViewType can mix: product results, popular
 * searches, a history header, history keys, section titles, an empty state and suggested
 * categories. Each kind is a nested final subclass that holds only the data its item needs.
 * Callers tell items apart by subclass, as SearchAdapterViewTypeDiff does when it matches products
 * and suggested categories.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchAdapterViewType {

    public static final class Product extends SearchAdapterViewType {
        private final String searchValue;

        /**
         * The product is checked non-null and throws on null; searchValue is stored as given and
         * may be null.
         */
        public Product(ProductViewModel product, String searchValue) {
            super(null);
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
            this.searchValue = searchValue;
        }

        // Bits set in mask select the default value for the matching argument.
        public Product(ProductViewModel product, String searchValue, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is read, and it nulls searchValue; for example, mask 2 gives a Product
            // with a null searchValue, and bit 1 changes nothing.
            this(product, (mask & 2) != 0 ? null : searchValue);
        }

        private final ProductViewModel product;

        public final ProductViewModel getProduct() {
            return this.product;
        }

        public final String getSearchValue() {
            return this.searchValue;
        }

    }


    public static final class PopularSearchModel extends SearchAdapterViewType {

        private List<PopularSearch> popularSearches;

        /**
         * Leaves popularSearches null, so getPopularSearches returns null here, not an empty list.
         */
        public PopularSearchModel() {
            super(null);
        }

        public PopularSearchModel(List<PopularSearch> popularSearches) {
            super(null);
            this.popularSearches = popularSearches;
        }

        public final List<PopularSearch> getPopularSearches() {
            return this.popularSearches;
        }

    }


    public static final class SearchHistoryHeaderModel extends SearchAdapterViewType {

        private final Integer titleResId;
        private final boolean isClearShow;

        public SearchHistoryHeaderModel(Integer titleResId, boolean isClearShow) {
            super(null);
            this.titleResId = titleResId;
            this.isClearShow = isClearShow;
        }

        // Bits set in mask select the default value for the matching argument.
        public SearchHistoryHeaderModel(Integer titleResId, boolean isClearShow, int mask, DefaultConstructorMarker marker) {
            // Bit 1 nulls titleResId and bit 2 forces isClearShow to true, so the default for the
            // flag is true, not false.
            this((mask & 1) != 0 ? null : titleResId, (mask & 2) != 0 ? true : isClearShow);
        }

        public SearchHistoryHeaderModel() {
            // Mask 3 sets both bits, so the false passed here is discarded: the result has a null
            // titleResId and isClearShow true.
            this(null, false, 3, null);
        }

        public final Integer getTitleResId() {
            return this.titleResId;
        }

        public final boolean isClearShow() {
            return this.isClearShow;
        }

    }


    public static final class SearchHistoryKeyModel extends SearchAdapterViewType {

        private final String key;

        public SearchHistoryKeyModel(String key) {
            super(null);
            // A null key throws here, so getKey never returns null.
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

    }


    public static final class SearchSectionModel extends SearchAdapterViewType {

        private final int resId;

        public SearchSectionModel(int resId) {
            super(null);
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }

    }

    public static final class SearchEmptyModel extends SearchAdapterViewType {

        /**
         * Shared instance: the class keeps identity equals, so reusing it lets equality checks
         * match, while a fresh new SearchEmptyModel() would not equal it.
         */
        public static final SearchAdapterViewType.SearchEmptyModel INSTANCE = new SearchAdapterViewType.SearchEmptyModel();

        public SearchEmptyModel() {
            super(null);
        }

    }


    public SearchAdapterViewType() {
    }

    /**
     * Every nested subclass calls super(null), which lands here; the marker carries no data and
     * only selects this overload.
     */
    public SearchAdapterViewType(DefaultConstructorMarker marker) {
        this();
    }


    public static final class SuggestCategory extends SearchAdapterViewType {

        private final boolean isFirstSuggestCategory;

        public SuggestCategory(CategorySuggestModel category, boolean isFirstSuggestCategory) {
            super(null);
            // Only category is checked and throws on null; the flag is stored as given.
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.isFirstSuggestCategory = isFirstSuggestCategory;
        }

        // Bits set in mask select the default value for the matching argument.
        public SuggestCategory(CategorySuggestModel category, boolean isFirstSuggestCategory, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is read: mask 2 yields false even when true is passed.
            this(category, (mask & 2) != 0 ? false : isFirstSuggestCategory);
        }

        private final CategorySuggestModel category;

        public final CategorySuggestModel getCategory() {
            return this.category;
        }

        public final boolean isFirstSuggestCategory() {
            return this.isFirstSuggestCategory;
        }

    }

}
