/*
 * Immutable request carrying a product id, a variant id and a numeric type, all set once in the
 * constructor. Equality and hashing use all three ints.
 */
package com.seltavel.codex.models;

public final class ReportRequest {
    private final int productId;
    private final int variantId;
    private final int type;

    public ReportRequest(int productId, int variantId, int type) {
        this.productId = productId;
        this.variantId = variantId;
        this.type = type;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportRequest)) {
            return false;
        }
        ReportRequest other = (ReportRequest) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.productId != other.productId) {
            return false;
        }
        if (this.variantId != other.variantId) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public int hashCode() {
        // Folds the ids with factor 31 in field order: productId 1, variantId 2 and type 3 give
        // (1*31 + 2)*31 + 3 = 1026.
        return (((this.productId * 31) + this.variantId) * 31) + this.type;
    }

    @Override
    public String toString() {
        return "ReportRequest(productId=" + this.productId + ", variantId=" + this.variantId + ", type=" + this.type + ")";
    }

}
