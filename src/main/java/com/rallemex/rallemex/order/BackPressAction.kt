/*
 * No-argument callback forwarding every invocation to the bound fragment's pressBack.
 */
package com.rallemex.rallemex.order

internal class BackPressAction(
    private val fragment: OrderDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.pressBack()
    }
}
