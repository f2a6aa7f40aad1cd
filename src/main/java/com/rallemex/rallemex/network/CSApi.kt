/*
 * Declares the HTTP endpoints that Retrofit turns into network calls for the app. Each method
 * pairs one verb annotation and one path with a return type: an RxJava 2 Single or Observable that
 * wraps an ApiResponse of the model the reply JSON is parsed into. The interface holds no state.
 * Retrofit builds the implementation at runtime, resolves paths against its configured base URL,
 * encodes @Query and @Path values, and serializes @Body objects with its registered converter.
 * Nothing is sent until the returned stream is subscribed, and each subscription issues a fresh
 * request. Several paths are declared more than once with different parameters or reply models, so
 * the method a caller picks decides how the same endpoint is called or parsed.
 */
package com.rallemex.rallemex.network

import com.rallemex.rallemex.network.model.AddressRequest
import com.rallemex.rallemex.network.model.AddressesModel
import com.rallemex.rallemex.network.model.AdvertProduct
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CampaignsResponse
import com.rallemex.rallemex.network.model.CheckCustomerPhoneRequest
import com.rallemex.rallemex.network.model.CheckEmailResponse
import com.rallemex.rallemex.network.model.CitiesModel
import com.rallemex.rallemex.network.model.CollectionCreateOrUpdate
import com.rallemex.rallemex.network.model.CollectionDetail
import com.rallemex.rallemex.network.model.CollectionProducts
import com.rallemex.rallemex.network.model.CollectionRequestProductOperation
import com.rallemex.rallemex.network.model.CollectionSettings
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.network.model.Collections
import com.rallemex.rallemex.network.model.ContactMessage
import com.rallemex.rallemex.network.model.ContactMessageResponse
import com.rallemex.rallemex.network.model.Countries
import com.rallemex.rallemex.network.model.CustomerInfoResponse
import com.rallemex.rallemex.network.model.CustomerModel
import com.rallemex.rallemex.network.model.FilterResponse
import com.rallemex.rallemex.network.model.ForgotPasswordRequest
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.model.LoginRequest
import com.rallemex.rallemex.network.model.LoginResponse
import com.rallemex.rallemex.network.model.RealtimeMarketingModel
import com.rallemex.rallemex.network.model.RegisterResponse
import com.rallemex.rallemex.network.model.RequestCollectionGuid
import com.rallemex.rallemex.network.model.RequestCollectionName
import com.rallemex.rallemex.network.model.RequestCollectionNameAndGuid
import com.rallemex.rallemex.network.model.SendingReasons
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.rallemex.network.model.SocialLoginRequest
import com.rallemex.rallemex.network.model.StatesModel
import com.rallemex.rallemex.network.model.Subjects
import com.rallemex.rallemex.network.model.WalletGiftBanner
import com.rallemex.rallemex.network.usecases.contactsettings.UpdateCustomerContactPermissionUseCase
import com.rallemex.rallemex.network.usecases.imagecomplaint.ComplaintGetUseCase
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase
import com.rallemex.rallemex.network.usecases.order.OrdersUseCase
import com.rallemex.rallemex.network.usecases.storedcards.SaveCardPostUseCase
import com.rallemex.corev2.data.ApiResponse
import com.rallemex.data.models.CsContractResponse
import com.rallemex.data.models.SuccessMessageModel
import com.seltavel.codex.models.AccountInfoResponse
import com.seltavel.codex.models.AniMapRequestModel
import com.seltavel.codex.models.AniProductListResponseModel
import com.seltavel.codex.models.AniRuleResponseModel
import com.seltavel.codex.models.CategoriesModel
import com.seltavel.codex.models.ChangePasswordModel
import com.seltavel.codex.models.CheckCustomerModel
import com.seltavel.codex.models.CheckOrderReminderIssueResponse
import com.seltavel.codex.models.CheckRegisterCardResponse
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.ContentTemplate
import com.seltavel.codex.models.CouponsBranchModel
import com.seltavel.codex.models.CreateAdjustLinkRequest
import com.seltavel.codex.models.CreateAdjustLinkResponse
import com.seltavel.codex.models.CreateCommentIssueRequest
import com.seltavel.codex.models.CreateCommentIssueResponse
import com.seltavel.codex.models.CreateOrderReminderIssueRequest
import com.seltavel.codex.models.CreateOrderReminderIssueResponse
import com.seltavel.codex.models.CreditCardMessageResponse
import com.seltavel.codex.models.CustomerCampaignsModel
import com.seltavel.codex.models.CustomerCampaignsResponse
import com.seltavel.codex.models.CustomerComplaintPostRequest
import com.seltavel.codex.models.CustomerComplaintPostResult
import com.seltavel.codex.models.CustomerFavoriteViewModel
import com.seltavel.codex.models.CustomerLocalizationSettingsModel
import com.seltavel.codex.models.CvvRequiredResponse
import com.seltavel.codex.models.FaqResponse
import com.seltavel.codex.models.FavoriteVariantCodes
import com.seltavel.codex.models.GiftFinderViewModel
import com.seltavel.codex.models.GlobalizationsViewModel
import com.seltavel.codex.models.HomeViewModel
import com.seltavel.codex.models.ImageComplaintUploadResponse
import com.seltavel.codex.models.ImageConfirmationModel
import com.seltavel.codex.models.ImageConfirmationRequest
import com.seltavel.codex.models.ImageConfirmationResponse
import com.seltavel.codex.models.MessageViewModel
import com.seltavel.codex.models.OffersResponse
import com.seltavel.codex.models.OrderCustomerCommentResponse
import com.seltavel.codex.models.OrderMakeCommentRequestModel
import com.seltavel.codex.models.OrderMakeCommentResponse
import com.seltavel.codex.models.PayInfoViewModel
import com.seltavel.codex.models.PayResponseViewModel
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.ProductListCategoryViewModel
import com.seltavel.codex.models.RecommendProductsViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import com.seltavel.codex.models.RecoverPasswordModel
import com.seltavel.codex.models.RecoverPasswordViewModel
import com.seltavel.codex.models.RegisterModel
import com.seltavel.codex.models.RelatedProductsViewModel
import com.seltavel.codex.models.ReminderDeleteResponse
import com.seltavel.codex.models.ReminderPostModel
import com.seltavel.codex.models.ReminderTypesModel
import com.seltavel.codex.models.ReminderViewModel
import com.seltavel.codex.models.ResourcesViewModel
import com.seltavel.codex.models.SavedCreditCards
import com.seltavel.codex.models.SearchSuggestModel
import com.seltavel.codex.models.SearchSuggestViewModel
import com.seltavel.codex.models.SegmentCollectionProductResponse
import com.seltavel.codex.models.SegmentResponse
import com.seltavel.codex.models.SeoContentModel
import com.seltavel.codex.models.ServerTimeModel
import com.seltavel.codex.models.SetPermissionViewModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.Stories
import com.seltavel.codex.models.UpdateCreditCardRequestModel
import com.seltavel.codex.models.WalletResponse
import com.seltavel.codex.models.WalletShowPayment
import com.seltavel.codex.models.order.ActiveOrders
import com.seltavel.codex.models.order.CancelOrderResponse
import com.seltavel.codex.models.order.OrdersModel

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url


