/*
 * Backs an address form: it loads the lookup lists (countries, cities, states, sending places) and
 * the general settings that decide which fields are shown and how the postal code is typed and
 * checked, then creates, updates or deletes the address. Each use case call hands its result to a
 * callback that fills a private mutable holder, which is exposed read-only as LiveData or as a
 * single event. setAddress should be called before loadInitialData and saveAddress, because the
 * stored address overrides the settings for country, state and number visibility and decides
 * between update and create. Every subscription is attached to the view model so it ends in
 * onCleared.
 */
package unnamed

import android.content.res.Resources
import android.text.InputType
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.mobsandgeeks.saripaar.QuickRule
import com.rallemex.rallemex.network.model.Address
import com.rallemex.rallemex.network.model.AddressRequest
import com.rallemex.rallemex.network.model.Country
import com.rallemex.rallemex.network.usecases.AddressDeleteUseCase
import com.rallemex.rallemex.network.usecases.AddressPostUseCase
import com.rallemex.rallemex.network.usecases.AddressPutUseCase
import com.rallemex.rallemex.network.usecases.CitiesByStateGetUseCase
import com.rallemex.rallemex.network.usecases.CitiesGetUseCase
import com.rallemex.rallemex.network.usecases.CountriesGetUseCase
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.rallemex.network.usecases.SendingReasonsGetUseCase
import com.rallemex.rallemex.network.usecases.StatesGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.data.models.KeyValue
import com.rallemex.data.models.SuccessMessageModel
import com.rallemex.lolaflora.R

