package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.seltavel.codex.models.CityModel
import java.util.Optional

/**
 * Activity-scoped state that screens of one flow hand to each other: the city chosen on the city
 * search screen, login completion, product availability from the date picker and the request to
 * reload the home page. The chosen city is also the app's city ([AppBehaviour.city]), which the
 * home screen's gift finder shows ("none chosen" until one is).
 */
class SharedViewModel(private val appBehaviour: AppBehaviour) : CoreViewModel() {

    /**
     * City chosen for the product detail and checkout flow; null when the region was cleared.
     */
    val cityLiveData = object : MutableLiveData<CityModel?>() {
        override fun setValue(value: CityModel?) {
            super.setValue(value)
            appBehaviour.city.accept(Optional.ofNullable(value))
        }
    }

    init {
        if (!appBehaviour.city.hasValue()) appBehaviour.city.accept(Optional.empty())
    }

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