/**
 * Producing Single and Observable return types needs an RxJava 2 call adapter. Each method here
 * makes one HTTP call, so an Observable emits at most one ApiResponse and then completes or
 * errors, much like a Single that can use Observable operators.
 */
interface CSApi {

    @GET("partners/ch/faq")
    fun faqGet(): Single<ApiResponse<FaqResponse>>

    @GET("contents/ch/customer-contract")
    fun contractsGet(): Single<ApiResponse<CsContractResponse>>

    /**
     * The ContactMessage is serialized as the JSON request body. The reply arrives as one
     * Observable emission.
     */
    @POST("common/contact")
    fun contactPost(@Body contactMessage: ContactMessage): Observable<ApiResponse<ContactMessageResponse>>

    @GET("contents/ch/support")
    fun supportsGet(): Single<ApiResponse<Subjects>>

    @GET("customers/customer-permissions")
    fun getContactPermissions(): Single<ApiResponse<PermissionsViewModel>>

    /**
     * The body type is the Request nested in UpdateCustomerContactPermissionUseCase, so changing
     * that nested class changes the JSON sent here.
     */
    @POST("customers/customer-permissions")
    fun updateCustomerContactPermissions(
        @Body request: UpdateCustomerContactPermissionUseCase.Request
    ): Single<ApiResponse<SetPermissionViewModel>>

    /**
     * Each map entry becomes one query parameter, so mapOf("page" to "2") yields ?page=2. A null
     * map, a null key or a null value makes Retrofit throw IllegalArgumentException while building
     * the request, which fails the call. An empty map adds no parameters.
     */
    @GET("listing/ch/filter-without-region")
    fun filterWithOutRegion(@QueryMap map: Map<String, String>?): Single<ApiResponse<FilterResponse>>


    @GET("categories/ch/personalizednavigations")
    fun categoriesPersonalizedGet(): Observable<ApiResponse<CategoriesModel>>

