package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.data.models.CsContractModel
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.model.LoginType
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.rallemex.network.usecases.auth.LoginUseCase
import com.rallemex.rallemex.network.usecases.auth.RegisterUseCase
import com.rallemex.rallemex.network.usecases.contents.CustomerContractUseCase
import com.rallemex.rallemex.ui.auth.widget.ContractsComponent
import com.seltavel.codex.models.CustomerTrackingRequest
import com.seltavel.codex.models.RegisterModel

/**
 * State of the login and register tabs (AuthBaseFragment and its subclasses). The general
 * settings (which social logins are on, the contract options) are loaded once; a successful login
 * posts the login type that was used, a successful registration posts the register result, and a
 * tapped contract posts its text to be shown.
 */
class AuthViewModel(
    private val loginUseCase: LoginUseCase,
    private val registerUseCase: RegisterUseCase,
    generalSettingsUseCase: GeneralSettingsUseCase,
    private val customerContractUseCase: CustomerContractUseCase
) : CSViewModel() {

    /** A contract to show: its [type], whose label is the title, and its [content]. */
    data class Outcome(val type: ContractsComponent.ContractType, val content: String)

    private val settings = MutableLiveData<GeneralSettingsModel>()
    private val loginType = EventLiveData<LoginType>()

    private val contractEvents = EventLiveData<Outcome>()
    private val registerEvents = EventLiveData<RegisterUseCase.Result>()

    /** Contract texts to open, one event per tap. */
    val navigationEvents: LiveData<Outcome>
        get() = contractEvents

    /** Results of a successful registration, with the server's message to show. */
    val errorEvents: LiveData<RegisterUseCase.Result>
        get() = registerEvents

    init {
        attach(generalSettingsUseCase.execute(Unit) { settings.setThreadingValue(it) })
    }

    fun settingsResult(): LiveData<GeneralSettingsModel> = settings

    fun loginTypeResult(): LiveData<LoginType> = loginType

    /** The device id goes with every login and registration as its tracking id. */
    private val uuid: String
        get() = DeviceInfo.getDeviceId().orEmpty()

    fun login(email: String, password: String) {
        login(LoginType.EmailAndPassword(email, password, uuid))
    }

    /** Facebook login with the access token the Facebook sign-in returned. */
    fun setToken(token: String) {
        login(LoginType.Facebook(token, uuid))
    }

    /** Google login with the id token the one-tap sign-in returned. */
    fun setGoogleToken(token: String) {
        login(LoginType.Google(token, uuid))
    }

    private fun login(type: LoginType) {
        // Only a completed login (credentials stored and user data synced) posts the type.
        attach(loginUseCase.execute(type) { loginType.setThreadingValue(type) })
    }

    fun register(email: String, name: String, password: String, permission: Boolean, orderId: Int?) {
        val request = RegisterModel(
            name, email, password, permission, orderId, CustomerTrackingRequest(uuid),
            null, null, null, 0
        )
        attach(registerUseCase.execute(request) { registerEvents.setThreadingValue(it) })
    }

    /** Loads the contract texts and posts the one [type] names. */
    fun contract(type: ContractsComponent.ContractType) {
        attach(customerContractUseCase.execute(Unit) {
            contractEvents.setThreadingValue(Outcome(type, contentOf(it.contracts, type)))
        })
    }

    private fun contentOf(contracts: CsContractModel, type: ContractsComponent.ContractType): String =
        when (type) {
            ContractsComponent.ContractType.CONTRACT -> contracts.customer
            ContractsComponent.ContractType.SECRET_POLICY -> contracts.personelDataPermission
            ContractsComponent.ContractType.PRIVACY -> contracts.privacyContract
            ContractsComponent.ContractType.REGISTRATION_PRIVACY -> contracts.registrationPrivacyContent
        }
}
