/*
 * Publishes the customer's contact permissions and the messages returned by updates. The first
 * fetch, started in init, may use the cache. Later fetches skip it by default. Updates deliver
 * their result text through messageState.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.contactsettings.GetContactPermission
import com.rallemex.rallemex.network.usecases.contactsettings.UpdateCustomerContactPermissionUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.ThoughtfulRequest

internal class ContactPermissionViewModel(
    private val getContactPermission: GetContactPermission,
    private val updateCustomerContactPermissionUseCase: UpdateCustomerContactPermissionUseCase
) : CSViewModel() {

    /**
     * Starts with a default PermissionsViewModel, so observers get a value before the fetch
     * returns.
     */
    private val permissionsState = MutableLiveData(PermissionsViewModel())
    val permissions: LiveData<PermissionsViewModel> = permissionsState.toLiveData()

    private val messageState: MutableLiveData<String> = MutableLiveData()
    val singleMessage = messageState.toSingleEvent()

    init {
        fetchPermissions(true)
    }

    fun fetchPermissions(tryCache: Boolean = false) {
        val request = GetContactPermission.Request(tryCache)
        attach(getContactPermission.execute(request, permissionsState::setThreadingValue))
    }

    fun updatePermissions(email: Boolean, sms: Boolean, phone: Boolean, list: List<ThoughtfulRequest>, updatedSegmentField: String) {
        // Request takes phone, sms, email, which is the reverse of this method's parameter order.
        // Keep the two aligned when editing.
        val request = UpdateCustomerContactPermissionUseCase.Request(phone, sms, email, list, updatedSegmentField)
        attach(updateCustomerContactPermissionUseCase.execute(request, messageState::setThreadingValue))
    }
}
