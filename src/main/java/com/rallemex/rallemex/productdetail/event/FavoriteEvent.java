/*
 * Carries one favorite flag fixed at construction; the final field keeps it from changing
 * afterward.
 */
package com.rallemex.rallemex.productdetail.event;

public class FavoriteEvent {

    private final boolean mIsFavorite;

    public FavoriteEvent(boolean mIsFavorite) {
        this.mIsFavorite = mIsFavorite;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }
}
