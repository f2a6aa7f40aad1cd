/*
 * Builds navigation actions for the product image preview screen, with each function returning a
 * NavDirections object that is suitable for navigation. Every function passes its arguments, by
 * position, to the function of the same name on GlobalDirections.factory and returns that result
 * unchanged, adding no state or checks of its own. Default values only fill arguments that callers
 * leave out. Because forwarding is positional, the order of the arguments in each call decides
 * which factory parameter receives them. The search-to-product-list and HTML sheet functions
 * forward in a different order than they declare their parameters.
 */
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
import androidx.navigation.NavDirections

/**
 * The private constructor means the class cannot be instantiated, so callers reach these functions
 * only through the companion, as ProductImagePreviewFragmentDirections.actionGlobalAuth(...) and
 * so on.
 */
class ProductImagePreviewFragmentDirections private constructor() {
    /**
     * Holds no fields, so any call may be made in any order and repeated calls with equal
     * arguments make equal factory calls.
     */
    companion object {
        /**
         * All eight parameters have defaults, so a bare call forwards empty strings, requestCode
         * -1, fromNotification false and a null parcelize. The arguments reach the factory in
         * their declared order.
         */
        public fun actionGlobalAuth(
            transitionName: String = "",
            email: String = "",
            requestCode: Int = -1,
            senderName: String = "",
            processName: String = "",
            fromNotification: Boolean = false,
            deepLink: String = "",
            parcelize: NavDirectionParcelize? = null,
        ): NavDirections = GlobalDirections.factory.actionGlobalAuth(transitionName,
                email, requestCode, senderName, processName, fromNotification, deepLink, parcelize)

        /**
         * None of the three strings has a default, so callers must supply name, description and
         * link every time.
         */
        public fun actionGlobalCampaignDetail(
            name: String,
            description: String,
            link: String,
        ): NavDirections = GlobalDirections.factory.actionGlobalCampaignDetail(name,
                description, link)

        public fun actionGlobalCardEditFragment(cardModel: SavedCreditCard): NavDirections =
                GlobalDirections.factory.actionGlobalCardEditFragment(cardModel)

        /**
         * With no arguments this forwards null id and name, isDefault true and
         * WishlistCollectionEventPage.Deeplink, unlike the update sheet below, whose isDefault
         * defaults to false.
         */
        public fun actionGlobalCollectionCreateOrUpdateSheet(
            collectionId: String? = null,
            collectionName: String? = null,
            isDefault: Boolean = true,
            fromEventPage: WishlistCollectionEventPage =
                    WishlistCollectionEventPage.Deeplink,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalCollectionCreateOrUpdateSheet(collectionId, collectionName, isDefault, fromEventPage)

        /**
         * fromEventPage has no default yet follows the defaulted isDefault. A caller that wants to
         * skip isDefault must therefore name fromEventPage, for example productId = 5,
         * fromEventPage = page, which forwards isDefault as false.
         */
        public fun actionGlobalCollectionUpdateProductSheet(
            productId: Int,
            isDefault: Boolean = false,
            fromEventPage: WishlistCollectionEventPage,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalCollectionUpdateProductSheet(productId, isDefault, fromEventPage)

        public fun actionGlobalContentTemplateSheet(type: ContentTemplateType): NavDirections =
                GlobalDirections.factory.actionGlobalContentTemplateSheet(type)

        public fun actionGlobalGiftCheckDetailFragment(giftCheck: GiftCheck): NavDirections =
                GlobalDirections.factory.actionGlobalGiftCheckDetailFragment(giftCheck)

        /**
         * Omitted ids reach the factory as empty strings rather than null, and isEditable as
         * false.
         */
        public fun actionGlobalOrderCommentFragment(
            oid: String = "",
            cid: String = "",
            isEditable: Boolean = false,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalOrderCommentFragment(oid,
                cid, isEditable)

        public fun actionGlobalOrderSummarySheet(data: PopUpModal): NavDirections =
                GlobalDirections.factory.actionGlobalOrderSummarySheet(data)

        /**
         * Accepts only a non-null OrderVerification and forwards it as is.
         */
        public fun actionGlobalOrderVerification(orderVerification: OrderVerification):
                NavDirections =
                GlobalDirections.factory.actionGlobalOrderVerification(orderVerification)

        /**
         * Defaults are mixed: activityId and deepLink fall back to empty strings, while keyword,
         * categoryId, brandId and filters fall back to null. keyword goes to the factory's
         * searchKeyword and deepLink to its deepLink; the others fill link, querystring, listType.
         */
        public fun actionGlobalSearchFragmentToProductListFragment(
            activityId: String = "",
            keyword: String? = null,
            categoryId: String? = null,
            deepLink: String = "",
            brandId: String? = null,
            filters: String? = null,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalSearchFragmentToProductListFragment(activityId,
                categoryId, brandId, deepLink, keyword, filters)

        /**
         * All thirteen parameters are required, including model. Although model is nullable,
         * callers must still pass null explicitly when there is no ad. The arguments are forwarded
         * in the same order they are declared.
         */
        public fun actionGlobalSimilarProductsSheet(
            productId: Int,
            productCode: String,
            variantCode: String,
            productName: String,
            productImage: String,
            sellerId: Int,
            productECommerceCategoryName: String,
            productCurrencyCode: String,
            productPrice: Float,
            link: String,
            webLink: String,
            sourceType: String,
            model: AdsModel?,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalSimilarProductsSheet(productId,
                productCode, variantCode, productName,
                productImage, sellerId, productECommerceCategoryName, productCurrencyCode,
                productPrice, link, webLink, sourceType, model)

        /**
         * Subject has no default, so a support detail action always carries one.
         */
        public fun actionGlobalSupportDetailFragment(subject: Subject): NavDirections =
                GlobalDirections.factory.actionGlobalSupportDetailFragment(subject)

        /**
         * The contract is required, while cardToken falls back to null when omitted.
         */
        public fun actionSaveCardInformation(contract: CustomerContractModel, cardToken: String?
                = null): NavDirections =
                GlobalDirections.factory.actionSaveCardInformation(contract, cardToken)

        /**
         * Called with no argument, this forwards a null address.
         */
        public fun actionGlobalAddressDetailFragment(address: Address? = null): NavDirections =
                GlobalDirections.factory.actionGlobalAddressDetailFragment(address)

        /**
         * Takes no arguments. Like the other parameterless functions in this object, it only
         * relays the factory's action.
         */
        public fun actionGlobalAccountInfoFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalAccountInfoFragment()

        public fun actionGlobalAppliedCoupon(): NavDirections =
                GlobalDirections.factory.actionGlobalAppliedCoupon()

        public fun actionGlobalBasketFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalBasketFragment()

        public fun actionGlobalCardSaveSheet(): NavDirections =
                GlobalDirections.factory.actionGlobalCardSaveSheet()

        public fun actionGlobalCategoriesFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalCategoriesFragment()

        /**
         * Has the same parameterless shape as the functions around it, so its behaviour depends
         * entirely on the factory.
         */
        public fun actionGlobalChangeEndPoint(): NavDirections =
                GlobalDirections.factory.actionGlobalChangeEndPoint()

        /**
         * A bare call forwards null password, isForced false and null message. Any of the three
         * can be set alone by name.
         */
        public fun actionGlobalChangePassword(
            password: String? = null,
            isForced: Boolean = false,
            message: String? = null,
        ): NavDirections =
                GlobalDirections.factory.actionGlobalChangePassword(password, isForced, message)

        /**
         * Omitting collectionId forwards null.
         */
        public fun actionGlobalCollectionAddNewProductSheet(collectionId: String? = null):
                NavDirections =
                GlobalDirections.factory.actionGlobalCollectionAddNewProductSheet(collectionId)

        /**
         * Both arguments are optional; omitting them forwards a null collectionId with isDefault
         * false.
         */
        public fun actionGlobalCollectionDetailFragment(collectionId: String? = null, isDefault:
                Boolean = false): NavDirections =
                GlobalDirections.factory.actionGlobalCollectionDetailFragment(collectionId, isDefault)

        public fun actionGlobalContactDetailFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalContactDetailFragment()

        public fun actionGlobalContactSettingsFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalContactSettingsFragment()

        public fun actionGlobalCurrencySelectFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalCurrencySelectFragment()

        /**
         * The email is optional and is null when left out.
         */
        public fun actionGlobalForgotPasswordFragment(email: String? = null): NavDirections =
                GlobalDirections.factory.actionGlobalForgotPasswordFragment(email)

        /**
         * The imageUrl is optional and is null when left out.
         */
        public fun actionGlobalImageComplaint(imageUrl: String? = null): NavDirections =
                GlobalDirections.factory.actionGlobalImageComplaint(imageUrl)

        /**
         * Both imageUrl and imagePath default to null, so either, both or neither may be given.
         */
        public fun actionGlobalImageConfirmationFragment(imageUrl: String? = null, imagePath:
                String? = null): NavDirections =
                GlobalDirections.factory.actionGlobalImageConfirmationFragment(imageUrl, imagePath)

        public fun actionGlobalImagePickerBottomDialog(): NavDirections =
                GlobalDirections.factory.actionGlobalImagePickerBottomDialog()

        /**
         * A bare call forwards isNew false and a null model. Passing isNew = true without a model
         * forwards true and null.
         */
        public fun actionGlobalReminderDetailFragment(isNew: Boolean = false, model: ReminderModel?
                = null): NavDirections =
                GlobalDirections.factory.actionGlobalReminderDetailFragment(isNew, model)

        /**
         * Omitted month and day reach the factory as 0. No range check is made here, so any Int,
         * negative or large, passes through unchanged.
         */
        public fun actionGlobalReminderMonthDaySheet(month: Int = 0, day: Int = 0): NavDirections =
                GlobalDirections.factory.actionGlobalReminderMonthDaySheet(month, day)

        /**
         * Without a keyword the factory receives null.
         */
        public fun actionGlobalSearchFragment(keyword: String? = null): NavDirections =
                GlobalDirections.factory.actionGlobalSearchFragment(keyword)

        public fun actionGlobalUserInfoFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalUserInfoFragment()

        /**
         * This is the last parameterless forwarder. It adds nothing beyond the factory call.
         */
        public fun actionGlobalVideoCardFragment(): NavDirections =
                GlobalDirections.factory.actionGlobalVideoCardFragment()

        /**
         * All five texts are optional; title and content go to the factory's title and content,
         * buttonText to its buttonText. Any that are left out reach the factory as null.
         */
        public fun actionHtmlSheet(
            title: String? = null,
            content: String? = null,
            url: String? = null,
            buttonText: String? = null,
            closeText: String? = null,
        ): NavDirections = GlobalDirections.factory.actionHtmlSheet(content, title, url, closeText, buttonText)
    }
}
