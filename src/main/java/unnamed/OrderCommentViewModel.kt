/*
 * Loads a customer's comment form for an order, submits the comment, and opens comment issues,
 * posting each outcome to LiveData for the screen. Each use case is handed to attach with a
 * callback that forwards its response to a private handler. loadCustomerComment should run first:
 * when its response needs no verification, it publishes the form and stores the analytic model and
 * the low and mid score rates. makeComment later sends those rates with the request, and its
 * handler reports from that analytic model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.order.CreateCommentIssuePostUseCase
import com.rallemex.rallemex.network.usecases.order.OrderCustomerCommentGetUseCase
import com.rallemex.rallemex.network.usecases.order.OrderMakeCommentPostUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CreateCommentIssueResponse
import com.seltavel.codex.models.MakeCommentCommentModel
import com.seltavel.codex.models.OrderCodeType
import com.seltavel.codex.models.OrderCustomerCommentResponse
import com.seltavel.codex.models.order.AnalyticModel

class OrderCommentViewModel(
    private val orderCustomerCommentGetUseCase: OrderCustomerCommentGetUseCase,
    private val orderMakeCommentPostUseCase: OrderMakeCommentPostUseCase,
    private val createCommentIssuePostUseCase: CreateCommentIssuePostUseCase,
    private val analyticsManager: AnalyticsManager,
    val orderVerificationStrategy: OrderVerificationStrategy,
) : CSViewModel() {

    private val customerCommentResponse = MutableLiveData<OrderCustomerCommentResponse>()
    val customerCommentLiveData = customerCommentResponse.toLiveData()
    /**
     * Carries a string resource id rather than text; the screen resolves it.
     */
    private val commentAlert = MutableLiveData<Int>()
    val commentAlertLiveData = commentAlert.toSingleEvent()

    private val makeCommentResult = MutableLiveData<OrderMakeCommentPostUseCase.Result>()
    val makeCommentResultLiveData = makeCommentResult.toSingleEvent()

    private val successMessage = MutableLiveData<String>()
    val successMessageLiveData = successMessage.toSingleEvent()

    /**
     * Fires when the customer passes the verification started by loadCustomerComment.
     */
    val verificationEvent get() = orderVerificationStrategy.verificationEvent

    /**
     * Stays null until a loaded response passes the verification check; while null, onCommentMade
     * sends no analytics event.
     */
    private var analyticModel: AnalyticModel? = null
    /**
     * Both rates stay -1 until a load passes verification, so calling makeComment before that
     * sends -1 and -1 with the request.
     */
    private var lowScoreRate: Int = -1
    private var midScoreRate: Int = -1

    fun loadCustomerComment(oid: String, cid: String) {
        attach(orderCustomerCommentGetUseCase.execute(OrderCustomerCommentGetUseCase.Request(oid, cid)) {
            onCustomerCommentLoaded(oid, it)
        })
    }

    fun makeComment(oid: String, cid: String, name: String, comment: String, rate: Int) {
        attach(orderMakeCommentPostUseCase.execute(
            OrderMakeCommentPostUseCase.Request(
                oid,
                cid,
                MakeCommentCommentModel(name, comment, rate), lowScoreRate, midScoreRate
            )
        ) {
            onCommentMade(rate, oid, it)
        })
    }


    fun createCommentIssue(
        important: Boolean,
        oid: String,
        comment: String,
        successMessage: String
    ) {
        attach(createCommentIssuePostUseCase.execute(
            CreateCommentIssuePostUseCase.Request(
                important,
                oid,
                comment
            )
        ) {
            onCommentIssueCreated(successMessage, it)
        })
    }

    private fun onCustomerCommentLoaded(oid: String, commentResponse: OrderCustomerCommentResponse) {
        // When verification is required, nothing is posted or stored, so the fields keep their
        // earlier values (initially null and -1).
        if (orderVerificationStrategy.isVerificationRequired(
                commentResponse.customerVerify,
                oid,
                OrderCodeType.OrderProductId
            )
        ) return

        // The alert is extra: the response is still posted and the fields are still set when
        // isComment is true.
        if (commentResponse.isComment) {
            commentAlert.setThreadingValue(R.string.ot_comment_iscomment_alert)
        }
        customerCommentResponse.setThreadingValue(commentResponse)
        analyticModel = commentResponse.analyticModel
        lowScoreRate = commentResponse.ratingLowScoreRate
        midScoreRate = commentResponse.ratingMidScoreRate
    }

    private fun onCommentMade(
        rate: Int,
        oid: String,
        result: OrderMakeCommentPostUseCase.Result,
    ) = with(result) {

        // Exactly one LiveData receives the outcome: a non-null isLowRate sends the whole result,
        // while a null one posts only its success message.
        if (result.isLowRate != null) {
            makeCommentResult.setThreadingValue(result)
        } else {
            this@OrderCommentViewModel.successMessage.setThreadingValue(result.successMessage)
        }

        analyticModel?.let {
            val value = it.getEventValue().toString()
            val transactionId = it.getTransactionId().toString()
            val transactionNumber = it.getTransactionNumber().orEmpty()
            val ecommCode = transactionNumber.orEmpty()
            // The numeric rate goes in the productId slot as text, so a rate of 4 is sent as "4".
            val productId = rate.toString()
            analyticsManager.sendCommentEvent(value, transactionId, ecommCode, productId, oid)
        }
    }

    private fun onCommentIssueCreated(
        successMessage: String, response: CreateCommentIssueResponse
    ) {
        // The qualifier is needed because the parameter shadows the property; the text posted is
        // the caller's, not anything from the response.
        this@OrderCommentViewModel.successMessage.setThreadingValue(successMessage)
    }
}
