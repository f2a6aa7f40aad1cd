/*
 * Handles password change and password recovery, and keeps the required password count from the
 * general settings. Both requests go through the same use case. Each successful result first
 * applies any returned user information to the order and favorites holders. It then posts the
 * success message as a single event. The password count starts at a default and is replaced by
 * every value the settings stream emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.model.Validations
import com.rallemex.rallemex.network.usecases.auth.RecoverOrChangePasswordUseCase
import com.rallemex.rallemex.network.usecases.auth.SyncUserBasedInformationUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.ChangePasswordModel
import com.seltavel.codex.models.RecoverPasswordModel
import io.reactivex.android.schedulers.AndroidSchedulers

class PasswordViewModel(
    private val recoverOrChangePasswordUseCase: RecoverOrChangePasswordUseCase,
    private val appBehaviour: AppBehaviour
) : CSViewModel() {

    private val messageEvents = MutableLiveValue<String>()
    val message: LiveData<String> = messageEvents.toSingleEvent()

    // Starts at 3 until the general settings deliver the configured password count
    private val mutablePasswordLength = MutableLiveValue(3)

    val passwordCount: LiveData<Int> = mutablePasswordLength.toLiveData()

    init {
        // Settings are observed on the main thread and reduced to validations.passwordCount. Each
        // emission overwrites the current count.
        attach(appBehaviour.generalSettings.observeOn(AndroidSchedulers.mainThread())
            .map(GeneralSettingsModel::validations)
            .map(Validations::passwordCount)
            .subscribe(mutablePasswordLength::setThreadingValue))
    }

    fun changePassword(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirm: String
    ) {
        attach(
            recoverOrChangePasswordUseCase.execute(
                RecoverOrChangePasswordUseCase.Request.ChangePassword(
                    ChangePasswordModel(
                        oldPassword,
                        newPassword,
                        newPasswordConfirm
                    )
                )
            ) { result ->
                result.userInformation?.applyUserInformation()
                // The message is posted only after the user information has been applied.
                messageEvents.setThreadingValue(result.successMessage)
            }
        )
    }

    fun recoverPassword(
        token: String,
        email: String,
        newPassword: String,
        newPasswordConfirm: String
    ) {
        attach(
            recoverOrChangePasswordUseCase.execute(
                RecoverOrChangePasswordUseCase.Request.RecoverPassword(
                    RecoverPasswordModel(
                        email,
                        token,
                        newPassword,
                        newPasswordConfirm
                    )
                )
            ) { result ->
                result.userInformation?.applyUserInformation()
                messageEvents.setThreadingValue(result.successMessage)
            }
        )
    }

    /**
     * Applies only the parts of the result that are not null, so a result with none of them
     * changes nothing.
     */
    private fun SyncUserBasedInformationUseCase.Result.applyUserInformation() {
        accountInfoResponse?.let { accountInfo ->
            accountInfo.toInvoiceInfoRequest()?.let { OrderStepHelper.setInvoiceInfo(it) }
        }

        shoppingCartViewModel?.shoppingCart?.let { OrderStepHelper.setCartDetail(it) }
        // The favorite codes are added to the shared holder.
        favoriteVariantCodes?.productVariantCodes?.let { FavoritesHolder.getInstance().addAll(it) }
        walletShowPayment?.let { OrderStepHelper.setWalletPayment(it) }
    }
}
