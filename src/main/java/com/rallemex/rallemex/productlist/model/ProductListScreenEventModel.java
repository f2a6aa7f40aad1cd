/*
 * Immutable value holding a product list screen's category, list type, deals-of-the-day flag and
 * search keyword. Equality, hashing and the string form all use these four fields. The constructor
 * does not check the strings, so any of them may be null.
 */
package com.rallemex.rallemex.productlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListScreenEventModel {
    private final String category;
    private final String listType;
    private final boolean isDealsOfTheDay;
    private final String searchKeyword;

    public ProductListScreenEventModel(String category, String listType, boolean isDealsOfTheDay, String searchKeyword) {
        this.category = category;
        this.listType = listType;
        this.isDealsOfTheDay = isDealsOfTheDay;
        this.searchKeyword = searchKeyword;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getListType() {
        return this.listType;
    }

    public final boolean isDealsOfTheDay() {
        return this.isDealsOfTheDay;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductListScreenEventModel) {
                ProductListScreenEventModel model = (ProductListScreenEventModel) o;
                // Intrinsics.areEqual compares null-safely and treats two nulls as equal, so two
                // models with null categories and otherwise matching fields are equal.
                if (Intrinsics.areEqual(this.category, model.category) && Intrinsics.areEqual(this.listType, model.listType) && this.isDealsOfTheDay == model.isDealsOfTheDay && Intrinsics.areEqual(this.searchKeyword, model.searchKeyword)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash folds the fields with multiplier 31, counting a null string as 0 and the flag
        // as 1 or 0. Example with all strings null and the flag true: partial is (0*31+0)*31 = 0,
        // then the result is (0+1)*31+0 = 31. Equal models therefore always hash alike.
        int result = this.category == null ? 0 : this.category.hashCode();
        int partial = (result * 31 + (this.listType == null ? 0 : this.listType.hashCode())) * 31;
        int dealsFlag = this.isDealsOfTheDay ? 1 : 0;
        result = dealsFlag;
        if (dealsFlag != 0) {
            result = 1;
        }

        return (partial + result) * 31 + (this.searchKeyword == null ? 0 : this.searchKeyword.hashCode());
    }

    @Override
    public String toString() {
        return "ProductListScreenEventModel(category=" + this.category + ", listType=" + this.listType + ", isDealsOfTheDay=" + this.isDealsOfTheDay + ", searchKeyword=" + this.searchKeyword + ')';
    }
}
