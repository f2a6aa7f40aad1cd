/*
 * ViewModel that mirrors AppBehaviour's collection settings into LiveData and saves a collection,
 * creating it when no guid is given and updating it otherwise. Each use-case result goes through
 * handleResult, which sends success to createOrUpdateResult and the failure message to
 * errorMessage, both exposed through toSingleEvent. A successful creation is also tracked with the
 * page it came from. Every subscription and use-case handle is passed to attach from CSViewModel.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.CollectionCreateOrUpdate
import com.rallemex.rallemex.network.model.CollectionSettings
import com.rallemex.rallemex.network.usecases.collection.CollectionNewUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionUpdateUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import io.reactivex.android.schedulers.AndroidSchedulers

class CollectionSaveViewModel(
    private val collectionUpdateUseCase: CollectionUpdateUseCase,
    private val collectionNewUseCase: CollectionNewUseCase,
    private val appBehaviour: AppBehaviour,
    private val segmentManager: SegmentEventTracker,
) : CSViewModel() {

    private val collectionSettingsData = MutableLiveData<CollectionSettings>()
    val collectionSettings: LiveData<CollectionSettings> = collectionSettingsData.toLiveData()

    private val errorMessageData = MutableLiveData<String>()
    /**
     * Exposed with toSingleEvent, while settings use toLiveData.
     */
    val errorMessage: LiveData<String> = errorMessageData.toSingleEvent()

    private val createOrUpdateData = MutableLiveData<CollectionCreateOrUpdate>()
    val createOrUpdateResult: LiveData<CollectionCreateOrUpdate> = createOrUpdateData.toSingleEvent()

    init {
        // Each settings emission is observed on the main thread and pushed into
        // collectionSettingsData for as long as the attached subscription lives.
        attach(appBehaviour.collectionSettings
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                collectionSettingsData.setThreadingValue(it)
            }
        )
    }

    private fun handleNewCollectionResult(fromEventPage: WishlistCollectionEventPage, update: CollectionCreateOrUpdate) {
        if (update.success) {
            // Tracking happens only for successful creations. Failures go straight to
            // handleResult, and updates are never tracked here.
            segmentManager.trackCollectionCreated(update.collectionGuid, fromEventPage)
        }

        handleResult(update)
    }

    fun createCollection(name: String, page: WishlistCollectionEventPage) {
        val request = CollectionNewUseCase.Request(name)
        val useCase = collectionNewUseCase.execute(request) {
            handleNewCollectionResult(page, it)
        }
        attach(useCase)
    }

    fun updateCollection(collectionName: String?, collectionGuid: String) {
        // A null name becomes an empty string, so the update request always carries a non-null
        // name.
        val request = CollectionUpdateUseCase.Request(collectionName.orEmpty(), collectionGuid)
        val useCase = collectionUpdateUseCase.execute(request) {
            handleResult(it)
        }
        attach(useCase)
    }

    // Without a collection guid a new collection is created, otherwise the existing one is updated
    fun saveCollection(collectionName: String, collectionGuid: String?, fromEventPage: WishlistCollectionEventPage) {
        // Both a null and an empty guid lead to creation.
        if (collectionGuid.isNullOrEmpty())
            createCollection(collectionName, fromEventPage)
        else
            updateCollection(collectionName, collectionGuid)
    }

    private fun handleResult(update: CollectionCreateOrUpdate) {
        // Each result reaches exactly one of the two streams: the whole update object on success,
        // or only its message on failure.
        if (update.success) {
            createOrUpdateData.setThreadingValue(update)
        } else {
            errorMessageData.setThreadingValue(update.message)
        }
    }
}