    /**
     * Takes the same Map<String, String> shape as both filter endpoints, under the same null and
     * empty-map rules.
     */
    @GET("listing/ch/products")
    fun products(@QueryMap map: Map<String, String>?):Single<ApiResponse<ProductListCategoryViewModel>>

    @GET("listing/ch/filter-with-region")
    fun filterWithRegion(@QueryMap map: Map<String, String>?):Single<ApiResponse<FilterResponse>>

    /**
     * Shares its path with advertProductDetail. This form accepts arbitrary option pairs, while
     * that one fixes the dv and sourceType keys. The types allow null keys and values, but
     * Retrofit fails the call if any is null.
     */
    @GET("listing/ch/advert-products")
    fun advertProducts(@QueryMap options: Map<String?, String?>?): Single<ApiResponse<AdvertProduct>>

    /**
     * Both ints are always sent, so dv = 5 and sourceType = 2 give ?dv=5&sourceType=2.
     */
    @GET("listing/ch/advert-products")
    fun advertProductDetail(
        @Query("dv") dv: Int,
        @Query("sourceType") sourceType: Int
    ): Single<ApiResponse<AdvertProduct>>

    @GET("product/ch/giftfinder?finderType=1")
    fun giftFinderGet(): Observable<ApiResponse<GiftFinderViewModel>>

    @POST("product/map-ani-to-product-model")
    fun mapAniProduct(@Body request: AniMapRequestModel): Observable<ApiResponse<AniProductListResponseModel>>

    /**
     * A list query repeats its key once per element. listOf(10, 42) becomes ?ids=10&ids=42, and an
     * empty list adds no ids parameter. productsByVariantCodeGet calls the same path keyed by
     * variantCodes.
     */
    @GET("customers/favorite-product-by-ids")
    fun productsByIdGet(@Query("ids") ids: List<Int>): Observable<ApiResponse<CustomerFavoriteViewModel>>

    @GET("product/ch/productrecommend")
    fun recommendProductsGet(): Observable<ApiResponse<RecommendProductsViewModel>>

    /**
     * Unlike similarToLastVisitGet, the variant code travels here as a single String under the key
     * variantCode. Any joining of several codes has to happen before the call.
     */
    @GET("product/ch/productview-widget")
    fun productViewWidgetGet(
        @Query("variantCode") variantCodeList: String,
        @Query("productGroupId") productGroupId: Int
    ): Observable<ApiResponse<RelatedProductsViewModel>>

    /**
     * Each code becomes a separate parameter, so listOf("A1", "B2") sends
     * ?variantCodeList=A1&variantCodeList=B2.
     */
    @GET("product/ch/similartolastvisitproducts-widget")
    fun similarToLastVisitGet(
        @Query("variantCodeList") variantCodeList: List<String>
    ): Observable<ApiResponse<RelatedProductsViewModel>>

    @GET("product/ch/ani-request-rules")
    fun aniRulesGet(): Observable<ApiResponse<AniRuleResponseModel>>

    /**
     * Same path and reply model as productsByIdGet, but the list is sent as repeated variantCodes
     * parameters instead of ids.
     */
    @GET("customers/favorite-product-by-ids")
    fun productsByVariantCodeGet(
        @Query("variantCodes") variantCodes: List<String>
    ): Observable<ApiResponse<CustomerFavoriteViewModel>>

    @GET("product/ch/comment-with-star")
    fun getCommentsWithStar(
        @Query("productId") productId: Int?,
        @Query("star") star: Int?,
        @Query("regionIdList") regionIdList: String?,
        @Query("productGroupId") productGroupId: Int?,
        @Query("page") page: Int?
    ): Observable<ApiResponse<CommentWithStarViewModel>>

    /**
     * The null default leaves out countryId entirely. The default applies only to Kotlin callers;
     * Retrofit always receives whatever value the caller resolved.
     */
    @GET("location/ch/cities")
    fun citiesGet(@Query("countryId") countryId: Int? = null): Single<ApiResponse<CitiesModel>>

    @GET("location/ch/cities-by-state-id")
    fun citiesByStateGet(@Query("stateId") stateId: Int): Single<ApiResponse<CitiesModel>>

    @GET("location/states")
    fun statesGet(): Single<ApiResponse<StatesModel>>

    @GET("partners/offers")
    fun offersGet(): Single<ApiResponse<OffersResponse>>

    /**
     * showPersonalizedNavigation=true is fixed in the URL. categoriesPersonalizedGet reaches a
     * separate personalizednavigations path with the same CategoriesModel reply.
     */
    @GET("categories/ch/subcategories?showPersonalizedNavigation=true")
    fun categoriesGet(): Observable<ApiResponse<CategoriesModel>>

