/*
 * Loads categories each time appBehaviour.loginState emits, publishes the main list, the
 * sub-category title and the sub-category list through LiveData, and builds a navigation analytics
 * record (navigationClick) one level at a time. concatMap runs one request per login-state
 * emission and waits for each to finish before starting the next, so results arrive in emission
 * order. After each result the first main category is recorded as the first level. Screens then
 * update the record through changeCategoryLevel and send it with sendNavigationAnalytics, so the
 * record holds whatever was picked before the send.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.categories.CategoriesUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.CategoryItemModel
import com.seltavel.codex.models.SegmentCategoryNavigationClicked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesViewModel(
    appBehaviour: AppBehaviour,
    private val segmentManager: SegmentEventTracker,
    private val categoriesUseCase: CategoriesUseCase,
    private val spHelper: PreferenceHelper,

    ) : CSViewModel() {

    /**
     * Written only by the login-state subscription; observers read it through mainCategoriesEvent.
     */
    private val mainCategoriesState = MutableLiveData<List<CategoryItemModel>>()
    private val mainCategoriesEvent: LiveData<List<CategoryItemModel>> = mainCategoriesState.toSingleEvent()
    val mainCategories: LiveData<List<CategoryItemModel>>
        get() = mainCategoriesEvent

    /**
     * Nullable because it comes either from the use-case result or from a picked category's name.
     */
    private val subCategoriesTitleState = MutableLiveData<String?>()
    val subCategoriesTitle: LiveData<String?> = subCategoriesTitleState.toLiveData()

    private val subCategoriesState = MutableLiveData<List<CategoryItemModel>>()
    private val subCategoriesEvent: LiveData<List<CategoryItemModel>> = subCategoriesState.toSingleEvent()
    val subCategories: LiveData<List<CategoryItemModel>>
        get() = subCategoriesEvent

    /**
     * One mutable record shared by all levels; updateNavigation edits it in place and replaces it
     * only on a new main-level pick.
     */
    private var navigationClick = SegmentCategoryNavigationClicked()

    init {
        val disposable = appBehaviour.loginState
            .subscribeOn(Schedulers.io())
            .concatMap {
                // Every login-state emission triggers a fresh request with isCS = true. The empty
                // error handler below means an error ends the Rx chain, so later login changes
                // load nothing.
                categoriesUseCase.execute(
                    request = CategoriesUseCase.Request(
                        isCS = true
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mainCategoriesState.setThreadingValue(result.mainCategories)
                subCategoriesTitleState.setThreadingValue(result.subCategoriesTitle)
                subCategoriesState.setThreadingValue(result.subCategories)

                // Index 0 is recorded as position 1, so first-level positions here count from one.
                if (result.mainCategories.isNotEmpty()) {
                    updateNavigation(
                        categoryLevel = CategoryLevel.MainLevel,
                        categoryItem = result.mainCategories[0],
                        position = 1
                    )
                }
            }, { })
        attach(disposable)
    }

    /**
     * Changes only the fields for the given level. The country is refreshed on every call,
     * whatever the level.
     */
    private fun updateNavigation(
        categoryLevel: CategoryLevel,
        categoryItem: CategoryItemModel,
        position: Int,
        name: String? = null,
        clearThirdLevel: Boolean = false
    ) {
        navigationClick.selectedCountry = spHelper.getCountryAndLanguage().countryShort
        when (categoryLevel) {
            CategoryLevel.MainLevel -> {
                // A new main pick after a second level was recorded starts a blank record, so old
                // second- and third-level values are not sent with the new first level.
                if (!navigationClick.secondLevelName.isNullOrEmpty()) {
                    navigationClick = SegmentCategoryNavigationClicked()
                }
                // A missing analytics subtitle is stored as an empty string, not null.
                navigationClick.firstLevelName = categoryItem.analyticSubtitle ?: ""
                navigationClick.firstLevelPosition = position
                navigationClick.setForYouNavigation(categoryItem.isForYouNavigation)
            }
            CategoryLevel.SubLevel -> {
                // Position 1 takes the caller's breadcrumb name instead of the item's subtitle.
                // Through changeCategoryLevel that name may be null.
                if (position == 1) {
                    navigationClick.secondLevelName = name
                } else {
                    navigationClick.secondLevelName = categoryItem.analyticSubtitle
                }

                navigationClick.secondLevelPosition = position
                // changeCategoryLevel sets this for every SubLevel pick, so a new second level
                // always drops the old third level.
                if (clearThirdLevel) {
                    navigationClick.thirdLevelName = null
                    navigationClick.thirdLevelPosition = null
                }
            }
            CategoryLevel.SubSubLevel -> {
                // A row with id 0 is tracked by the breadcrumb name passed in.
                if (categoryItem.id == 0) {
                    navigationClick.thirdLevelName = name
                } else {
                    navigationClick.thirdLevelName = categoryItem.analyticSubtitle
                }
                // Stored relative to the second level. For example, index 7 with
                // secondLevelPosition 3 records 4. With no second position the index is kept as
                // is.
                navigationClick.thirdLevelPosition = position - (navigationClick.secondLevelPosition ?: 0)
            }
        }
    }

    /**
     * Runs on the Default dispatcher. The title becomes the picked category's name. The list is
     * rebuilt from its children, and the first child stands for the category itself.
     */
    fun updateMainSelectedCategory(subCategory: CategoryItemModel) {
        viewModelScope.launch(Dispatchers.Default) {
            subCategoriesTitleState.setThreadingValue(subCategory.name)

            val mainCategories = arrayListOf<CategoryItemModel>()

            subCategory.subCategories?.let { subList ->
                if (subList.isNotEmpty()) {
                    // The first child is copied to stand for this category itself, then the other
                    // children follow. For [A, B, C] the result is [A', B, C].
                    subCategory.subCategories?.first()?.copy(
                        id = subCategory.id,
                        subCategories = mutableListOf()
                    )?.let { mainCategories.add(it) }

                    mainCategories.addAll(
                        subCategory.subCategories?.drop(1) ?: listOf()
                    )
                }
            }
            // A null or empty child list publishes an empty list, which clears the sub-categories.
            subCategoriesState.setThreadingValue(mainCategories)
        }
    }

    /**
     * Records the category the user picked at [currentCategoryLevel] for the navigation event; a
     * new second-level pick drops the third level recorded before it. [breadcrumb] is the name
     * tracked for rows without an analytics name of their own.
     */
    fun changeCategoryLevel(
        currentCategoryLevel: CategoryLevel,
        category: CategoryItemModel,
        selectedIndex: Int,
        breadcrumb: String? = null
    ) = updateNavigation(
        categoryLevel = currentCategoryLevel,
        categoryItem = category,
        position = selectedIndex,
        name = breadcrumb,
        clearThirdLevel = currentCategoryLevel == CategoryLevel.SubLevel
    )

    /**
     * Sends the record as it stands without resetting it, so two calls in a row send the same
     * values.
     */
    fun sendNavigationAnalytics() {
        segmentManager.trackNavigationClicked(navigationClick)
    }

    /**
     * Chooses which fields of the navigation record updateNavigation writes.
     */
    sealed interface CategoryLevel {
        object MainLevel : CategoryLevel
        object SubLevel : CategoryLevel
        object SubSubLevel : CategoryLevel
    }
}
