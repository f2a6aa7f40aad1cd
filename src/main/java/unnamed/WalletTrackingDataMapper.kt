package unnamed

import com.seltavel.codex.models.order.WalletTrackingData

/**
 * Gives the refund flows a WalletTrackingData to read when an order carries none: no wallet and
 * no refund type, so no refund path is taken for it.
 */
object WalletTrackingDataMapper {

    @JvmStatic
    fun map(walletTrackingData: WalletTrackingData?): WalletTrackingData =
        walletTrackingData ?: WalletTrackingData(null, false)
}