    @GET("common/countries")
    fun countriesGet(): Observable<ApiResponse<Countries>>

    /**
     * The DELETE carries its ids as repeated reminderId query parameters, not as a body. listOf(3,
     * 7) sends ?reminderId=3&reminderId=7.
     */
    @DELETE("customers/reminder")
    fun reminderDelete(@Query("reminderId") remiderIds: List<Int>): Observable<ApiResponse<ReminderDeleteResponse>>

    @GET("customers/reminder")
    fun remindersGet(): Observable<ApiResponse<ReminderViewModel>>

    /**
     * The id fills the {id} path segment. The same ReminderPostModel that reminderPost creates
     * with is sent as the body. A Kotlin Int cannot be null, so the path is always complete.
     */
    @PUT("customers/reminder/{id}")
    fun reminderPut(
        @Body request: ReminderPostModel,
        @Path("id") id: Int
    ): Observable<ApiResponse<SuccessMessageModel>>

    @POST("customers/reminder")
    fun reminderPost(@Body request: ReminderPostModel): Observable<ApiResponse<SuccessMessageModel>>

    @GET("customers/ch/reminder-types")
    fun reminderTypesGet(): Observable<ApiResponse<ReminderTypesModel>>

    /**
     * Follows the same pattern as reminderPut: the address id goes into the path and the full
     * AddressRequest is the body. addressPost sends that same body type without any id.
     */
    @PUT("customers/address/{id}")
    fun addressPut(
        @Path("id") addressId: Int,
        @Body request: AddressRequest
    ): Observable<ApiResponse<SuccessMessageModel>>

    @POST("customers/address")
    fun addressPost(@Body request: AddressRequest): Observable<ApiResponse<SuccessMessageModel>>

    @GET("customers/address")
    fun addressGet(): Observable<ApiResponse<AddressesModel>>

    /**
     * Deletes by repeated id query parameters, so several addresses can be removed in one request.
     * An empty list sends no id at all.
     */
    @DELETE("customers/address")
    fun addressDelete(
        @Query("id") addressId: List<Int>
    ): Observable<ApiResponse<SuccessMessageModel>>

    /**
     * Same verb, path and body as customerLocalizationSettingsPut. The two differ only in whether
     * the reply is parsed as SuccessMessageModel or MessageViewModel.
     */
    @PUT("customers/localization-settings")
    fun localizationSettingsPut(
        @Body localizationSettingsModel: CustomerLocalizationSettingsModel
    ): Single<ApiResponse<SuccessMessageModel>>

    @GET("common/ch/general-settings")
    fun generalSetting(): Observable<ApiResponse<GeneralSettingsModel>>

    @GET("home/ch/search-suggestions")
    fun homeSuggestKeywordGet(@Query("productId") productId: Int): Observable<ApiResponse<SearchSuggestModel>>

    /**
     * p1 and p2 are both required and sent verbatim as URL-encoded query values.
     * imageConfirmationPost targets the same path with a JSON body instead.
     */
    @GET("image-confirmation/image-confirmation")
    fun imageConfirmationGet(
        @Query("p1") p1: String,
        @Query("p2") p2: String
    ): Observable<ApiResponse<ImageConfirmationModel>>

    @POST("image-confirmation/image-confirmation")
    fun imageConfirmationPost(
        @Body request: ImageConfirmationRequest
    ): Observable<ApiResponse<ImageConfirmationResponse>>

    /**
     * The defaulted flag comes before storeId, so Kotlin callers must name storeId to keep the
     * default. For example, getBranchCoupons(storeId = 12) sends
     * ?showCsCategoryAndProductCoupons=true&storeId=12.
     */
    @GET("product/ch/branch-vouchers")
    fun getBranchCoupons(
        @Query("showCsCategoryAndProductCoupons") showCsCategoryAndProductCoupons: Boolean = true,
        @Query("storeId") storeId: Int
    ): Single<ApiResponse<CouponsBranchModel>>

    @GET("contents/campaigns")
    fun getCampaigns(): Single<ApiResponse<CampaignsResponse>>

    @Multipart
    @POST
    fun customerComplaintUpload(
        @Url url: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part part: MultipartBody.Part
    ): Observable<ApiResponse<ImageComplaintUploadResponse>>

    /**
     * The reply is parsed into the Result class nested in ComplaintGetUseCase, which ties this
     * endpoint's model to that use case.
     */
    @GET("customers/customer-complaints")
    fun customerComplaintGet(@Query("oid") oid: String): Observable<ApiResponse<ComplaintGetUseCase.Result>>

