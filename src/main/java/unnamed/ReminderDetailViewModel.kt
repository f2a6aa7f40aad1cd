/*
 * Backs a reminder detail screen: it loads reminder types, countries and the customer's phone
 * details, and creates, updates or deletes a reminder through use cases. Each request is handed to
 * attach with a callback that writes its result into a private MutableLiveData, which the screen
 * reads through the matching getter. Create, update and delete all end by posting the server's
 * success message to the message stream, while create and delete also send analytics events.
 * Customer info is observed on the main thread and published only when present.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.Country
import com.rallemex.rallemex.network.usecases.CountriesGetUseCase
import com.rallemex.rallemex.network.usecases.reminder.ReminderDeleteUseCase
import com.rallemex.rallemex.network.usecases.reminder.ReminderPostUseCase
import com.rallemex.rallemex.network.usecases.reminder.ReminderPutUseCase
import com.rallemex.rallemex.network.usecases.reminder.ReminderTypesUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.data.models.KeyValue
import com.rallemex.data.models.SuccessMessageModel
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.ReminderDate
import com.seltavel.codex.models.ReminderDeleteResponse
import com.seltavel.codex.models.ReminderPostModel
import com.seltavel.codex.models.ReminderPutModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional

class ReminderDetailViewModel(
    private val appBehaviour: AppBehaviour,
    private val analyticsManager: AnalyticsHub,
    private val countriesGetUseCase: CountriesGetUseCase,
    private val reminderPutUseCase: ReminderPutUseCase,
    private val reminderPostUseCase: ReminderPostUseCase,
    private val reminderTypesUseCase: ReminderTypesUseCase,
    private val reminderDeleteUseCase: ReminderDeleteUseCase
) : CSViewModel() {

    /**
     * Each private source is paired with a read-only wrapper made once at construction, and the
     * getters return that same wrapper; countries use toLiveData while the other three use
     * toSingleEvent.
     */
    private val reminderTypesData = MutableLiveData<List<KeyValue>>()
    private val reminderTypesLiveData = reminderTypesData.toSingleEvent()

    private val messageData = MutableLiveData<String>()
    private val messageLiveData = messageData.toSingleEvent()

    private val countriesData = MutableLiveData<List<Country>>()
    private val countriesLiveData = countriesData.toLiveData()

    private val phoneInfoData = MutableLiveData<Pair<Int, String>>()
    private val phoneInfoLiveData = phoneInfoData.toSingleEvent()

    fun loadReminderTypes() {
        attach(reminderTypesUseCase.execute(Unit) {
            reminderTypesData.setThreadingValue(it)
        })
    }

    fun loadCountries() {
        attach(countriesGetUseCase.execute(Unit) {
            countriesData.setThreadingValue(it)
        })
    }

    /**
     * The customer stream is subscribed on the io scheduler and observed on the main thread, which
     * is why publishPhoneInfo assigns value directly instead of calling setThreadingValue.
     */
    fun loadCustomerInfo() {
        attach(appBehaviour.customerInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCustomerInfo(it) })
    }

    fun deleteReminder(reminderId: Int) {
        attach(reminderDeleteUseCase.execute(reminderId) { onReminderDeleted(it) })
    }

    /**
     * isUpdate chooses the call: true sends a PUT wrapping reminderId with the built model, while
     * false sends a POST of the model alone and reminderId goes unused.
     */
    fun saveReminder(
        reminderId: Int,
        name: String,
        phone: String,
        senderPhoneCountryId: Int,
        reminderType: KeyValue,
        dayMonth: ReminderDate,
        isAllowNotification: Boolean,
        isUpdate: Boolean,
        eventType: String?
    ) {
        // Day and month are copied from dayMonth and the reminder type is sent as its key; the
        // fixed 0 and empty string are the same for create and update.
        val reminderPostModel = ReminderPostModel(
            dayMonth.day,
            dayMonth.month,
            name,
            phone,
            0,
            isAllowNotification,
            reminderType.key,
            "",
            senderPhoneCountryId,
            eventType
        )
        if (isUpdate) {
            attach(reminderPutUseCase.execute(ReminderPutModel(reminderId, reminderPostModel)) {
                onReminderUpdated(it)
            })
        } else {
            attach(reminderPostUseCase.execute(reminderPostModel) {
                // Type, date and name are passed on only for the analytics events in
                // onReminderCreated.
                onReminderCreated(reminderType, dayMonth, name, it)
            })
        }
    }

    fun getReminderTypesLiveData(): LiveData<List<KeyValue>> {
        return reminderTypesLiveData
    }

    fun getCountriesLiveData(): LiveData<List<Country>> {
        return countriesLiveData
    }

    fun getMessageLiveData(): LiveData<String> {
        return messageLiveData
    }

    fun getPhoneInfoLiveData(): LiveData<Pair<Int, String>> {
        return phoneInfoLiveData
    }

    private fun onReminderCreated(
        reminderType: KeyValue,
        dayMonth: ReminderDate,
        name: String,
        successMessageModel: SuccessMessageModel
    ) {
        analyticsManager.trackUpdatedFields("has_active_reminder_service")
        // The date is logged as day/month, so day 5 and month 3 give "5/3"; the type goes by its
        // value, not the key sent to the server.
        analyticsManager.trackReminder(
            reminderType.value,
            "${dayMonth.day}/${dayMonth.month}",
            name
        )
        messageData.setThreadingValue(successMessageModel.successMessage)
    }

    private fun onReminderUpdated(successMessageModel: SuccessMessageModel) {
        messageData.setThreadingValue(successMessageModel.successMessage)
    }



    /**
     * An empty Optional publishes nothing, so phone info observers get no event.
     */
    private fun onCustomerInfo(customer: Optional<out AccountInfoModel>) {
        customer.ifPresent { publishPhoneInfo(it) }
    }

    /**
     * The updated-field event is sent only when the response says no active reminder remains; the
     * success message is posted either way.
     */
    private fun onReminderDeleted(reminderDeleteResponse: ReminderDeleteResponse) {
        if (!reminderDeleteResponse.hasActiveReminder)
            analyticsManager.trackUpdatedFields("has_active_reminder_service")
        messageData.setThreadingValue(reminderDeleteResponse.successMessage)
    }


    private fun publishPhoneInfo(customer: AccountInfoModel) {
        // Missing fields fall back to country id 0 and an empty phone, so observers always get a
        // full pair; a customer with no phone country gives (0, phone).
        val phoneCountryId = customer.phoneCountryId?.toInt() ?: 0
        val phone = customer.phone ?: ""
        phoneInfoData.value = Pair(phoneCountryId, phone)
    }
}
