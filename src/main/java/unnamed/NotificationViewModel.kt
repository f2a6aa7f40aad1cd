/*
 * Fetches and deletes a player's notifications through Api calls and passes the responses to two
 * LiveData fields for observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.NotificationMessageViewModel
import com.seltavel.codex.models.NotificationsViewModel

class NotificationViewModel(var api: Api
) : CoreViewModel()
{
    val notifications = MutableLiveData<NotificationsViewModel?>()
    val message = MutableLiveData<String?>()

    fun deleteNotifications(mPlayerId:String,templateIdentifier:String){
        val apiCall = api.deleteNotifications(mPlayerId,templateIdentifier)
        // postValue lets the callback publish from any thread. Only the response's successMessage
        // reaches message.
        apiCall.call(suppressError = true) {
                result:NotificationMessageViewModel->run {
                message.postValue(result.successMessage)
            }
            }
    }

    fun loadNotifications(playerId:String){
        val apiCall = api.getNotifications(playerId)
        apiCall.call(suppressError = true) { result -> notifications.postValue(result) }
    }


}