    @POST("customers/insert-customer-complaints")
    fun customerComplaintPost(
        @Body request: CustomerComplaintPostRequest
    ): Observable<ApiResponse<CustomerComplaintPostResult>>

    @GET("common/ch/resources")
    fun resourcesGet(): Single<ApiResponse<ResourcesViewModel>>

    /**
     * The card id goes as a query parameter on a DELETE. putCreditCard uses the same path but
     * sends its update as a body.
     */
    @DELETE("iyzico/credit-card")
    fun deleteCreditCard(@Query("id") id: Int): Single<ApiResponse<CreditCardMessageResponse>>

    @PUT("iyzico/credit-card")
    fun putCreditCard(
        @Body updateCreditCardRequestModel: UpdateCreditCardRequestModel
    ): Observable<ApiResponse<CreditCardMessageResponse>>

    /**
     * customerInfoGetDep and customerInfoGet issue the identical GET. Only the model the JSON is
     * parsed into differs: CustomerInfoResponse here and AccountInfoResponse there.
     * customerInfoPut also parses its reply as CustomerInfoResponse.
     */
    @GET("customers/info")
    fun customerInfoGetDep(): Observable<ApiResponse<CustomerInfoResponse>>

    @PUT("customers/info")
    fun customerInfoPut(
        @Body customerModel: CustomerModel
    ): Single<ApiResponse<CustomerInfoResponse>>

    @GET("customers/info")
    fun customerInfoGet(): Observable<ApiResponse<AccountInfoResponse>>

    @PUT("customers/localization-settings")
    fun customerLocalizationSettingsPut(
        @Body localizationSettingsModel: CustomerLocalizationSettingsModel
    ): Single<ApiResponse<MessageViewModel>>

    /**
     * Sent as a POST with the CheckCustomerPhoneRequest serialized into the body; nothing goes in
     * the query string.
     */
    @POST("customers/check-customer-phone")
    fun checkCustomerPhoneGet(
        @Body request: CheckCustomerPhoneRequest
    ): Observable<ApiResponse<BaseResult>>

    @GET("checkout/ch/sending-reason")
    fun sendingReasonGet(): Observable<ApiResponse<SendingReasons>>

    /**
     * showGroupedItems=true is fixed in the path and checkUserBasedDiscount is appended. A default
     * call therefore requests ?showGroupedItems=true&checkUserBasedDiscount=false.
     */
    @GET("checkout/check-shopping-cart?showGroupedItems=true")
    fun checkoutShoppingCart(@Query("checkUserBasedDiscount") checkUserBasedDiscount : Boolean = false): Single<ApiResponse<ShoppingCartViewModel>>

    @GET("wallet/show-wallet-payment")
    fun showWalletPaymentGet(@Query("orderId") orderId: Int): Observable<ApiResponse<WalletShowPayment>>

    /**
     * isFromPayment has no default, so every caller must choose the flag, and it is always sent as
     * true or false.
     */
    @GET("iyzico/credit-card")
    fun getCreditCards(@Query("isFromPayment") isFromPayment: Boolean): Single<ApiResponse<SavedCreditCards>>

    /**
     * Both values are required non-null Strings, sent URL-encoded as query parameters.
     */
    @GET("checkout/pay")
    fun checkoutPayGet(
        @Query("eoid") eoid: String,
        @Query("ecid") ecid: String
    ): Observable<ApiResponse<PayInfoViewModel>>

    /**
     * The bin value is sent exactly as passed. No trimming or length check happens at this layer.
     */
    @GET("checkout/cvv-required")
    fun getCvvRequired(@Query("bin") bin: String): Single<ApiResponse<CvvRequiredResponse>>

    @GET("checkout/registercard-message")
    fun getRegisterCardMessage(): Single<ApiResponse<CheckRegisterCardResponse>>

    /**
     * Both tokens are required and go in the query string of a GET. The reply shares
     * CheckRegisterCardResponse with getRegisterCardMessage.
     */
    @GET("customers/check-registercard")
    fun getCheckRegisterCard(
        @Query("orderToken") orderToken: String,
        @Query("externalPaymentIdentifier") externalPaymentIdentifier: String
    ): Single<ApiResponse<CheckRegisterCardResponse>>

    @GET("contents/ch/template")
    fun getContentTemplate(@Query("templateType") templateType: Int): Observable<ApiResponse<ContentTemplate>>

    /**
     * This POST has no parameters. Retrofit still attaches an empty request body, because POST
     * always carries one.
     */
    @POST("customers/active-order")
    fun activeOrderPost(): Observable<ApiResponse<ActiveOrders>>

