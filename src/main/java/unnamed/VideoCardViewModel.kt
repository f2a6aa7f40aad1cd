package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.usecases.videcard.StoriesGetUseCase
import com.seltavel.codex.models.StoryModel
import io.reactivex.functions.Consumer

/**
 * The stories of the video card screen. Request errors and the loader are shown by the use case
 * through the ApiHandler.
 */
class VideoCardViewModel(
    private val storiesGetUseCase: StoriesGetUseCase
) : CSViewModel() {

    private val storyList = MutableLiveValue<List<StoryModel>?>()

    /** The stories of the last load; nothing until one arrives. */
    val stories: LiveData<List<StoryModel>?> = storyList

    /** Asks the server for the video card page's stories; each call loads them again. */
    fun loadStories() {
        attach(
            storiesGetUseCase.execute(StoriesGetUseCase.Request(STORY_PAGE_TYPE), Consumer {
                storyList.setThreadingValue(it)
            })
        )
    }

    companion object {
        /** The page whose stories the server sends (pageType of contents/ch/story). */
        const val STORY_PAGE_TYPE = 1
    }
}
