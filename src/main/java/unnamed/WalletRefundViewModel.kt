/*
 * Drives a wallet withdrawal flow, fetching the withdrawable wallet, a details preview for an
 * amount and the result of posting a withdrawal. Each method wraps an Api call in launchAsync and
 * branches on the result status. Data is posted only on SUCCESS with non-null data, and any other
 * status besides ERROR is ignored. The wallet is fetched once in init, while details and the
 * withdrawal post are started by callers.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.WalletGetWithDrawResponse
import com.seltavel.codex.models.WalletPostWithDrawResponse
import com.seltavel.codex.models.WalletWithDrawDetailsResponse
import com.seltavel.codex.models.WalletWithDrawRequest

class WalletRefundViewModel(private val api: Api) : BaseViewModel() {

    private val walletData = MutableObservable<WalletGetWithDrawResponse>()
    /**
     * The getter returns the same object as walletData, typed as LiveData, so callers cannot post
     * to it. The other public properties follow the same pattern.
     */
    val wallet: LiveData<WalletGetWithDrawResponse>
        get() = walletData

    private val walletDetailsData = MutableObservable<WalletWithDrawDetailsResponse>()
    val walletDetails: LiveData<WalletWithDrawDetailsResponse>
        get() = walletDetailsData

    private val withdrawPostData = MutableObservable<WalletPostWithDrawResponse>()
    val withdrawPost: LiveData<WalletPostWithDrawResponse>
        get() = withdrawPostData


    /**
     * Only loadWalletDetails posts here. The other two methods report errors through showError.
     */
    private val errorData = MutableObservable<ApiError>()
    val errors: LiveData<ApiError>
        get() = errorData


    /**
     * Runs without the loading indicator. Its errors reach observers of errors rather than
     * showError.
     */
    fun loadWalletDetails(amount : Double?){
        launchAsync (
                block = {

                    val result = api.getWalletWithDrawDetails(WalletWithDrawRequest(amount)).await()
                    when (result.status) {
                        ResultStatus.ERROR -> {
                            result.error?.let { errorData.postValue(it) }
                        }
                        ResultStatus.SUCCESS -> {
                            result.data?.let {
                                // Same value as it. The non-null check comes from the enclosing
                                // let.
                                walletDetailsData.postValue(result.data!!)
                            }
                        }
                        else -> {}
                    }
                },
                showLoading = false
        )
    }

    /**
     * Shows loading while the post is in flight. An ERROR result with no error object is dropped
     * silently.
     */
    fun postWalletWithDraw(amount : Double?) {
        launchAsync (
                block = {
                    val result = api.postWalletWithDraw(WalletWithDrawRequest(amount)).await()

                    when (result.status) {
                        ResultStatus.ERROR -> {
                            result.error?.let { showError(it) }
                        }
                        ResultStatus.SUCCESS -> {
                            result.data?.let {
                                withdrawPostData.postValue(it)
                            }
                        }
                        else -> {}
                    }
                },
                showLoading = true)
    }

    private fun loadWallet() {
        launchAsync (
                block = {
                    val result = api.getWalletWithDraw().await()

                    when (result.status) {
                        ResultStatus.SUCCESS -> {
                            result.data?.let {
                                walletData.postValue(it)
                            }
                        }
                        ResultStatus.ERROR -> {
                            result.error?.let { showError(it) }
                        }
                        else -> {}
                    }
                },
                showLoading = true
        )
    }

    /**
     * Runs at construction, so the wallet request starts before any observer attaches.
     */
    init {
        loadWallet()
    }
}
