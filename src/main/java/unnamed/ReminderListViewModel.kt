/*
 * Holds the reminder list for a screen and tells it whether to show the empty-state view.
 * loadReminders runs the use case, whose callback writes into a private MutableLiveData, and both
 * public LiveData values are derived from that one source.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.rallemex.rallemex.network.usecases.reminder.ReminderGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.ReminderModel

class ReminderListViewModel(private val reminderGetUseCase: ReminderGetUseCase) : CSViewModel() {

    private val reminders = MutableLiveData<List<ReminderModel>>()
    val reminderList: LiveData<List<ReminderModel>> = reminders.toSingleEvent()
    val noDataVisibility: LiveData<Boolean> = liveData {
        // Emits nothing until reminders has a value, then true for an empty list and false
        // otherwise, and only while it has an active observer.
        emitSource(reminders.map { it.isEmpty() })
    }

    fun loadReminders() {
        // The use case result is handed to attach, and its callback posts the list through
        // setThreadingValue.
        attach(
            reminderGetUseCase.execute(Unit) { reminders.setThreadingValue(it) }
        )
    }
}
