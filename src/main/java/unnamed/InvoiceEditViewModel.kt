package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CountryViewModel

/**
 * View model of the invoice edit form: the countries offered for the phone country code.
 */
class InvoiceEditViewModel(
    private val api: Api
) : CoreViewModel() {

    /**
     * The countries of the last successful fetch; a failed call leaves the previous list.
     */
    val countryList = MutableLiveData<List<CountryViewModel>?>()

    fun fetchCountries() {
        api.commonCountriesGet().call(showLoading = true) {
            countryList.value = it.countries
        }
    }
}
