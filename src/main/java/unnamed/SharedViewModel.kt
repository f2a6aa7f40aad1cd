package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.models.CityModel

/**
 * Activity-scoped state that screens of one flow hand to each other: the city chosen on the city
 * search screen, login completion, product availability from the date picker and the request to
 * reload the home page.
 */
class SharedViewModel : CoreViewModel() {

    /**
     * City chosen for the product detail and checkout flow; null when the region was cleared.
     */
    val cityLiveData = MutableLiveData<CityModel?>()

    /**
     * City chosen on the city search screen when it was opened from the comments screen.
     */
    val cityModelLiveData: MutableLiveData<CityModel?>? = MutableLiveData()

    /**
     * The city currently chosen for the product detail flow.
     */
    val cityCurrent: LiveData<CityModel?> get() = cityLiveData

    /**
     * Same as [cityCurrent], observed by the product detail screen.
     */
    val selectedCity: LiveData<CityModel?> get() = cityLiveData

    /**
     * The chosen city, observed by the product list to restart its paging when the city changes.
     */
    val cityChanged: LiveData<CityModel?> get() = cityLiveData

    val countryChangedLiveData = MutableLiveData<Boolean>()

    val loginCompleted = MutableLiveData<Boolean>()

    val productAvailability = MutableLiveData<Boolean?>()

    private val reloadHome = MutableLiveData<Boolean>()

    fun reloadHomeEvent(): MutableLiveData<Boolean> = reloadHome

    /**
     * Forgets the comment screen's city.
     */
    fun clearState() {
        cityModelLiveData?.value = null
    }

    /**
     * Forgets every choice, as after a change of country or language.
     */
    fun reset() {
        cityLiveData.value = null
        cityModelLiveData?.value = null
        productAvailability.value = null
    }
}
