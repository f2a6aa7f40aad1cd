package unnamed

import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.InvoiceInfoRequest

/**
 * The customer's account details as the invoice details of an order: name, contact, address,
 * company and tax data, country, postal code and the chosen use of the invoice, with the two
 * permissions (contact permission and legal-data permission) the account already gave.
 */
fun AccountInfoModel.toInvoiceInfoRequest(): InvoiceInfoRequest = InvoiceInfoRequest().also {
    it.setName(name)
    it.setEmail(email)
    it.setPhone(phone)
    it.setPhoneCountryCodeId(phoneCountryId)
    it.setAddress(address)
    it.setCompanyName(companyName)
    it.setTaxNumber(tax?.number)
    it.setTaxOffice(tax?.office)
    it.setCountryId(country)
    it.setUseOfInvoice(useOfInvoice)
    it.setSenderPostalCode(senderPostalCode)
    it.setShowPostalCode(showPostalCode)
    it.setIsPermitted(permission)
    it.setIsPermittedData(isLegalPermissionConfirmed)
}
