/*
 * Builds an OrderProductInfoEvent from the fragment's name and address fields and the model, posts
 * it on the default EventBus, then navigates back. postSticky keeps the latest event of this
 * class, so subscribers that register later still receive it.
 */
package com.rallemex.rallemex.checkout

import com.rallemex.rallemex.order.event.OrderProductInfoEvent
import com.seltavel.codex.models.UpdateOrderReceiverInfoViewModel
import org.greenrobot.eventbus.EventBus

class ReceiverInfoSubmitter(
    private val fragment: WhereToGoFragment,
    private val model: UpdateOrderReceiverInfoViewModel
): ()->Unit{
    override fun invoke() {
        OrderProductInfoEvent().let {
            it.receiverName = fragment.nameEt.text.toString()
            // Falls back to the typed address when the model has none.
            it.receiverAddress = model.address.ifEmpty { fragment.addressEt.text.toString() }
            it.receiverLocationName = model.locationName
            it.type = 1
            EventBus.getDefault().postSticky(it)
            fragment.pressBack()
        }
    }
}
