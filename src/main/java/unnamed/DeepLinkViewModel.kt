package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Deferred app links: a link that brought the user to install the app and is opened on the first
 * start. Facebook's deferred app-link service is not part of this build, so the check answers at
 * once that the start did not come from a Facebook link.
 */
class DeepLinkViewModel : ViewModel() {

    private val facebookLink = MutableLiveData<Boolean>()

    val isFacebookLink: LiveData<Boolean>
        get() = facebookLink

    fun fetchDeferredAppLink() {
        facebookLink.value = false
    }
}