    /**
     * The body is the Request nested in SaveCardPostUseCase. The reply is parsed as
     * PayResponseViewModel rather than a plain success message.
     */
    @POST("customers/register-card")
    fun postSaveCard(@Body requestBody: SaveCardPostUseCase.Request): Observable<ApiResponse<PayResponseViewModel>>

    @GET("wallet")
    fun walletGet(): Observable<ApiResponse<WalletResponse>>

    /**
     * search, productId and pageSize default to null and are then omitted. pageIndex defaults to 1
     * and is always sent. collectionListRequestType has no default, so Kotlin callers relying on
     * the earlier defaults must name it. For example, collectionsGet(collectionListRequestType =
     * 2) sends ?pageIndex=1&collectionListRequestType=2.
     */
    @GET("collections")
    fun collectionsGet(
        @Query("search") search: String? = null,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("collectionListRequestType") collectionListRequestType: Int,
        @Query("productId") productId: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): Single<ApiResponse<Collections>>

    /**
     * collectionGuid fills the path and must be non-null. search defaults to an empty string,
     * which, unlike null, is still sent as a search parameter with no value.
     */
    @GET("collections/products/{collectionGuid}")
    fun collectionsProductsGet(
        @Path("collectionGuid") collectionGuid: String,
        @Query("search") search: String = "",
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int? = null
    ): Single<ApiResponse<CollectionProducts>>

    /**
     * This variant adds isSharedCollection, defaulting to true, and drops search when it is null.
     * Its reply parses into the same CollectionProducts as collectionsProductsGet.
     */
    @GET("collections/ch/products/{collectionGuid}")
    fun collectionsChProductsGet(
        @Path("collectionGuid") collectionGuid: String,
        @Query("isSharedCollection") isSharedCollection: Boolean = true,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int? = null,
        @Query("search") search: String? = null
    ): Single<ApiResponse<CollectionProducts>>

    @POST("collections/product-operation")
    fun collectionAddOrDeleteProduct(
        @Body request: CollectionRequestProductOperation
    ): Single<ApiResponse<BaseResult>>

    /**
     * Creating and updating share the collections path and the CollectionCreateOrUpdate reply.
     * POST sends RequestCollectionName, while collectionsPut sends RequestCollectionNameAndGuid.
     */
    @POST("collections")
    fun collectionsPost(
        @Body request: RequestCollectionName
    ): Single<ApiResponse<CollectionCreateOrUpdate>>

    @PUT("collections")
    fun collectionsPut(
        @Body request: RequestCollectionNameAndGuid
    ): Single<ApiResponse<CollectionCreateOrUpdate>>

    /**
     * The guid is a required path segment. Retrofit rejects null path values, and the non-null
     * String type already rules that out.
     */
    @DELETE("collections/{guid}")
    fun collectionsDelete(
        @Path("guid") guid: String
    ): Single<ApiResponse<BaseResult>>

    @GET("collections/ch/settings")
    fun collectionsSettings(): Single<ApiResponse<CollectionSettings>>

    @GET("contents/ch/story")
    fun getStories(@Query("pageType") pageType: Int): Single<ApiResponse<Stories>>

    /**
     * languageCode defaults to null and is then omitted. Because it sits before cultureCode and
     * currencyCode, Kotlin callers skipping it must name those later arguments.
     */
    @GET("common/globalizations")
    fun commonGlobalizationGet(
        @Query("countryId") countryId: Int,
        @Query("languageCode") languageCode: String? = null,
        @Query("cultureCode") cultureCode: String,
        @Query("currencyCode") currencyCode: String
    ): Single<ApiResponse<GlobalizationsViewModel>>

    /**
     * facebookLoginPost and googleLoginPost share SocialLoginRequest and LoginResponse and differ
     * only in path.
     */
    @POST("customers/facebook-login")
    fun facebookLoginPost(@Body request: SocialLoginRequest): Observable<ApiResponse<LoginResponse>>

    @POST("customers/google-login")
    fun googleLoginPost(@Body request: SocialLoginRequest): Observable<ApiResponse<LoginResponse>>

    /**
     * The body is the Request nested in OrdersUseCase. orderGuest posts to
     * customers/order-product-tracking and parses into the same OrdersModel.
     */
    @POST("customers/order-product-tracking-authenticated")
    fun ordersAuth(
        @Body request: OrdersUseCase.Request
    ): Observable<ApiResponse<OrdersModel>>

