/*
 * Holds the image, message and button shown when there are no products; only collectionInfoUrl can
 * change after construction or be null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class NoDataProducts(val image: String,
                          val message: String,
                          val buttonText: String,
                          val buttonLink: String,
                          var collectionInfoUrl: String?)
