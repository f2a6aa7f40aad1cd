/*
 * Turns five app-wide streams into an ordered list of menu entries and publishes it as menu. The
 * five streams are login state, general settings, the create-offer-link flag, the gift check count
 * and the country flag. The init block joins combineLatest, debounce and buildMenu into one
 * subscription, so a change in any source rebuilds the whole list. Wallet data is fetched only
 * when loadWallet is called, and it reaches observers through wallet.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.wallet.WalletGetUseCase
import com.rallemex.corev2.extension.isNotNull
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WalletResponse
import java.util.concurrent.TimeUnit

class MenuViewModel(
    appBehaviour: AppBehaviour,
    private val localRepo: PreferenceStore,
    private val walletGetUseCase: WalletGetUseCase
) : CSViewModel() {
    private val menuState = MutableLiveData<MenuState>()
    val menu: LiveData<MenuState> = menuState.toLiveData()

    private val walletState = MutableLiveData<WalletResponse>()
    val wallet = walletState.toSingleEvent()

    init {
        // combineLatest emits nothing until each of the five sources has emitted once. After that,
        // any single change re-emits with the latest values of the others, and CombineStateMapper
        // packs them into the AccountItemsSource that buildMenu reads.
        val disposable = Observable.combineLatest(
            appBehaviour.loginState,
            appBehaviour.generalSettings,
            appBehaviour.showCreateOfferLink,
            appBehaviour.giftChecksCount,
            appBehaviour.countryFlag,
            CombineStateMapper()
        ).debounce(100, TimeUnit.MILLISECONDS).map {
            // debounce keeps only the last emission of a burst arriving within 100 ms, so several
            // sources changing together cause one rebuild. It emits on RxJava's computation
            // scheduler, so the built state reaches the LiveData off the main thread.
            buildMenu(it)
        }.subscribe {
            menuState.setThreadingValue(it)
        }
        attach(disposable)
    }

    fun buildMenu(source: AccountItemsSource): MenuState {
        val isLoggedIn = source.isLoggedIn
        val generalSettings = source.generalSettings
        val isOfferLink = source.isShowCreateOfferLink
        val giftCheckCount = source.giftChecksCount
        val flag = source.countryFlag

        val list = ArrayList<MenuItem2>()

        // The order of adds here is the order of the menu. Example: with vouchers, offer link,
        // stored cards, flag, live chat and rate-us all off, a logged-in user gets nine entries:
        // order track, account, addresses, reminders, gift checks, notifications, support, video
        // card and campaigns. A logged-out user with the same flags gets seven.
        if(isLoggedIn) {
            list.add(MenuItem2(R.string.order_my_track, R.drawable.vc_dock_order_track, DeepLinkDestination.ORDER_TRACK))
            if (generalSettings.settings.isVoucherEnabled) {
                list.add(MenuItem2(R.string.coupons_mycoupon, R.drawable.vc_dock_coupon, DeepLinkDestination.MY_COUPONS))
            }
            list.add(MenuItem2(R.string.my_account_setting, R.drawable.vc_dock_account_info))
            list.add(MenuItem2(R.string.menu_my_addresses, R.drawable.vc_dock_address_list, DeepLinkDestination.ADDRESS))
            if (isOfferLink) {
                list.add(MenuItem2(R.string.create_link, R.drawable.vc_dock_link, DeepLinkDestination.LINK_CREATE))
            }
            list.add(MenuItem2(R.string.menu_my_reminder, R.drawable.vc_dock_reminder, DeepLinkDestination.REMINDER_LIST))
            if (generalSettings.settings.showCustomerCards) {
                list.add(MenuItem2(R.string.my_saved_credit_card, R.drawable.vc_dock_saved_card, DeepLinkDestination.STORED_CARDS))
            }
            list.add(MenuItem2(R.string.my_gift_checks, R.drawable.vc_dock_gift_checks, DeepLinkDestination.GIFTCHECKS, null, giftCheckCount))
        } else {
            list.add(MenuItem2(R.string.member_login, R.drawable.vc_dock_login, DeepLinkDestination.LOGIN))
            list.add(MenuItem2(R.string.register, R.drawable.vc_dock_register, DeepLinkDestination.REGISTER))
            val guestOrderTrackItem = MenuItem2(if(isLoggedIn) R.string.order_track else R.string.order_tracking, R.drawable.vc_dock_order_track, DeepLinkDestination.GUEST_ORDER_TRACK)
            list.add(guestOrderTrackItem)
        }

        if (flag.isNotNull()) {
            // The settings entry exists only when a country flag is present, and it carries that
            // flag as its fourth argument, with -1 in the icon position.
            list.add(MenuItem2(R.string.setting, -1, DeepLinkDestination.SETTINGS, flag))
        }
        list.add(MenuItem2(R.string.my_notifications, R.drawable.vc_dock_notification, DeepLinkDestination.NOTIFICATIONS))
        val csContactStatus = generalSettings.contactStatus
        // contactStatus may be null, and the chat entry needs it present with its IVR flag set.
        if (csContactStatus != null && csContactStatus.isIvrActive) {
            list.add(MenuItem2(R.string.livechat_detail_live_chat, R.drawable.vc_live_chat, DeepLinkDestination.CHAT))
        }
        list.add(MenuItem2(R.string.support_title, R.drawable.vc_dock_faq, DeepLinkDestination.SUPPORT))
        list.add(MenuItem2(R.string.menu_video_card, R.drawable.vc_dock_video_card, DeepLinkDestination.VIDEO_CARD))
        list.add(MenuItem2(R.string.campaigns_pagename, R.drawable.vc_dock_campaign, DeepLinkDestination.CAMPAIGNS))
        if (generalSettings.settings.isRateUs) {
            list.add(MenuItem2(R.string.section_rate, R.drawable.vc_dock_rate_us, DeepLinkDestination.RATE))
        }
        return MenuState(list,isLoggedIn)
    }


    /**
     * Each call starts a new request and attaches it; its result lands in walletState, which backs
     * wallet.
     */
    fun loadWallet() {
        attach(walletGetUseCase.execute(Unit, Consumer<WalletResponse> {
            walletState.setThreadingValue(it)
        }))
    }
}
