package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CardMessageModel
import com.seltavel.codex.models.CardMessageRequest
import com.seltavel.codex.models.CardMessagesViewModel
import com.seltavel.codex.models.ShoppingCartViewModel

/**
 * View model of the card message step of the checkout (CardMessageFragment): the card messages of
 * the cart items, the sending reasons with the one chosen, the ready-made messages, and saving a
 * message.
 */
class CheckoutCardMessageViewModel(
    private val api: Api
) : CoreViewModel() {

    /** The card message of every cart item. */
    val cardMessageList = MutableLiveData<List<CardMessageModel>?>()

    /** All sending reasons, as the server lists them. */
    val reasonList = MutableLiveData<List<BaseItemModel>>()

    /** The chosen sending reason; null when none is chosen. */
    val reasons = MutableLiveData<BaseItemModel?>()

    /** The ready-made messages offered in the ready-to-use dialog. */
    val readyMessages = MutableLiveData<CardMessagesViewModel?>()

    /** The cart after a message was saved. */
    val cartChange = MutableLiveData<ShoppingCartViewModel>()

    /** The cart after its discount was cancelled, for the price rows. */
    val priceUpdate = MutableLiveData<ShoppingCartViewModel?>()

    /** A reason chosen before the reasons arrived; applied once they do. */
    private var pendingReasonKey: Int? = null

    /**
     * Loads what the message form offers: the sending reasons and the ready-made messages.
     */
    fun initInputs() {
        if (reasonList.value == null) {
            api.getCheckOutSendingReasonGetCh().call { response ->
                reasonList.value = response.sendingReasons.orEmpty()
                pendingReasonKey?.let { selectReasonId(it) }
            }
        }
        if (readyMessages.value == null) {
            api.sampleCardMessageCardMessageGetCh().call { readyMessages.value = it }
        }
    }

    /** Loads the card messages of the cart items again. */
    fun reloadCart() {
        api.checkoutGetCardMessageGet().call(showLoading = true) {
            cardMessageList.value = it.cardMessagesList
        }
    }

    /**
     * Chooses the reason with the given key. Before the reasons are loaded the key is kept and
     * applied when they arrive; null or an unknown key clears the choice.
     */
    fun selectReason(key: Int?) {
        pendingReasonKey = key
        if (reasonList.value == null) {
            initInputs()
        } else {
            selectReasonId(key)
        }
    }

    fun selectReasonId(key: Int?) {
        pendingReasonKey = key
        reasons.value = if (key == null) null else reasonList.value?.firstOrNull { it.key == key }
    }

    /**
     * Saves the message of one cart item with the chosen reason; the new cart then goes to
     * cartChange.
     */
    fun submitCardMessage(name: String, message: String, shoppingCartItemIdentifier: String) {
        val request = CardMessageRequest().apply {
            setName(name)
            setMessage(message)
            setShoppingCartItemIdentifier(shoppingCartItemIdentifier)
            // The placeholder row (key -1) stands for no reason.
            setSendingReason(reasons.value?.key?.takeIf { it != -1 })
        }
        api.checkoutCardMessagePost(request).call(showLoading = true) { cart ->
            OrderStepHelper.setCartDetail(cart.shoppingCart)
            cartChange.value = cart
        }
    }

    fun cancelDiscount() {
        api.checkoutCancelDiscountPost(false).call(showLoading = true) { cart ->
            OrderStepHelper.setCartDetail(cart.shoppingCart)
            priceUpdate.value = cart
        }
    }
}
