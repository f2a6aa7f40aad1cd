/*
 * Choices for which collections a list request covers: all, the user's own, or followed ones.
 */
package com.rallemex.rallemex.network.model;

import androidx.annotation.Keep;

@Keep
public enum CollectionListRequestType {
    AllCollections,
    OnlyOwnCollections,
    OnlyFollowingCollections
}
