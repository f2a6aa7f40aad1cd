/*
 * Loads celebrity video choices from Api and publishes them to observers as LiveData. Each public
 * method starts a launchAsync block that awaits one Api call and, on SUCCESS, writes the result
 * into a private MutableLiveData; the matching public LiveData forwards it through emitSource.
 * loadCelebrityVideo also caches the whole response so that getCelebrityVideos can return its
 * default list later. loadReceiverNames, loadVideoTypes and loadVideos take more ids in turn
 * (sender, then receiver, then video type), and each one overwrites only its own stream.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CelebrityInteractionRequest
import com.seltavel.codex.models.CelebrityInteractionResponse
import com.seltavel.codex.models.CelebrityResponseModel
import com.seltavel.codex.models.CelebritySelectionModel
import com.seltavel.codex.models.CelebrityVideoModel
import com.seltavel.codex.models.CelebrityVideoSuccessResponse
import com.seltavel.codex.models.DefaultSelections
import unnamed.Status.SUCCESS

class CelebrityVideoViewModel(private val api: Api) : BaseViewModel() {

    /**
     * The backing streams are written only inside SUCCESS branches, so a failed call leaves the
     * last published value in place.
     */
    private val senderNamesData = MutableLiveData<List<CelebritySelectionModel>>()
    private val receiverNamesData = MutableLiveData<List<CelebritySelectionModel>>()
    private val videoTypesData = MutableLiveData<List<CelebritySelectionModel>>()
    private val videosData = MutableLiveData<List<CelebrityVideoModel>>()
    private val phoneNumberData: MutableLiveData<String> = MutableLiveData()
    private val insertResultData: MutableLiveData<CelebrityInteractionResponse> = MutableLiveData()
    private val showResultData: MutableLiveData<CelebrityVideoSuccessResponse> = MutableLiveData()
    private val defaultSelectionsData: MutableLiveData<DefaultSelections> = MutableLiveData()

    /**
     * Each public stream wraps its backing field with liveData { emitSource }, so observers get a
     * read-only type that receives every value set on the backing field while it is observed.
     */
    val senderNames: LiveData<List<CelebritySelectionModel>> = liveData { emitSource(senderNamesData) }
    val receiverNames: LiveData<List<CelebritySelectionModel>> = liveData { emitSource(receiverNamesData) }
    val videoTypes: LiveData<List<CelebritySelectionModel>> = liveData { emitSource(videoTypesData) }
    val videos: LiveData<List<CelebrityVideoModel>> = liveData { emitSource(videosData) }
    val phoneNumber: LiveData<String> = liveData { emitSource(phoneNumberData) }
    val insertResult: LiveData<CelebrityInteractionResponse> = liveData { emitSource(insertResultData) }
    val showResult: LiveData<CelebrityVideoSuccessResponse> = liveData { emitSource(showResultData) }
    val defaultSelections: LiveData<DefaultSelections> = liveData { emitSource(defaultSelectionsData) }

    /**
     * Holds null until loadCelebrityVideo succeeds. It stays null if that successful response
     * carried no data.
     */
    private var celebrityResponse: CelebrityResponseModel? = null

    /**
     * Returns an empty list before a successful load, or when the cached response has no default
     * video list.
     */
    fun getCelebrityVideos() = celebrityResponse?.defaultCelebrityVideoList.orEmpty()

    fun loadShowCelebrityVideo(videoToken: String) {
        launchAsync(true) {
            with(api.getShowCelebrityVideo(videoToken).await()) {
                when (status) {
                    // The data is assigned as it is, so a SUCCESS result without data emits null
                    // to observers.
                    SUCCESS -> showResultData.value = data
                    else -> showError(message)
                }
            }
        }
    }

    fun insertVideoInteraction(videoToken: String?, interactionTypeId: Int, receiverPhone: String) {
        launchAsync(true) {
            with(api.postCelebrityInsertInteraction(CelebrityInteractionRequest(videoToken, interactionTypeId, receiverPhone)).await()) {
                when (status) {
                    // Unlike loadShowCelebrityVideo, a SUCCESS result with null data throws here
                    // because of the !!.
                    SUCCESS -> insertResultData.value = data!!
                    else -> showError(message)
                }
            }
        }
    }

    fun loadCelebrityVideo(orderToken: String?) {
        launchAsync(true) {
            with(api.getCelebrityVideo(orderToken).await()) {
                when (status) {
                    SUCCESS -> {
                        // The response is cached before branching, so getCelebrityVideos reflects
                        // it even when the rest of the branch publishes little.
                        celebrityResponse = data

                        // The selection is the first entry flagged selected. For example, a sender
                        // list whose second entry alone is selected yields that entry. A list with
                        // nothing selected, or a null list, yields null and leads to the else
                        // branch.
                        val senderName = data?.senderNameList?.firstOrNull { it.selected }
                        val receiverName = data?.receiverNameList?.firstOrNull { it.selected }

                        // With both a sender and a receiver preselected, show their videos and publish the defaults
                        if (senderName != null && receiverName != null) {
                            videosData.value = data?.celebrityVideoList.orEmpty()
                            // The !! cannot fail here, because a non-null senderName means data
                            // was non-null. The name and type streams are not set on this path, so
                            // observers get those lists only inside DefaultSelections.
                            defaultSelectionsData.value = DefaultSelections(data!!.receiverNameList, data!!.senderNameList, data!!.videoTypeList)
                        } else {
                            // Without both preselections, the full selection lists and the default
                            // video list are published instead.
                            receiverNamesData.value = data?.receiverNameList.orEmpty()
                            senderNamesData.value = data?.senderNameList.orEmpty()
                            videoTypesData.value = data?.videoTypeList.orEmpty()
                            videosData.value = data?.defaultCelebrityVideoList.orEmpty()
                        }
                        // The phone number is published on every success and falls back to an
                        // empty string when it is missing.
                        phoneNumberData.value = data?.receiverPhoneNumber.orEmpty()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun loadReceiverNames(senderId: Int) {
        launchAsync(true) {
            with(api.getCelebrityReceiverNames(senderId).await()) {
                when (status) {
                    // The !! throws if a SUCCESS result arrives without data.
                    SUCCESS -> receiverNamesData.value = data!!.nameList
                    else -> Unit
                }
            }
        }
    }

    fun loadVideoTypes(senderId: Int, receiverId: Int) {
        launchAsync(true) {
            with(api.getCelebrityVideoTypes(senderId, receiverId).await()) {
                when (status) {
                    // Missing data becomes an empty list, which clears any video types published
                    // earlier.
                    SUCCESS -> videoTypesData.value = data?.videoTypeList.orEmpty()
                    else -> Unit
                }
            }
        }
    }

    fun loadVideos(senderId: Int, receiverId: Int, videoTypeId: Int) {
        launchAsync(true) {
            with(api.getCelebrityVideoByIds(senderId, receiverId, videoTypeId).await()) {
                when (status) {
                    SUCCESS -> {
                        // This replaces whatever loadCelebrityVideo last put on the videos stream.
                        videosData.value = data?.celebrityVideoList.orEmpty()
                    }
                    else -> Unit
                }
            }
        }
    }

}
