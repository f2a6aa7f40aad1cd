package unnamed

import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.AccountInfoResponse
import com.seltavel.codex.models.InvoiceInfoRequest

/**
 * Invoice details of an order from the customer's account, and the customer's legal-data
 * permission carried into invoice details already filled in.
 */
object InvoiceInfoMapper {

    /**
     * The customer's account details, as the customer-info call returns them, as invoice details
     * (see [AccountInfoModel.toInvoiceInfoRequest]).
     */
    @JvmStatic
    fun map(accountInfo: AccountInfoResponse): InvoiceInfoRequest = accountInfo.customer.toInvoiceInfoRequest()

    @JvmStatic
    fun toInvoiceInfoRequest(accountInfo: AccountInfoResponse): InvoiceInfoRequest = map(accountInfo)

    /**
     * Sets the legal-data permission of [invoiceInfoRequest] from the customer's stored one. No
     * invoice, or no stored permission, leaves everything as it is. Returns the same request.
     */
    @JvmStatic
    fun map(invoiceInfoRequest: InvoiceInfoRequest?, isLegalPerson: Boolean?): InvoiceInfoRequest? {
        if (invoiceInfoRequest != null && isLegalPerson != null) {
            invoiceInfoRequest.setIsPermittedData(isLegalPerson)
        }
        return invoiceInfoRequest
    }
}