    /**
     * Both values are required query parameters. The button type is a plain Int passed through
     * unchecked.
     */
    @GET("customers/check-order-reminder-issue")
    fun orderReminderIssueGet(
        @Query("orderItemToken") orderItemToken: String,
        @Query("orderReminderIssueButtonType") orderReminderIssueButtonType: Int
    ): Observable<ApiResponse<CheckOrderReminderIssueResponse>>

    @GET("collections/collection-detail/{collectionGuid}")
    fun collectionDetailGet(
        @Path("collectionGuid") collectionGuid: String
    ): Single<ApiResponse<CollectionDetail>>

    @GET("segment/collection-product/{productId}")
    fun segmentCollectionProductGet(
        @Path("productId") productId: Int
    ): Observable<ApiResponse<SegmentCollectionProductResponse>>

    /**
     * Two path tokens plus a query type, so postSaleGet("o1", "p9", 2) requests
     * segment/o1/post-sale/p9?segmentOrderType=2.
     */
    @GET("segment/{orderToken}/post-sale/{orderProductToken}")
    fun postSaleGet(
        @Path("orderToken") orderToken: String,
        @Path("orderProductToken") orderProductToken: String,
        @Query("segmentOrderType") segmentOrderType: Int
    ): Single<ApiResponse<SegmentResponse>>

    /**
     * Follow, unfollow and share all post the same RequestCollectionGuid body. Only share parses
     * its reply into a model other than BaseResult.
     */
    @POST("collections/follow")
    fun collectionsFollow(@Body request: RequestCollectionGuid): Single<ApiResponse<BaseResult>>

    @POST("collections/unfollow")
    fun collectionsUnfollow(@Body request: RequestCollectionGuid): Single<ApiResponse<BaseResult>>

    @POST("collections/share")
    fun collectionsSharePost(@Body request: RequestCollectionGuid): Single<ApiResponse<CollectionShare>>

    /**
     * collectionGuid is nullable without a default, so every caller passes it explicitly. A null
     * value drops it from the query, while pageIndex still defaults to 1.
     */
    @GET("customers/favorite-product")
    fun favoriteProductsGet(
        @Query("search") search: String? = null,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int? = null,
        @Query("collectionGuid") collectionGuid: String?
    ): Single<ApiResponse<CollectionProducts>>

    @GET("contents/ch/seo-content")
    fun seoContentGet(@Query("link") link: String?): Single<ApiResponse<SeoContentModel>>

    @GET("customers/favorite-product-variant-code")
    fun customerFavoriteProductVariantCode(): Observable<ApiResponse<FavoriteVariantCodes>>

    /**
     * link may be null and is then omitted. Each group id becomes its own parameter, so listOf(4,
     * 9) yields productGroupIds=4&productGroupIds=9.
     */
    @GET("realtimemarketing/productList")
    fun realtimeProductListWidgetGet(@Query("link") link: String?, @Query("productGroupIds") productGroupIds: List<Int>): Single<ApiResponse<RealtimeMarketingModel>>

    /**
     * price travels as a String query value, so its formatting is whatever the caller builds. A
     * null price drops that parameter, while productCategoryId is always sent.
     */
    @GET("wallet/ch/product-detail-gift-banner")
    fun walletGiftBannerGet(@Query("price") price: String?, @Query("productCategoryId") productCategoryId: Int): Observable<ApiResponse<WalletGiftBanner>>

    @PUT("customers/change-password")
    fun changePasswordPut(
        @Body request: ChangePasswordModel
    ): Single<ApiResponse<RecoverPasswordViewModel>>

    /**
     * keyword and page are both required. An empty keyword is still sent as a parameter with no
     * value.
     */
    @GET("suggest/ch/search-suggest")
    fun searchSuggestGetCh(
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): Observable<ApiResponse<SearchSuggestViewModel>>

    /**
     * The query keys are capitalized Keyword and Type, matching the parameter names. A null
     * Keyword sends only Type.
     */
    @GET("suggest/ch/suggestion")
    fun recommendedSearchSuggestCh(
        @Query("Keyword") Keyword: String?,
        @Query("Type") Type: Int
    ): Observable<ApiResponse<RecommendedSearchSuggestModel>>

    @POST("create-comment-issue")
    fun createCommentIssuePost(
        @Body request: CreateCommentIssueRequest
    ): Observable<ApiResponse<CreateCommentIssueResponse>>

    /**
     * showMarket defaults to true, so homeGet() requests home/ch/dynamichome?showMarket=true.
     */
    @GET("home/ch/dynamichome")
    fun homeGet(
        @Query("showMarket") showMarket: Boolean = true
    ): Observable<ApiResponse<HomeViewModel>>