class AddressFormViewModel(
    private val spHelper: CountryAndLanguagePreferences,
    private val generalSettingsUseCase: GeneralSettingsUseCase,
    private val countriesGetUseCase: CountriesGetUseCase,
    private val citiesGetUseCase: CitiesGetUseCase,
    private val statesGetUseCase: StatesGetUseCase,
    private val citiesByStateGetUseCase: CitiesByStateGetUseCase,
    private val sendingReasonsGetUseCase: SendingReasonsGetUseCase,
    private val addressPutUseCase: AddressPutUseCase,
    private val addressPostUseCase: AddressPostUseCase,
    private val addressDeleteUseCase: AddressDeleteUseCase,
    private val resources: Resources
) : CSViewModel() {
    // CSViewModel.attach(d) in receiver form: the subscription is disposed in onCleared.
    @JvmName("attachSelf")
    private fun io.reactivex.disposables.Disposable.attach(): io.reactivex.disposables.Disposable = attach(this)


    /**
     * Holds only the current save call, so a new saveAddress cancels a save still in flight;
     * delete and load calls are not tracked here.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Address being edited, set by setAddress; null means the form creates a new address.
     */
    private var address: Address? = null

    // first: show exterior/interior number, second: show postal code
    private val postalCodeVisibility = MutableLiveValue<Pair<Boolean, Boolean>>()
    private val stateVisibility = MutableLiveValue<Boolean>()
    private val postalKeyboardType = MutableLiveValue<Int>()
    /**
     * First: the postal code length (the country's count, or the zipCodeMax resource); second: the
     * minimum-length rule for the field.
     */
    private val postalCodeRule = MutableLiveValue<Pair<Int, QuickRule<EditText>>>()
    private val sendingPlaces = MutableLiveValue<List<KeyValue>>()
    private val saveResult = MutableLiveValue<SuccessMessageModel>()
    private val countries = MutableLiveValue<List<Country>>()
    private val cities = MutableLiveValue<List<KeyValue>>()
    private val states = MutableLiveValue<List<KeyValue>>()
    private val citiesByState = MutableLiveValue<List<KeyValue>>()

    //region Exposed
    val countryList = countries.toLiveData()
    val postalCodeVisibilityLive = postalCodeVisibility.toLiveData()
    val stateVisibilityLive = stateVisibility.toLiveData()
    val postalKeyboardTypeLive = postalKeyboardType.toLiveData()
    val postalCodeRuleLive = postalCodeRule.toLiveData()
    /**
     * These lists and the save result are exposed through toSingleEvent, unlike the form
     * configuration above.
     */
    val cityList = cities.toSingleEvent()
    val stateList = states.toSingleEvent()
    val citiesByStateList = citiesByState.toSingleEvent()


    val sendingPlaceList = sendingPlaces.toSingleEvent()
    val saveResultLive = saveResult.toSingleEvent()
    //endregion

    fun saveAddress(addressRequest: AddressRequest) {
        disposable?.dispose()
        // An existing address is updated by its id; without one a new address is posted. Both
        // results go to the same saveResult event.
        disposable = if (address != null)
            addressPutUseCase.execute(Pair(address!!.id, addressRequest)) {
                saveResult.setThreadingValue(it)
            }.attach()
        else
            addressPostUseCase.execute(addressRequest) { saveResult.setThreadingValue(it) }.attach()
    }

    /**
     * Deletes by the given id, independent of the stored address, and reports through saveResult
     * just as saving does.
     */
    fun deleteAddress(addressId: Int) {
        addressDeleteUseCase.execute(addressId) { saveResult.setThreadingValue(it) }.attach()
    }

    /**
     * The three lists are requested independently of the settings call; only the states list
     * depends on settings, since it is fetched only when the state field is shown.
     */
    fun loadInitialData() {
        loadCities()
        loadCountries()
        loadSendingReasons()
        generalSettingsUseCase.execute(Unit) {
            // The edited address's country wins over the country saved in preferences, so editing
            // an address applies that address's country postal rules.
            val countryId = (address?.country?.key ?: spHelper.countryId.toInt())

            val showState = address?.showState ?: it.settings.showStateInfo
            stateVisibility.setValue(showState)

            if (showState) loadStates()

            // Without an address this falls back to the same showStateInfo setting used for the
            // state field.
            val showExtIntNo = address?.showExtIntNo ?: it.settings.showStateInfo
            // E.g. if countryId 3 is in postalCodeHideCountries, the pair becomes (showExtIntNo,
            // false) and the keyboard type and rule below keep whatever values they held before.
            var showPostalCode = !it.validations.postalCodeHideCountries.contains(countryId)

            postalCodeVisibility.setValue(Pair(showExtIntNo, showPostalCode))

            // Postal code keyboard type and length rule
            if (showPostalCode) {
                postalKeyboardType.setValue(
                    if (it.validations.postalCodeNumericKeyboardCountries.contains(countryId))
                        InputType.TYPE_CLASS_NUMBER
                    else
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                )

                // If the list holds several entries for the country, only the first is used.
                var postalCodeCountCountry = it.validations.postalCodeCountCountries
                    .firstOrNull { it.countryId == countryId }

                // E.g. an entry with postalCodeCount 5 gives Pair(5, MinLengthValidator(5, ...));
                // with no entry the pair holds the zipCodeMax resource value and a minimum length
                // of 1.
                postalCodeRule.setValue(
                    if (postalCodeCountCountry != null)
                        Pair(
                            postalCodeCountCountry.postalCodeCount,
                            MinLengthValidator(postalCodeCountCountry.postalCodeCount, R.string.valid_require_field, R.string.valid_zipcode, false)
                        )
                    else
                        Pair(
                            resources.getInteger(R.integer.zipCodeMax),
                            MinLengthValidator(1, R.string.valid_require_field, R.string.valid_zipcode, false)
                        )
                )
            }
        }.attach()
    }

    fun loadSendingReasons() {
        sendingReasonsGetUseCase.execute(Unit) {
            sendingPlaces.setThreadingValue(it.sendingPlaces)
        }.attach()
    }

    fun loadCities() {
        citiesGetUseCase.execute(Unit) { cities.setThreadingValue(it) }.attach()
    }

    /**
     * Fetched per selected state; each call adds a new subscription and earlier ones are not
     * cancelled.
     */
    fun loadCitiesByState(selectedStateId: Int) {
        citiesByStateGetUseCase.execute(selectedStateId) { citiesByState.setThreadingValue(it) }.attach()
    }

    fun loadCountries() {
        countriesGetUseCase.execute(Unit) { countries.setThreadingValue(it) }.attach()
    }

    /**
     * Only stores the address; nothing reloads, so loadInitialData must run afterward for the form
     * to reflect it.
     */
    fun setAddress(address: Address?) {
        this.address = address
    }

    /**
     * Private because loadInitialData calls it only when the state field is visible.
     */
    private fun loadStates() {
        statesGetUseCase.execute(Unit) { states.setThreadingValue(it) }.attach()
    }
}
