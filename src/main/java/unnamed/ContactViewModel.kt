/*
 * Builds the contact screen's item list by combining the orders relay, the FAQ subjects and the
 * general settings, and publishes it, navigation targets and message-send replies through
 * LiveData. The relay starts with an empty list, so the combined stream can emit once FAQ and
 * settings have each produced a value. loadActiveOrders later pushes orders into the relay, which
 * rebuilds the whole list. sendMessage and loadGuestOrder run one-off use cases whose callbacks
 * set LiveData, and loadGuestOrder goes through navigateToOrderDetail. Every subscription goes
 * through attach.
 */
package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import android.app.Application
import androidx.lifecycle.LiveData
import com.rallemex.rallemex.models.ContactAdapterModel
import com.rallemex.rallemex.models.ContactForm
import com.rallemex.rallemex.models.ContactIvr
import com.rallemex.rallemex.models.ContactOrder
import com.rallemex.rallemex.models.ContactQuestion
import com.rallemex.rallemex.models.ContactSection
import com.rallemex.rallemex.network.model.ContactMessage
import com.rallemex.rallemex.network.model.ContactMessageResponse
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.model.Subject
import com.rallemex.rallemex.network.usecases.ContactMessageUseCase
import com.rallemex.rallemex.network.usecases.FaqUseCase
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.rallemex.network.usecases.order.ActiveOrderUseCase
import com.rallemex.rallemex.network.usecases.order.OrderCancelUseCase
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase
import com.rallemex.rallemex.order.OrderDetailFragment
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.order.ActiveOrder
import com.seltavel.codex.models.order.OrdersModel

class ContactViewModel(private val analyticsManager: AnalyticsHub,
                       private val activeOrderUseCase: ActiveOrderUseCase,
                       private val orderCancelUseCase: OrderCancelUseCase,
                       private val contactMessageUseCase: ContactMessageUseCase,
                       private val orderGuestUseCase: OrderGuestUseCase,
                       faqUseCase: FaqUseCase,
                       generalSettingsUseCase: GeneralSettingsUseCase,
                       private val spHelper: CountryAndLanguagePreferences,
                       private val application: Application) : CSViewModel() {
    // CSViewModel.attach(d) in receiver form: the subscription is disposed in onCleared.
    @JvmName("attachSelf")
    private fun io.reactivex.disposables.Disposable.attach(): io.reactivex.disposables.Disposable = attach(this)


    /**
     * BehaviorRelay keeps its latest value and replays it to new subscribers. Because of the empty
     * default, the list is built without orders until loadActiveOrders pushes some, rather than
     * waiting for that call.
     */
    private val orders: BehaviorRelay<List<ActiveOrder>> = BehaviorRelay.createDefault(emptyList())

    private val contactItems: MutableLiveData<List<ContactAdapterModel>> = MutableLiveData()
    val contactItemsLive: LiveData<List<ContactAdapterModel>> = contactItems.toSingleEvent()

    private val detailNavigation: MutableLiveData<NavDirections> = MutableLiveData()
    val navigationLive = detailNavigation.toSingleEvent()

    private val messageResponse: MutableLiveData<ContactMessageResponse> = MutableLiveData()
    val messageResponseLive = messageResponse.toSingleEvent()

    init {
        // combineLatest emits only after all three sources have emitted once, then rebuilds on any
        // later emission from any of them. The error handler does nothing, and in RxJava an error
        // from any source ends the stream, so no later list is produced.
        Observable.combineLatest(orders,
                          faqUseCase.execute(false),
                          generalSettingsUseCase.execute(Unit),
                          { orders, contacts, settings ->
                              buildContactItems(orders, contacts, settings)
                          })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contactItems.setThreadingValue(it) }, { }).attach()
    }

    /**
     * Sections come in a fixed order: orders, FAQ with the call-us entry, the message form, then
     * IVR. Empty or disabled parts add nothing. Example: two orders, no FAQ subjects, contact form
     * on and IVR off give [orders header, order, order, send-message header, form].
     */
    private fun buildContactItems(orders: List<ActiveOrder>,
                                  questions: List<Subject>,
                                  settings: GeneralSettingsModel): ArrayList<ContactAdapterModel> =
        ArrayList<ContactAdapterModel>().apply {
            if (orders.isNotEmpty()) {
                add(ContactSection(R.string.ordertrack_pagename))
                addAll(orders.map { ContactOrder(it) })
            }

            if (questions.isNotEmpty()) {
                add(ContactSection(R.string.contact_faq))
                addAll(questions.map {
                    ContactQuestion(it.id,
                                    it.title,
                                    it.mobileIcon,
                                    it.imagePath,
                                    GlobalDirections.factory.subjectDestination(it))
                })

                // This check sits inside the FAQ block, so the call-us entry appears only when
                // there is at least one FAQ subject, even if the button or WhatsApp is enabled.
                if (settings.companyInformation.showCallUsButton || settings.whatsApp != null) {
                    add(ContactQuestion(11,
                                        application.getString(R.string.section_contact_us),
                                        "",
                                        "bizeulasin",
                                        GlobalDirections.factory.callUsDestination()))
                }
            }

            // contactStatus may be null, and comparing with true treats null as off.
            if (settings.contactStatus?.contactForm == true) {
                add(ContactSection(R.string.contact_send_message))

                // Logged-in users get the form prefilled with the stored name and email.
                add(if (spHelper.isLoggedIn()) ContactForm(spHelper.nameSurname,
                                                           spHelper.customerEmail)
                    else ContactForm())
            }

            if (settings.contactStatus?.isIvrActive == true) add(ContactIvr())
        }

    /**
     * Only the first tracking result is used, so a null or empty list means nothing navigates. A
     * missing token or email is passed as an empty string.
     */
    private fun navigateToOrderDetail(model: OrdersModel) {
        val orderProductTracking = model.orderProductTrackingResult?.getOrNull(0)
        if (orderProductTracking != null) {

            val quickRegister = model.quickRegister
            val customerToken = model.customerToken ?: ""
            val email = model.email ?: ""
            val customerVerify = model.customerVerify

            val args = OrderDetailFragment.createInstance(orderProductTracking,
                                                               quickRegister,
                                                               customerToken,
                                                               email,
                                                               false,
                                                               customerVerify).arguments

            detailNavigation.setValue(plainDestination(R.id.orderDetailFragment, args))
        }
    }

    /**
     * Either branch puts a new value into the relay, which rebuilds the list. Logged-out users get
     * an empty list, which drops the orders section.
     */
    fun loadActiveOrders() {
        when {
            spHelper.isLoggedIn() -> {
                activeOrderUseCase.execute(Unit) {
                    orders.accept(it)
                }.attach()
            }

            else -> orders.accept(emptyList())
        }
    }

    fun sendMessage(name: String, email: String, message: String, orderId: String) {
        // ContactMessage takes the order id before the message text, unlike this method's
        // parameter order.
        ContactMessage(name, email, orderId, message)
            .let { io ->
                contactMessageUseCase.execute(io) {
                    messageResponse.setThreadingValue(it)
                }.attach()
            }
    }

    /**
     * Looks up a guest order using the stored customer email, or an empty string when none is
     * stored, then navigates to its detail on success.
     */
    fun loadGuestOrder(orderId: String) {
        orderGuestUseCase.execute(OrderGuestUseCase.Request(spHelper.customerEmail
                                                            ?: "", orderId)) {
            navigateToOrderDetail(it)
        }.attach()
    }
}
