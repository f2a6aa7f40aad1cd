package com.rallemex.rallemex.productdetail

import com.rallemex.rallemex.network.model.Address
import com.rallemex.rallemex.network.model.Subject
import com.rallemex.rallemex.ui.order.security.OrderVerification
import com.rallemex.corev2.extension.NavDirectionParcelize
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.ContentTemplateType
import com.seltavel.codex.models.CustomerContractModel
import com.seltavel.codex.models.GiftCheck
import com.seltavel.codex.models.PopUpModal
import com.seltavel.codex.models.ReminderModel
import com.seltavel.codex.models.SavedCreditCard
import com.seltavel.codex.models.WishlistCollectionEventPage
import unnamed.GlobalDirections

/**
 * Static-style facade over GlobalDirections.factory for this screen. The private constructor
 * blocks instances, so every call goes through the companion. Each method passes every argument by
 * position, so the defaults declared here, not any the factory may declare, are the values that
 * arrive.
 */
class ProductDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Six of the eight parameters are Strings forwarded in the factory's order, so swapping
         * two would still compile and send each value to the wrong slot. Omitted strings arrive as
         * "" rather than null, and an omitted position arrives as -1.
         */
        fun actionGlobalAuth(
            transitionName: String = "",
            email: String = "",
            position: Int = -1,
            senderName: String = "",
            processName: String = "",
            disableNavArrowList: Boolean = false,
            deepLink: String = "",
            args: NavDirectionParcelize? = null,
        ) = GlobalDirections.factory.actionGlobalAuth(
            transitionName,
            email,
            position,
            senderName,
            processName,
            disableNavArrowList,
            deepLink,
            args,
        )

        fun actionGlobalContactDetailFragment() = GlobalDirections.factory.actionGlobalContactDetailFragment()

        /**
         * All five arguments are nullable Strings forwarded by position, so their order here must
         * match the factory's.
         */
        fun actionHtmlSheet(
            loadUrl: String? = null,
            label: String? = null,
            closeButtonLink: String? = null,
            closeButtonText: String? = null,
            source: String? = null,
        ) = GlobalDirections.factory.actionHtmlSheet(loadUrl, label, closeButtonLink, closeButtonText, source)

        fun actionGlobalImageComplaint(imageId: String? = null) =
            GlobalDirections.factory.actionGlobalImageComplaint(imageId)

        fun actionGlobalImageConfirmationFragment(
            imageUrl: String? = null,
            imageId: String? = null
        ) =
            GlobalDirections.factory.actionGlobalImageConfirmationFragment(imageUrl, imageId)

        fun actionGlobalBasketFragment() =
            GlobalDirections.factory.actionGlobalBasketFragment()

        fun actionGlobalCampaignDetail(name: String, description: String, link: String) =
            GlobalDirections.factory.actionGlobalCampaignDetail(name, description, link)

        /**
         * Every parameter is required, including the nullable product, which must be passed
         * explicitly even when it is null. The nine String arguments depend on position alone, so
         * reordering them here or at a call site compiles silently.
         */
        fun actionGlobalSimilarProductsSheet(
            productId: Int,
            productCode: String,
            variantCode: String,
            productName: String,
            productImage: String,
            productCategoryId: Int,
            productECommerceCategoryName: String,
            productCurrencyCode: String,
            productUnitTotalPrice: Float,
            link: String,
            webLink: String,
            sourceType: String,
            product: AdsModel?,
        ) = GlobalDirections.factory.actionGlobalSimilarProductsSheet(
            productId,
            productCode,
            variantCode,
            productName,
            productImage,
            productCategoryId,
            productECommerceCategoryName,
            productCurrencyCode,
            productUnitTotalPrice,
            link,
            webLink,
            sourceType,
            product,
        )

        fun actionSaveCardInformation(
            contract: CustomerContractModel,
            savedCardAlias: String? = null,
        ) =
            GlobalDirections.factory.actionSaveCardInformation(contract, savedCardAlias)

        fun actionGlobalOrderVerification(orderVerification: OrderVerification) =
            GlobalDirections.factory.actionGlobalOrderVerification(orderVerification)

        fun actionGlobalImagePickerBottomDialog() =
            GlobalDirections.factory.actionGlobalImagePickerBottomDialog()

        fun actionGlobalAccountInfoFragment() =
            GlobalDirections.factory.actionGlobalAccountInfoFragment()

        fun actionGlobalCollectionDetailFragment(
            collectionId: String? = null,
            editMode: Boolean = false,
        ) =
            GlobalDirections.factory.actionGlobalCollectionDetailFragment(collectionId, editMode)

        fun actionGlobalUserInfoFragment() =
            GlobalDirections.factory.actionGlobalUserInfoFragment()

        fun actionGlobalCategoriesFragment() =
            GlobalDirections.factory.actionGlobalCategoriesFragment()

        fun actionGlobalGiftCheckDetailFragment(giftCheck: GiftCheck) =
            GlobalDirections.factory.actionGlobalGiftCheckDetailFragment(giftCheck)

        fun actionGlobalContactSettingsFragment() =
            GlobalDirections.factory.actionGlobalContactSettingsFragment()

        fun actionGlobalForgotPasswordFragment(userMailOrGsmNumber: String? = null) =
            GlobalDirections.factory.actionGlobalForgotPasswordFragment(userMailOrGsmNumber)

        fun actionGlobalCurrencySelectFragment() =
            GlobalDirections.factory.actionGlobalCurrencySelectFragment()

        fun actionGlobalAddressDetailFragment(address: Address? = null) =
            GlobalDirections.factory.actionGlobalAddressDetailFragment(address)

        fun actionGlobalSupportDetailFragment(subject: Subject) =
            GlobalDirections.factory.actionGlobalSupportDetailFragment(subject)

        fun actionGlobalCardEditFragment(cardModel: SavedCreditCard) =
            GlobalDirections.factory.actionGlobalCardEditFragment(cardModel)

        /**
         * updated has a default but fromEventPage after it does not. A caller who wants the
         * default for updated must pass fromEventPage by name, e.g. (12, fromEventPage = page).
         */
        fun actionGlobalCollectionUpdateProductSheet(
            productId: Int,
            updated: Boolean = false,
            fromEventPage: WishlistCollectionEventPage,
        ) =
            GlobalDirections.factory.actionGlobalCollectionUpdateProductSheet(productId, updated, fromEventPage)

        fun actionGlobalCardSaveSheet() =
            GlobalDirections.factory.actionGlobalCardSaveSheet()

        /**
         * editMode defaults to true here, while actionGlobalCollectionDetailFragment defaults it
         * to false, so a caller that omits it here sends editMode = true. Omitting fromEventPage
         * sends WishlistCollectionEventPage.Deeplink.
         */
        fun actionGlobalCollectionCreateOrUpdateSheet(
            collectionName: String? = null,
            collectionImageUrl: String? = null,
            editMode: Boolean = true,
            fromEventPage: WishlistCollectionEventPage = WishlistCollectionEventPage.Deeplink,
        ) =
            GlobalDirections.factory.actionGlobalCollectionCreateOrUpdateSheet(
                collectionName,
                collectionImageUrl,
                editMode,
                fromEventPage,
            )

        fun actionGlobalAppliedCoupon() = GlobalDirections.factory.actionGlobalAppliedCoupon()

        fun actionGlobalCollectionAddNewProductSheet(collectionId: String? = null) =
            GlobalDirections.factory.actionGlobalCollectionAddNewProductSheet(collectionId)

        fun actionGlobalSearchFragment(query: String? = null) =
            GlobalDirections.factory.actionGlobalSearchFragment(query)

        fun actionGlobalReminderMonthDaySheet(initialMonth: Int = 0, initialDay: Int = 0) =
            GlobalDirections.factory.actionGlobalReminderMonthDaySheet(initialMonth, initialDay)

        fun actionGlobalChangePassword(
            current: String? = null,
            useCurrent: Boolean = false,
            userMail: String? = null,
        ) =
            GlobalDirections.factory.actionGlobalChangePassword(current, useCurrent, userMail)

        fun actionGlobalReminderDetailFragment(isNew: Boolean = false, reminder: ReminderModel? = null) =
            GlobalDirections.factory.actionGlobalReminderDetailFragment(isNew, reminder)

        fun actionGlobalContentTemplateSheet(type: ContentTemplateType) =
            GlobalDirections.factory.actionGlobalContentTemplateSheet(type)

        /**
         * activityId and deepLink fall back to "" while the other four fall back to null. All six
         * are Strings forwarded in the factory's order.
         */
        fun actionGlobalSearchFragmentToProductListFragment(
            activityId: String = "",
            sortParams: String? = null,
            filterParams: String? = null,
            deepLink: String = "",
            title: String? = null,
            subtitle: String? = null,
        ) =
            GlobalDirections.factory.actionGlobalSearchFragmentToProductListFragment(
                activityId,
                sortParams,
                filterParams,
                deepLink,
                title,
                subtitle,
            )

        fun actionGlobalOrderSummarySheet(data: PopUpModal) =
            GlobalDirections.factory.actionGlobalOrderSummarySheet(data)

        /**
         * oid and cid are both Strings passed by position, so swapping them compiles but sends
         * each to the other's slot. Both default to "" rather than null.
         */
        fun actionGlobalOrderCommentFragment(oid: String = "", cid: String = "", isTracking: Boolean = false) =
            GlobalDirections.factory.actionGlobalOrderCommentFragment(oid, cid, isTracking)

        fun actionGlobalChangeEndPoint() = GlobalDirections.factory.actionGlobalChangeEndPoint()

        fun actionGlobalVideoCardFragment() = GlobalDirections.factory.actionGlobalVideoCardFragment()
    }
}
