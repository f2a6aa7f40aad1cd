/*
 * Drives a delivery date picker. It loads delivery date info, then the dynamic values for a picked
 * date, and turns their time info into picker items. It then saves the chosen delivery. Popup info
 * from the server always takes precedence and goes to popupInfoLive instead of the normal result.
 * Time items come from an hour-by-minute grid when one can be built, otherwise from the product's
 * own time list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.datepicker.DatePickerViewModel
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.DeliveryDateResponse
import com.seltavel.codex.models.DeliveryRequest
import com.seltavel.codex.models.DeliveryResponse
import com.seltavel.codex.models.PopupInfo
import com.seltavel.codex.models.ProductDetailDeliveryTimesViewModel
import com.seltavel.codex.models.TimeInfo

class DeliveryDateViewModel(private var api: Api) : CoreViewModel() {

    val deliveryDateLive = MutableLiveData<DeliveryDateResponse?>()
    val timeInfoLive = MutableLiveData<TimeInfo?>()
    val timeItemsLive = MutableLiveData<List<DatePickerViewModel.TimeItemModel>?>()
    val deliveryResponseLive = MutableLiveData<DeliveryResponse?>()
    val popupInfoLive = MutableLiveData<PopupInfo?>()
    private val boldTextLive = MutableLiveData<BoldTextModel?>()

    fun fetchDeliveryDate(cToken: String, opToken: String): Unit =
        api.customerOrderDeliveryDateInfo(cToken, opToken).call(showLoading = true) { model ->
                deliveryDateLive.value = model
                // boldTextLive changes only when upload text is present, so an earlier value stays
                // otherwise; callers read it through isUploadPictureText.
                model.uploadPictureText?.let { boldTextLive.value = it }
            }

    fun fetchDynamicValues(cToken: String, opToken: String, date: String): Unit =
        api.productOrderDynamicValues(cToken, opToken, date).call(showLoading = true) { model ->
                if (model.popupInfo != null) {
                    popupInfoLive.value = model.popupInfo
                } else {
                    // Items are published before timeInfoLive changes, so observers of
                    // timeInfoLive already find timeItemsLive updated.
                    processTimeInfo(model.timeInfo)
                    timeInfoLive.value = model.timeInfo
                }
            }

    fun isUploadPictureText(): LiveData<BoldTextModel?> = boldTextLive

    fun buildTimeItems(
        hours: List<BaseItemModel>?,
        minutes: List<BaseItemModel>?,
        minSpecialMinute: Int?,
        specialTimeMessage: String?
    ): ArrayList<DatePickerViewModel.TimeItemModel> {
        val timeItems = arrayListOf<DatePickerViewModel.TimeItemModel>()

        // Builds every hour and minute pair, but the first hour keeps only minutes whose key is at
        // least minSpecialMinute. Example: hours 9 and 10, minute keys 0, 15, 30, 45, minimum 30
        // give 9:30, 9:45, then 10:00 to 10:45, six items. Keys must parse as Int.
        // minSpecialMinute must be non-null whenever both lists are non-empty.
        if (!hours.isNullOrEmpty() && !minutes.isNullOrEmpty()) {
            hours.forEachIndexed { index, hour ->
                minutes.forEach { minute ->
                    val textModel = if (index == 0 && minute.key.toInt() >= minSpecialMinute!!) {
                        // First hour: only minutes from the minimum special minute on
                        DatePickerViewModel.TimeItemModel(
                            "${hour.value}:${minute.value}",
                            specialTimeMessage,
                            DatePickerViewModel.SpecialTime(
                                hourId = hour.key.toInt(),
                                minId = minute.key.toInt()
                            )
                        )
                    } else if (index != 0) {
                        // Later hours take every minute
                        DatePickerViewModel.TimeItemModel(
                            "${hour.value}:${minute.value}",
                            specialTimeMessage,
                            DatePickerViewModel.SpecialTime(
                                hourId = hour.key.toInt(),
                                minId = minute.key.toInt()
                            )
                        )
                    } else null

                    // Pairs rejected for the first hour yield null and are skipped.
                    textModel?.let {
                        timeItems.add(it)
                    }
                }
            }
        }

        return timeItems
    }

    fun mapTimeItems(times: List<ProductDetailDeliveryTimesViewModel>?): List<DatePickerViewModel.TimeItemModel> {
        // Each product time becomes an item with its text and value, and no special message or
        // special time; a null list gives an empty list.
        return times?.map {
            DatePickerViewModel.TimeItemModel(
                it.text,
                null,
                null,
                it.value
            )
        }?.apply {
            // apply returns the same list, so the first item stays selected in the result.
            firstOrNull()?.isSelected = true
        } ?: emptyList()
    }

    fun putDeliveryDate(
        cToken: String,
        opToken: String,
        deliveryDate: String,
        deliveryType: Int?,
        orderCheckBoxActive: Int?,
        orderCheckBoxValue: Int?
    ) {
        val request = DeliveryRequest(
            cToken,
            opToken,
            deliveryDate,
            deliveryType,
            orderCheckBoxActive,
            orderCheckBoxValue
        )

        // A popup outranks dateInformation; when neither is present, no LiveData is updated.
        api.putOrderDeliveryDateInfo(request).call(showLoading = true) { deliveryResponse ->
                when {
                    deliveryResponse.popupInfo != null -> {
                        popupInfoLive.value = deliveryResponse.popupInfo
                    }
                    deliveryResponse.dateInformation != null -> {
                        deliveryResponseLive.value = deliveryResponse
                    }
                    else -> null
                }
            }
    }

    private fun processTimeInfo(timeInfo: TimeInfo) {
        val timeItems = buildTimeItems(
            hours = timeInfo.hours,
            minutes = timeInfo.minutes,
            minSpecialMinute = timeInfo.minSpecialMinute,
            specialTimeMessage = timeInfo.specialTimeMessage
        )
        val productDetailsItems = mapTimeItems(timeInfo.times)
        // Built hour/minute items win; otherwise the product's own times, else nothing
        val displayTimeInfo =
            timeItems.ifEmpty {
                productDetailsItems.ifEmpty {
                    null
                }
            }

        // Only the grid items rely on this to preselect their first entry; when the result is null
        // nothing is selected.
        if (timeInfo.isTimeRequired) {
            displayTimeInfo?.first()?.isSelected = true
        }

        // Publishes null when neither source produced items, so observers can hide the time
        // picker.
        timeItemsLive.value = displayTimeInfo
    }
}
