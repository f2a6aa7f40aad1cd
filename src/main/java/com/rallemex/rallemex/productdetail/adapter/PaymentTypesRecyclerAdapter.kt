package com.rallemex.rallemex.productdetail.adapter

import com.base.adapter.ItemListAdapter

/**
 * Grid of the payment types a product can be paid with; each row is a [viewHolderClass] built
 * from [layoutRes].
 */
class PaymentTypesRecyclerAdapter(viewHolderClass: Class<*>, layoutRes: Int) :
    ItemListAdapter(viewHolderClass, layoutRes) {

    /**
     * The payment types shown now.
     */
    val items: List<Any> get() = mObjectList
}
