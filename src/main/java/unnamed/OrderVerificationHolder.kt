package unnamed

import com.rallemex.rallemex.ui.order.security.OrderVerification

/**
 * The order whose customer is asked to confirm the end of the phone number, as the verification
 * screen hands it to CheckPhoneViewModel; null while none is known.
 */
class OrderVerificationHolder(val orderVerification: OrderVerification?)
