/*
 * Adds a campaign's coupon through the API, sending the user through login first when no token is
 * stored, and publishes per-campaign loading state. collect picks the path: without a token it
 * opens the auth pager and, once login succeeds, queues addCoupon on the queue executor; with a
 * token it launches addCoupon at once. Each addCoupon emits a loading-true state, then a
 * loading-false state whether the call returns or throws.
 */
package unnamed

import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.BehaviorRelay
import androidx.lifecycle.lifecycleScope
import com.rallemex.rallemex.ui.auth.AuthPagerFragment
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CouponsAddRequestModel
import com.seltavel.core.CoreFragment
import kotlinx.coroutines.launch

class CouponsCollectManagement(private val api: Api, private val spHelper: PreferenceHelper) {

    private val stateRelay = BehaviorRelay.create<CouponState>()
    suspend fun addCoupon(campaignId: String, iteractor: CoreViewModel.CoreViewCallbacks?) {

        stateRelay.accept(CouponState(campaignId, true))

        iteractor?.showLoading()
        try {
            val response = api.addCoupon(CouponsAddRequestModel(campaignId)).await()
            iteractor?.hideLoading()
            stateRelay.accept(CouponState(campaignId, false))
            // A response can carry an error without throwing; it is shown only after loading has
            // been hidden and the state cleared.
            response.error?.let { iteractor?.showError(it) }
        } catch (it: Throwable) {
            stateRelay.accept(CouponState(campaignId, false))
            iteractor?.hideLoading()
            // Only ApiErrorException details reach showError; any other throwable just ends
            // loading.
            if (it is ApiErrorException) {
                iteractor?.showError(it.error)
            }
        }
    }

    /**
     * The lock covers only choosing the path and launching; the request itself runs later in a
     * coroutine, outside the lock.
     */
    @Synchronized
    fun collect(campaignId: String, coreFragment: CoreFragment, queueExecutor: QueueExecutor) {
        if (spHelper.hasToken().not()) {
            coreFragment.run {
                val processName = "Login.Process.Name"
                // The listener is keyed by processName, the same value put into the auth pager's
                // arguments below, which ties the login result back to this call.
                AuthBaseFragment.registerProcessListener(coreFragment, processName) { authResult ->
                    if (authResult.isLogged) {
                        coreFragment.lifecycleScope.launch {
                            queueExecutor.enqueue {
                                addCoupon(campaignId, mActivityIteractor)
                            }
                        }
                    }
                }
                putFragmentToBackStack(
                    AuthPagerFragment.Factory().newInstance().apply {
                        // Mask 239: every argument but processName keeps its default.
                        arguments = AuthArgs(null, null, 0, null, processName, false, null, null, 239, null).toBundle()
                    },
                    null,
                    null
                )
            }
        } else {
            coreFragment.lifecycleScope.launch {
                addCoupon(campaignId, coreFragment.mActivityIteractor)
            }
        }
    }


    /**
     * BehaviorRelay replays the latest state to each new subscriber.
     */
    fun getStates(): Relay<CouponState> = stateRelay

    companion object

    data class CouponState(val campaignId: String, val isLoading: Boolean)
}
