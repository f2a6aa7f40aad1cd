package unnamed

import android.content.Context
import com.rallemex.lolaflora.R

/**
 * The steps of the checkout as the step bar (StepView) shows them: receiver and delivery, card
 * message, invoice, payment. The card message step is left out when the cart has no card message
 * page.
 */
object CheckoutSteps {

    enum class Step(val titleRes: Int) {
        ORDER(R.string.checkout_step_receiver),
        MESSAGE(R.string.checkout_step_message),
        BILLING(R.string.checkout_step_invoice),
        PAYMENT(R.string.checkout_step_payment)
    }

    private fun steps(): List<Step> =
        Step.values().filter { it != Step.MESSAGE || OrderStepHelper.hasCardMessagePage() }

    /**
     * The titles of the steps of this checkout, in order.
     */
    @JvmStatic
    fun stepTitles(context: Context): List<String> = steps().map { context.getString(it.titleRes) }

    /**
     * The position of the step in the bar; a step this checkout skips gives the position of the
     * step after it.
     */
    @JvmStatic
    fun indexOf(step: Step): Int {
        val steps = steps()
        val index = steps.indexOf(step)
        return if (index >= 0) index else steps.count { it.ordinal < step.ordinal }
    }
}
