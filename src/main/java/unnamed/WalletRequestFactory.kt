package unnamed

import com.seltavel.codex.models.PayRequestModel
import com.seltavel.codex.models.PayResponseViewModel

/**
 * Builds the argument of the wallet payment SMS screen from a pay answer that asks for SMS
 * verification. The pay request goes along so the screen can send it again with the code.
 */
object WalletRequestFactory {
    @JvmStatic
    fun create(response: PayResponseViewModel, payRequest: PayRequestModel, withBilling: Boolean): WalletSmsVerifyArg {
        val wallet = response.walletPayResponse
        return WalletSmsVerifyArg(
                wallet?.phoneNumber ?: "",
                wallet?.smsCodeLength ?: 0,
                wallet?.smsCodeExpireTime ?: 0,
                WalletSmsVerifyArg.ViewType.PAY_VERIFY,
                payRequest,
                withBilling,
                response.externalPaymentIdetifier,
                wallet?.message,
                response.orderToken
        )
    }
}
