/*
 * Bundles every settings section into one immutable value; whatsApp, imageModel and contactStatus
 * may be null, the others may not.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class GeneralSettingsModel (
    val companyInformation: CompanyInformation,
    val settings: Settings,
    val appShare: AppShare,
    val validations: Validations,
    val receiverPhoneCheckbox: ReceiverPhoneCheckbox,
    val whatsApp: WhatsApp?,
    val imageModel: ImageModel?,
    val contactStatus: ContactStatus?,
    val homepageSwitchPopup: SwitchPopup
)