    /**
     * customerId is sent as a String query value even though it names an id.
     */
    @GET("customers/customer-campaign-count")
    fun customerCampaignsCountGet(
        @Query("customerId") customerId: String
    ): Observable<ApiResponse<CustomerCampaignsModel>>

    @GET("customers/customer-campaigns")
    fun customerCampaignsGet(): Observable<ApiResponse<CustomerCampaignsResponse>>

    /**
     * The body is the Request nested in OrderGuestUseCase. The reply model is shared with
     * ordersAuth.
     */
    @POST("customers/order-product-tracking")
    fun orderGuest(@Body request: OrderGuestUseCase.Request): Observable<ApiResponse<OrdersModel>>

    @POST("make-comment")
    fun orderMakeCommentPost(@Body request: OrderMakeCommentRequestModel): Observable<ApiResponse<OrderMakeCommentResponse>>

    /**
     * oid and cid are both required query values on this GET.
     */
    @GET("order-comment")
    fun orderCustomerCommentGet(@Query("oid") oid : String, @Query("cid") cid: String): Observable<ApiResponse<OrderCustomerCommentResponse>>

    @POST("partners/create-adjust-link")
    fun createAdjustLinkPost(@Body request: CreateAdjustLinkRequest): Single<ApiResponse<CreateAdjustLinkResponse>>

    /**
     * Everything travels in the query string of a POST with an empty body, and the query keys
     * differ from the Kotlin names: orderProductToken is sent as orderItemToken, and oid as
     * customerToken. Null arguments are omitted, so cancelOrderPost("t1", 3, null) sends
     * ?orderItemToken=t1&selectedReasonValue=3.
     */
    @POST("customers/cancel-order")
    fun cancelOrderPost(
        @Query("orderItemToken") orderProductToken: String,
        @Query("selectedReasonValue") selectedReason: Int?,
        @Query("walletRefundType") walletRefundType: Int?,
        @Query("customerToken") oid: String? = null
    ): Single<ApiResponse<CancelOrderResponse>>

    /**
     * Like cancelOrderPost, both tokens are required query values on a bodyless POST, and the
     * reply parses as CancelOrderResponse.
     */
    @POST("customers/reserve-order")
    fun reserveOrderPost(
        @Query("orderItemToken") orderItemToken: String,
        @Query("customerToken") customerToken: String
    ): Observable<ApiResponse<CancelOrderResponse>>

    /**
     * Uses the same query-only POST shape and CancelOrderResponse model as reserveOrderPost, keyed
     * by orderToken instead of orderItemToken.
     */
    @POST("customers/hide-order")
    fun hideOrderPost(
        @Query("orderToken") orderToken: String,
        @Query("customerToken") customerToken: String
    ): Observable<ApiResponse<CancelOrderResponse>>

    @POST("customers/create-order-reminder-issue")
    fun orderReminderIssuePost(
        @Body request: CreateOrderReminderIssueRequest
    ): Observable<ApiResponse<CreateOrderReminderIssueResponse>>

    /**
     * checkCustomer and checkEmailGet both send the email as a query value, so it is part of the
     * request URL. They differ only in path and reply model.
     */
    @GET("customers/check-customer")
    fun checkCustomer(@Query("email") email: String): Single<ApiResponse<CheckCustomerModel>>

    @GET("customers/check-email")
    fun checkEmailGet(@Query("email") email: String): Single<ApiResponse<CheckEmailResponse>>

    @POST("customers/login")
    fun loginPost(
        @Body request: LoginRequest
    ): Observable<ApiResponse<LoginResponse>>

    @GET("common/ch/servertime")
    fun serverTimeGet(): Single<ApiResponse<ServerTimeModel>>

    @POST("customers/register")
    fun registerPost(@Body request: RegisterModel): Observable<ApiResponse<RegisterResponse>>

    /**
     * recoverPasswordPost parses its reply as RecoverPasswordViewModel, the model
     * changePasswordPut also uses. forgotPasswordPost parses its reply as SuccessMessageModel.
     */
    @POST("customers/recover-password")
    fun recoverPasswordPost(@Body request: RecoverPasswordModel): Single<ApiResponse<RecoverPasswordViewModel>>

    @POST("customers/forgot-password")
    fun forgotPasswordPost(@Body request: ForgotPasswordRequest): Single<ApiResponse<SuccessMessageModel>>

    /**
     * isNewVersion=true is fixed in the URL, and the slug is appended as a required URL-encoded
     * query value.
     */
    @GET("common/ch/seo-to-deeplink?isNewVersion=true")
    fun deepLinkGet(@Query("slug") slug: String): Single<ApiResponse<SeoToDeepLinkModel>>
}
