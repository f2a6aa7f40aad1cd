package unnamed

import com.facebook.drawee.view.SimpleDraweeView
import com.seltavel.codex.models.ProductViewModel

/**
 * The product's list picture, left out while it needs a legal permission the user has not given.
 */
fun SimpleDraweeView.loadImage(product: ProductViewModel) {
    ImageBinder.bind(this, product, null)
}
