/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, with no logic of its own.
 * Each method's annotations give the HTTP verb and a path relative to the base URL, and Retrofit's
 * generated implementation builds the request from the arguments when the method is called. Query
 * arguments go into the URL, @Path arguments fill placeholders in the path, and @Body arguments
 * are serialized by the converter registered on the Retrofit instance. Every method returns
 * Call2<ApiResponse<T>>, so only the payload type T differs between endpoints, and Retrofit
 * accepts that return type only if a matching call adapter is registered. The methods share no
 * state, and nothing here enforces an order between calls: each method builds its own independent
 * request.
 */
package com.seltavel.codex.apis;

import com.seltavel.codex.models.AccountInfoBaseModel;
import com.seltavel.codex.models.AccountInfoResponse;
import com.seltavel.codex.models.AddProductToShoppingCartRequestModel;
import com.seltavel.codex.models.AdditionalProductListModel;
import com.seltavel.codex.models.AdditionalProductsRequest;
import com.seltavel.codex.models.AddressRequestModel;
import com.seltavel.codex.models.AddressSuggestViewModel;
import com.seltavel.codex.models.AddressVerifyRequest;
import com.seltavel.codex.models.AddressVerifyViewModel;
import com.seltavel.codex.models.AddressesViewModel;
import com.seltavel.codex.models.AlternateProductModel;
import com.seltavel.codex.models.AniMapRequestModel;
import com.seltavel.codex.models.AniProductListResponseModel;
import com.seltavel.codex.models.AniRuleResponseModel;
import com.seltavel.codex.models.AppVersionViewModel;
import com.seltavel.codex.models.ArMessageDetail;
import com.seltavel.codex.models.ArMessageUpdateModel;
import com.seltavel.codex.models.ArMessageViewModel;
import com.seltavel.codex.models.ArSendPhoneRequest;
import com.seltavel.codex.models.ArSendQrRequest;
import com.seltavel.codex.models.ArSendSmsPinRequest;
import com.seltavel.codex.models.AuthenticationModel;
import com.seltavel.codex.models.AuthorizationViewModel;
import com.seltavel.codex.models.BanksViewModel;
import com.seltavel.codex.models.CampaignsViewModel;
import com.seltavel.codex.models.CardMessageListModel;
import com.seltavel.codex.models.CardMessageRequest;
import com.seltavel.codex.models.CardMessagesViewModel;
import com.seltavel.codex.models.CardRegistration;
import com.seltavel.codex.models.CardRegistrationRequest;
import com.seltavel.codex.models.CaseTypeViewModel;
import com.seltavel.codex.models.CategoriesModel;
import com.seltavel.codex.models.CelebrityInteractionRequest;
import com.seltavel.codex.models.CelebrityInteractionResponse;
import com.seltavel.codex.models.CelebrityReceiverNames;
import com.seltavel.codex.models.CelebrityResponseModel;
import com.seltavel.codex.models.CelebrityVideoSuccessResponse;
import com.seltavel.codex.models.CelebrityVideoTypes;
import com.seltavel.codex.models.CelebrityVideos;
import com.seltavel.codex.models.ChangePasswordModel;
import com.seltavel.codex.models.ChatInfoViewModel;
import com.seltavel.codex.models.CheckCustomerModel;
import com.seltavel.codex.models.CheckEmailViewModel;
import com.seltavel.codex.models.CheckIsFavoriteViewModel;
import com.seltavel.codex.models.CheckOrderReminderIssueResponse;
import com.seltavel.codex.models.CheckPaymentViewModel;
import com.seltavel.codex.models.CheckRegisterCardResponse;
import com.seltavel.codex.models.CitiesByStatus;
import com.seltavel.codex.models.CitiesViewModel;
import com.seltavel.codex.models.ClapHomeModel;
import com.seltavel.codex.models.ClapInfoResponse;
import com.seltavel.codex.models.ClapInfoUpdateRequest;
import com.seltavel.codex.models.ClapRequest;
import com.seltavel.codex.models.ClapViewResponse;
import com.seltavel.codex.models.CommentWithStarViewModel;
import com.seltavel.codex.models.ContactFormRequest;
import com.seltavel.codex.models.ContactFormResponse;
import com.seltavel.codex.models.ConversionSettingsViewModel;
import com.seltavel.codex.models.CountriesViewModel;
import com.seltavel.codex.models.CouponCategoryResponse;
import com.seltavel.codex.models.CouponsAddModel;
import com.seltavel.codex.models.CouponsAddRequestModel;
import com.seltavel.codex.models.CouponsBySectionsModel;
import com.seltavel.codex.models.CouponsContractModel;
import com.seltavel.codex.models.CouponsInfoModel;
import com.seltavel.codex.models.CouponsProductDetailCouponsModel;
import com.seltavel.codex.models.CouponsShoppingCartModel;
import com.seltavel.codex.models.CreateOrderReminderIssueRequest;
import com.seltavel.codex.models.CreateOrderReminderIssueResponse;
import com.seltavel.codex.models.CreateOrderRequest;
import com.seltavel.codex.models.CreditCardMessageResponse;
import com.seltavel.codex.models.CustomerCampaignsModel;
import com.seltavel.codex.models.CustomerCampaignsResponse;
import com.seltavel.codex.models.CustomerContractViewModel;
import com.seltavel.codex.models.CustomerCreditCardsViewModel;
import com.seltavel.codex.models.CustomerFavoriteViewModel;
import com.seltavel.codex.models.CustomerLocalizationSettingsModel;
import com.seltavel.codex.models.CustomerTrackingRequestModel;
import com.seltavel.codex.models.CvvRequiredResponse;
import com.seltavel.codex.models.DeliveryDateResponse;
import com.seltavel.codex.models.DeliveryOption;
import com.seltavel.codex.models.DeliveryRequest;
import com.seltavel.codex.models.DeliveryResponse;
import com.seltavel.codex.models.DistrictModel;
import com.seltavel.codex.models.ExternalAuthorizationRequest;
import com.seltavel.codex.models.ExternalPaymentInfo;
import com.seltavel.codex.models.FavoriteVariantCodes;
import com.seltavel.codex.models.ForgotPasswordModel;
import com.seltavel.codex.models.FranchiseOrderRequest;
import com.seltavel.codex.models.FranchiseOrderResponse;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.GiftFinderViewModel;
import com.seltavel.codex.models.GlobalizationsViewModel;
import com.seltavel.codex.models.HomeViewModel;
import com.seltavel.codex.models.InsertCustomerFavoriteModel;
import com.seltavel.codex.models.InsertMessageRequest;
import com.seltavel.codex.models.InsertMessageResponse;
import com.seltavel.codex.models.InsertRatingRequest;
import com.seltavel.codex.models.InsertRatingResponse;
import com.seltavel.codex.models.InstallmentViewModel;
import com.seltavel.codex.models.InstitutionViewModel;
import com.seltavel.codex.models.LegalPermissionConfirmedResponse;
import com.seltavel.codex.models.LocationStatus;
import com.seltavel.codex.models.MessageViewModel;
import com.seltavel.codex.models.NotificationMessageViewModel;
import com.seltavel.codex.models.NotificationsViewModel;
import com.seltavel.codex.models.OrderBarcode;
import com.seltavel.codex.models.OrderCardInfoViewModel;
import com.seltavel.codex.models.OrderDynamicValueResponse;
import com.seltavel.codex.models.OrderReceiverInfoViewModel;
import com.seltavel.codex.models.OrderRefundMessage;
import com.seltavel.codex.models.OrderRefundRequest;
import com.seltavel.codex.models.OrderRefundResponse;
import com.seltavel.codex.models.OrderTrackingMapViewModel;
import com.seltavel.codex.models.OrderTrackingRequest;
import com.seltavel.codex.models.OtherSellerResponse;
import com.seltavel.codex.models.PayInfoViewModel;
import com.seltavel.codex.models.PayRequestModel;
import com.seltavel.codex.models.PayResponseViewModel;
import com.seltavel.codex.models.PaymentTypeViewModel;
import com.seltavel.codex.models.PermissionsViewModel;
import com.seltavel.codex.models.PersRequestModel;
import com.seltavel.codex.models.PersResponseModel;
import com.seltavel.codex.models.PostMessageViewModel;
import com.seltavel.codex.models.ProductAddToCartViewModel;
import com.seltavel.codex.models.ProductDetailSelectionRequestModel;
import com.seltavel.codex.models.ProductDetailsViewModel;
import com.seltavel.codex.models.ProductListCategoryViewModel;
import com.seltavel.codex.models.ProductListViewModel;
import com.seltavel.codex.models.ProductSelectionViewModel;
import com.seltavel.codex.models.ProductStockControlRequestModel;
import com.seltavel.codex.models.ProductStockControlViewModel;
import com.seltavel.codex.models.RealtimeViewModel;
import com.seltavel.codex.models.ReceiverAddressModel;
import com.seltavel.codex.models.ReceiverArMessageModel;
import com.seltavel.codex.models.ReceiverContinueModel;
import com.seltavel.codex.models.RecoverPasswordModel;
import com.seltavel.codex.models.RecoverPasswordViewModel;
import com.seltavel.codex.models.RecoverViewModel;
import com.seltavel.codex.models.RefundLinkModel;
import com.seltavel.codex.models.RegionModel;
import com.seltavel.codex.models.RegisterModel;
import com.seltavel.codex.models.RegisterViewModel;
import com.seltavel.codex.models.RelatedProductsViewModel;
import com.seltavel.codex.models.ReminderDeleteResponse;
import com.seltavel.codex.models.ReminderPostModel;
import com.seltavel.codex.models.ReminderTypeViewModel;
import com.seltavel.codex.models.ReminderViewModel;
import com.seltavel.codex.models.ReportRequest;
import com.seltavel.codex.models.ReportResponse;
import com.seltavel.codex.models.ResourcesViewModel;
import com.seltavel.codex.models.SalesContractModel;
import com.seltavel.codex.models.SearchAddressVerifyResponse;
import com.seltavel.codex.models.SearchSuggestModel;
import com.seltavel.codex.models.SearchSuggestSearchViewModel;
import com.seltavel.codex.models.SearchSuggestViewModel;
import com.seltavel.codex.models.SegmentResponse;
import com.seltavel.codex.models.SenderInfoViewModel;
import com.seltavel.codex.models.SendingReasonModel;
import com.seltavel.codex.models.SeoToDeeplinkViewModel;
import com.seltavel.codex.models.ServerTimeModel;
import com.seltavel.codex.models.SetPermissionModel;
import com.seltavel.codex.models.SetPermissionViewModel;
import com.seltavel.codex.models.ShippingAddressesRequest;
import com.seltavel.codex.models.ShoppingCardUpdateRequestModel;
import com.seltavel.codex.models.ShoppingCartRemoveModel;
import com.seltavel.codex.models.ShoppingCartViewModel;
import com.seltavel.codex.models.Stories;
import com.seltavel.codex.models.ThanksPageModel;
import com.seltavel.codex.models.UpdateCreditCardRequestModel;
import com.seltavel.codex.models.UpdateOrderCardInfoRequestModel;
import com.seltavel.codex.models.UpdateOrderCardInfoViewModel;
import com.seltavel.codex.models.UpdateOrderReceiverInfoRequestModel;
import com.seltavel.codex.models.UpdateOrderReceiverInfoViewModel;
import com.seltavel.codex.models.UpdateSenderInfoRequestModel;
import com.seltavel.codex.models.UpdateSenderInfoViewModel;
import com.seltavel.codex.models.UrlModel;
import com.seltavel.codex.models.UseOfInvoiceListResponseModel;
import com.seltavel.codex.models.VouchersResponse;
import com.seltavel.codex.models.WalletAddBalanceCheckResponse;
import com.seltavel.codex.models.WalletAddBalanceRequest;
import com.seltavel.codex.models.WalletAddBalanceResponse;
import com.seltavel.codex.models.WalletCreateRequest;
import com.seltavel.codex.models.WalletCreateResponse;
import com.seltavel.codex.models.WalletGetWithDrawResponse;
import com.seltavel.codex.models.WalletPaySmsVerifyRequest;
import com.seltavel.codex.models.WalletPaySmsVerifyResponse;
import com.seltavel.codex.models.WalletPostWithDrawResponse;
import com.seltavel.codex.models.WalletResponse;
import com.seltavel.codex.models.WalletShowPayment;
import com.seltavel.codex.models.WalletSmsVerifyRequest;
import com.seltavel.codex.models.WalletSmsVerifyResponse;
import com.seltavel.codex.models.WalletTransactionsResponse;
import com.seltavel.codex.models.WalletWithDrawDetailsResponse;
import com.seltavel.codex.models.WalletWithDrawRequest;
import com.seltavel.codex.models.order.ActiveOrders;
import com.seltavel.codex.models.order.CancelOrderResponse;
import com.seltavel.codex.models.order.OrdersModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import unnamed.StringObjectMap;
import unnamed.ApiResponse;
import unnamed.Call2;

public interface Api {

    /**
     * Takes no arguments, so every call sends the same bare GET.
     */
    @GET("product/ch/ani-request-rules")
    Call2<ApiResponse<AniRuleResponseModel>> getAniRules();

    @Multipart
    @POST
    Call2<ApiResponse<UrlModel>> customizePhotoUpload(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part filePart);

    @POST
    Call2<ApiResponse<PersResponseModel>> persPost(@Url String url, @Body PersRequestModel body);

    @GET("categories/ch/subcategories")
    Call2<ApiResponse<CategoriesModel>> categoryGetSubCategoriesGetCh();

    /**
     * showMarket is a primitive, so the URL always carries showMarket=true or showMarket=false;
     * the parameter cannot be left out.
     */
    @GET("home/ch/dynamichome")
    Call2<ApiResponse<HomeViewModel>> homeDynamicHomeGetCh(@Query("showMarket") boolean showMarket);

    /**
     * version is a String, so passing null drops the parameter from the URL rather than sending an
     * empty value.
     */
    @GET("common/ch/version")
    Call2<ApiResponse<AppVersionViewModel>> commonVersionGetCh(@Query("version") String version);

    /**
     * The fixed isNewVersion=true is part of the path string, and Retrofit appends slug after it,
     * giving seo-to-deeplink?isNewVersion=true&slug=abc for the slug abc. slug is percent-encoded,
     * so a space or '&' in it cannot split the query.
     */
    @GET("common/ch/seo-to-deeplink?isNewVersion=true")
    Call2<ApiResponse<SeoToDeeplinkViewModel>> commonGetRedirectUrlGetCh(@Query("slug") String slug);

    @GET("common/countries")
    Call2<ApiResponse<CountriesViewModel>> commonCountriesGet();

    /**
     * All four filters are boxed or String, so any of them passed as null is omitted; a call with
     * only countryId 5 sends just countryId=5. The Java parameter named culture is sent under the
     * key cultureCode.
     */
    @GET("common/globalizations")
    Call2<ApiResponse<GlobalizationsViewModel>> commonGlobalizationsGet(@Query("countryId") Integer countryId, @Query("languageCode") String languageCode, @Query("cultureCode") String culture, @Query("currencyCode") String currencyCode);

    /**
     * The same path is read here with GET and deleted below with DELETE; the two differ only in
     * verb and in the extra templateIdentifier key.
     */
    @GET("notifications/notifications")
    Call2<ApiResponse<NotificationsViewModel>> getNotifications(@Query("playerId") String playerId);

    /**
     * A null templateIdentifier is dropped from the URL, so the DELETE then carries playerId
     * alone.
     */
    @DELETE("notifications/notifications")
    Call2<ApiResponse<NotificationMessageViewModel>> deleteNotifications(@Query("playerId") String playerId, @Query("templateIdentifier") String templateIdentifier);

    /**
     * A plain GET with no arguments; the campaign list comes back in CampaignsViewModel.
     */
    @GET("contents/campaigns")
    Call2<ApiResponse<CampaignsViewModel>> getCampaigns();

    /**
     * Another argument-free GET, returning the customer contract content in
     * CustomerContractViewModel.
     */
    @GET("contents/ch/customer-contract")
    Call2<ApiResponse<CustomerContractViewModel>> contentsCustomerContractsGetCh();

    /**
     * This and the next three endpoints (server time, conversion settings, resources) take no
     * arguments; each is a fixed GET, and only the wrapped model type differs.
     */
    @GET("common/ch/general-settings")
    Call2<ApiResponse<GeneralSettingsViewModel>> commonGetGeneralSettingsGetCh();

    @GET("common/ch/servertime")
    Call2<ApiResponse<ServerTimeModel>> commonServerTimeGet();

    @GET("common/ch/conversion-settings")
    Call2<ApiResponse<ConversionSettingsViewModel>> commonConversionSettingsGetCh();

    @GET("common/ch/resources")
    Call2<ApiResponse<ResourcesViewModel>> commonGetResourcesGetCh();

    /**
     * The bank list carries no filters; every call requests the same resource.
     */
    @GET("checkout/ch/banks")
    Call2<ApiResponse<BanksViewModel>> checkoutBanksGetCh();

    /**
     * The coupon to add travels in the serialized CouponsAddRequestModel body, not in the URL.
     */
    @POST("vouchers/add-coupon")
    Call2<ApiResponse<CouponsAddModel>> addCoupon(@Body CouponsAddRequestModel body);

    /**
     * The Boolean is boxed: null leaves showCsCategoryAndProductCoupons out of the URL, while TRUE
     * or FALSE sends it explicitly. The coupon methods below follow the same rule for this flag.
     */
    @GET("shoppingcart/coupons")
    Call2<ApiResponse<CouponsShoppingCartModel>> getShoppingCartCoupons(@Query("showCsCategoryAndProductCoupons") Boolean b);

    /**
     * section is a primitive int and always sent, while the flag is dropped when null; for section
     * 2 and a null flag the URL ends in vouchers-by-section?section=2.
     */
    @GET("customers/vouchers-by-section")
    Call2<ApiResponse<CouponsBySectionsModel>> getCouponBySection(@Query("section") int section, @Query("showCsCategoryAndProductCoupons") Boolean b);

    /**
     * branchId, categoryId and prodcutId are primitives, so all three are always in the URL and a
     * 0 is sent as 0, not omitted. Only the coupon flag is optional.
     */
    @GET("product/ch/product-coupons")
    Call2<ApiResponse<CouponsProductDetailCouponsModel>> getProductCoupons(@Query("branchId") int branchId, @Query("categoryId") int categoryId, @Query("productId") int prodcutId, @Query("showCsCategoryAndProductCoupons") Boolean b);

    /**
     * Takes the same three always-sent ids as product-coupons but has no coupon flag and targets a
     * separate path.
     */
    @GET("product/ch/product-audience-coupons")
    Call2<ApiResponse<CouponsProductDetailCouponsModel>> getSpecificAudienceCoupons(@Query("branchId") int branchId, @Query("categoryId") int categoryId, @Query("productId") int productId);

    /**
     * Only the optional coupon flag shapes this request; with a null flag the GET has no query at
     * all.
     */
    @GET("customers/vouchers-info")
    Call2<ApiResponse<CouponsInfoModel>> getCouponsInfo(@Query("showCsCategoryAndProductCoupons") Boolean b);

    /**
     * Same optional-flag rule as the other coupon endpoints, but under the vouchers path and
     * returning VouchersResponse.
     */
    @GET("vouchers/ch/coupons")
    Call2<ApiResponse<VouchersResponse>> getVouchers(@Query("showCsCategoryAndProductCoupons") Boolean b);

    /**
     * The Java parameter named coupon is sent under the key couponId.
     */
    @GET("customers/voucher-contract")
    Call2<ApiResponse<CouponsContractModel>> getCouponContract(@Query("couponId") String coupon);

    /**
     * Every argument is boxed, so a call with page 1 and the other two null sends only page=1.
     */
    @GET("vouchers/ch/category-coupons")
    Call2<ApiResponse<CouponCategoryResponse>> getVouchersCategoryCoupons(@Query("page") Integer page, @Query("productCategoryId") Integer categoryId, @Query("showCsCategoryAndProductCoupons") Boolean showCsCategoryAndProductCoupons);

    /**
     * excludeVariantCodes becomes one excludeProductCodeList parameter per element: the list [A,
     * B] yields excludeProductCodeList=A&excludeProductCodeList=B. An empty list adds nothing, and
     * null elements are skipped.
     */
    @GET("product/ch/collaborative-recommendation-widget")
    Call2<ApiResponse<RelatedProductsViewModel>> getCollaborativeWidget(@Query("variantCode") String variantCode, @Query("productGroupId") Integer productGroupId, @Query("excludeProductCodeList") List<String> excludeVariantCodes);

    /**
     * Both ids are Strings and each is dropped from the URL when null.
     */
    @GET("product/ch/other-sellers")
    Call2<ApiResponse<OtherSellerResponse>> getOtherSellers(@Query("productId") String productId, @Query("uniqueId") String uniqueId);

    /**
     * The ten filters map one-to-one onto query keys. Lists expand into repeated keys and null
     * values are omitted, so an unfiltered first page can pass only categoryLink and page. The
     * last argument, named showAdHeader, is sent under the key hasOldPrice.
     */
    @GET("product/ch/adsproductlist")
    Call2<ApiResponse<ProductListViewModel>> adsProductList(@Query("categoryLink") String categoryLink, @Query("sortType") Integer sortType, @Query("priceList") List<String> priceList, @Query("filter") Boolean filter, @Query("detailList") List<Integer> detailList, @Query("checkList") List<Integer> checkList, @Query("isFiltered") Boolean isFiltered, @Query("storeId") Integer storeId, @Query("page") Integer page, @Query("hasOldPrice") Boolean showAdHeader);

    /**
     * regionIdList is a single String, not a List, so it is sent as one value; any joining of
     * several ids has to happen before the call.
     */
    @GET("product/ch/comment-with-star")
    Call2<ApiResponse<CommentWithStarViewModel>> commentWithStarGet(@Query("productId") Integer productId, @Query("star") Integer star, @Query("regionIdList") String regionIdList, @Query("productGroupId") Integer productGroupId, @Query("page") Integer page);

    /**
     * The form contents travel as the serialized ContactFormRequest body.
     */
    @POST("common/contact")
    Call2<ApiResponse<ContactFormResponse>> commonContactPost(@Body ContactFormRequest body);

    /**
     * Reads the account data that customerInfoPut below writes.
     */
    @GET("customers/info")
    Call2<ApiResponse<AccountInfoResponse>> customerInfoGet();

    /**
     * The PUT sends an AccountInfoBaseModel but receives the same AccountInfoResponse type as the
     * GET above, so callers can refresh from the reply.
     */
    @PUT("customers/info")
    Call2<ApiResponse<AccountInfoResponse>> customerInfoPut(@Body AccountInfoBaseModel body);

    /**
     * Lists reminders. The POST, DELETE and PUT below act on the same customers/reminder resource.
     */
    @GET("customers/reminder")
    Call2<ApiResponse<ReminderViewModel>> customerReminderGet();

    /**
     * Creates a reminder from the body. Updating an existing one goes through customerReminderPut,
     * which adds the id as a path segment.
     */
    @POST("customers/reminder")
    Call2<ApiResponse<MessageViewModel>> customerReminderPost(@Body ReminderPostModel reminderPostModelBody);

    /**
     * Updates permissions with POST on the same path that getContactPermissions reads with GET.
     */
    @POST("customers/customer-permissions")
    Call2<ApiResponse<SetPermissionViewModel>> updateCustomerContactPermissions(@Body SetPermissionModel setPermissionModelBody);

    @GET("customers/customer-permissions")
    Call2<ApiResponse<PermissionsViewModel>> getContactPermissions();

    /**
     * A separate path from customer-permissions, keyed by the email query; a null email is
     * omitted.
     */
    @GET("customers/permissions")
    Call2<ApiResponse<PermissionsViewModel>> customerPermissionsGet(@Query("email") String email);

    /**
     * Each id becomes its own reminderId parameter, so [3, 7] yields reminderId=3&reminderId=7. An
     * empty list sends a DELETE with no reminderId at all.
     */
    @DELETE("customers/reminder")
    Call2<ApiResponse<ReminderDeleteResponse>> customerReminderDelete(@Query("reminderId") List<Integer> reminderId);

    /**
     * id fills the {id} placeholder, and a null id throws before sending. Retrofit matches
     * annotations, not argument positions, so the body coming first is fine.
     */
    @PUT("customers/reminder/{id}")
    Call2<ApiResponse<MessageViewModel>> customerReminderPut(@Body ReminderPostModel reminderPostModelBody, @Path("id") Integer id);

    /**
     * Reminder types are fetched without arguments, separately from the customer's own reminders.
     */
    @GET("customers/ch/reminder-types")
    Call2<ApiResponse<ReminderTypeViewModel>> customerReminderTypesGetCh();

    /**
     * Reads the address list that the DELETE, POST and PUT below modify.
     */
    @GET("customers/address")
    Call2<ApiResponse<AddressesViewModel>> customerAddressGet();

    /**
     * Deletes several addresses in one request, with one id key per list element; for example [4,
     * 9] gives id=4&id=9.
     */
    @DELETE("customers/address")
    Call2<ApiResponse<MessageViewModel>> customerAddressDelete(@Query("id") List<Integer> id);

    /**
     * Creating an address returns PostMessageViewModel, while updating one below returns
     * MessageViewModel.
     */
    @POST("customers/address")
    Call2<ApiResponse<PostMessageViewModel>> customerAddressPost(@Body AddressRequestModel body);

    /**
     * Same body type as the POST, with the target address chosen by the {id} path segment; a null
     * id throws.
     */
    @PUT("customers/address/{id}")
    Call2<ApiResponse<MessageViewModel>> customerAddressPut(@Body AddressRequestModel body, @Path("id") Integer id);

    /**
     * Sends the customer's localization choices as the body of a PUT.
     */
    @PUT("customers/localization-settings")
    Call2<ApiResponse<MessageViewModel>> customerLocalizationSettingsPut(@Body CustomerLocalizationSettingsModel body);

    /**
     * Three optional tokens: a null token is left out of the URL rather than sent empty. The
     * receiver-info and sender-info reads below use the same tokens.
     */
    @GET("customers/order-card-info")
    Call2<ApiResponse<OrderCardInfoViewModel>> customerOrderCardInfoGet(@Query("orderToken") String orderToken, @Query("customerToken") String customerToken, @Query("orderProductToken") String orderProductToken);

    /**
     * Writes the card info read above, but the tokens travel inside the request model instead of
     * the query string.
     */
    @PUT("customers/order-card-info")
    Call2<ApiResponse<UpdateOrderCardInfoViewModel>> customerUpdateOrderCardInfoPut(@Body UpdateOrderCardInfoRequestModel body);

    /**
     * Same three-token query as order-card-info, returning receiver details.
     */
    @GET("customers/order-receiver-info")
    Call2<ApiResponse<OrderReceiverInfoViewModel>> customerOrderReceiverInfoGet(@Query("orderToken") String orderToken, @Query("customerToken") String customerToken, @Query("orderProductToken") String orderProductToken);

    /**
     * Counterpart PUT to the receiver-info read; the reply type differs from the read's type.
     */
    @PUT("customers/order-receiver-info")
    Call2<ApiResponse<UpdateOrderReceiverInfoViewModel>> customerUpdateOrderReceiverInfoPut(@Body UpdateOrderReceiverInfoRequestModel body);

    /**
     * Takes only two tokens, customerToken and orderToken, with no orderProductToken.
     */
    @GET("customers/order-sender-info")
    Call2<ApiResponse<SenderInfoViewModel>> customerSenderInfoGet(@Query("customerToken") String customerToken, @Query("orderToken") String orderToken);

    /**
     * Checks an email on customers/check-email; checkIsMember below sends the same key to a
     * different path and gets a different model.
     */
    @GET("customers/check-email")
    Call2<ApiResponse<CheckEmailViewModel>> getCheckEmail(@Query("email") String email);

    @GET("customers/check-customer")
    Call2<ApiResponse<CheckCustomerModel>> checkIsMember(@Query("email") String email);

    /**
     * Updates sender info with a PUT on the same path that customerSenderInfoGet reads.
     */
    @PUT("customers/order-sender-info")
    Call2<ApiResponse<UpdateSenderInfoViewModel>> customerUpdateSenderInfoPut(@Body UpdateSenderInfoRequestModel body);

    /**
     * This and the next two POSTs accept the same ProductDetailSelectionRequestModel type.
     * change-date and change-region return ProductSelectionViewModel, while product-available
     * returns ProductAddToCartViewModel.
     */
    @POST("product/change-date")
    Call2<ApiResponse<ProductSelectionViewModel>> productChangeDatePost(@Body ProductDetailSelectionRequestModel productDetailSelectionRequestModelBody);

    @POST("product/change-region")
    Call2<ApiResponse<ProductSelectionViewModel>> productChangeRegionPost(@Body ProductDetailSelectionRequestModel productDetailSelectionRequestModelBody);

    @POST("product/product-available")
    Call2<ApiResponse<ProductAddToCartViewModel>> productProductAvailablePost(@Body ProductDetailSelectionRequestModel productDetailSelectionRequestModelBody);

    /**
     * {link} is filled from the argument and percent-encoded; a null link makes Retrofit throw
     * before sending.
     */
    @GET("product/ch/multipleproduct/{link}")
    Call2<ApiResponse<ProductDetailsViewModel>> productMultipleProductDetailsGetCh(@Path("link") String link);

    /**
     * date is passed as a plain String and sent unchanged apart from percent-encoding, so any date
     * format is left to the caller.
     */
    @GET("product/order-dynamic-values")
    Call2<ApiResponse<OrderDynamicValueResponse>> productOrderDynamicValues(@Query("customerToken") String customerToken, @Query("orderProductToken") String orderProductToken, @Query("date") String date);

    /**
     * Sends the single p1 value as a query; a null p1 yields the path with no query.
     */
    @GET("googlemapsdirections/order-tracking-map")
    Call2<ApiResponse<OrderTrackingMapViewModel>> googleMapsDirectionsOrderTrackingMapGet(@Query("p1") String p1);

    /**
     * type is a primitive int, so orderReminderIssueButtonType is always present.
     */
    @GET("customers/check-order-reminder-issue")
    Call2<ApiResponse<CheckOrderReminderIssueResponse>> checkOrderReminderIssue(@Query("orderItemToken") String orderItemToken, @Query("orderReminderIssueButtonType") int type);

    /**
     * Creates the issue checked above; the inputs travel in the request body.
     */
    @POST("customers/create-order-reminder-issue")
    Call2<ApiResponse<CreateOrderReminderIssueResponse>> createOrderReminderIssue(@Body CreateOrderReminderIssueRequest body);

    /**
     * Reads order data with a POST, so the filters travel in the OrderTrackingRequest body rather
     * than the URL.
     */
    @POST("customers/order-product-tracking")
    Call2<ApiResponse<OrdersModel>> customerOrderTrackingPost(@Body OrderTrackingRequest orderTrackingRequestBody);

    /**
     * A POST with no parameters; Retrofit sends it with an empty request body.
     */
    @POST("customers/active-order")
    Call2<ApiResponse<ActiveOrders>> customerActiveOrderTrackingPost();

    /**
     * All four values go in the URL and the body is empty. The argument named orderToken is sent
     * as orderItemToken, and a null reason or walletRefundType is omitted.
     */
    @POST("customers/cancel-order")
    Call2<ApiResponse<CancelOrderResponse>> customerCancelOrderPost(@Query("orderItemToken") String orderToken, @Query("customerToken") String customerToken, @Query("selectedReasonValue") Integer reason, @Query("walletRefundType") Integer walletRefundType);

    /**
     * Unlike cancel-order and reserve-order, this endpoint sends its token under the key
     * orderToken.
     */
    @POST("customers/hide-order")
    Call2<ApiResponse<CancelOrderResponse>> customerHideOrderPost(@Query("orderToken") String orderToken, @Query("customerToken") String customerToken);

    /**
     * Uses orderItemToken like cancel-order; all three order actions share the CancelOrderResponse
     * type.
     */
    @POST("customers/reserve-order")
    Call2<ApiResponse<CancelOrderResponse>> customerReserveOrderPost(@Query("orderItemToken") String orderToken, @Query("customerToken") String customerToken);

    /**
     * Password login with credentials in the body. The social logins further down return the same
     * AuthorizationViewModel type.
     */
    @POST("customers/login")
    Call2<ApiResponse<AuthorizationViewModel>> customerLoginPost(@Body AuthenticationModel authenticationModelBody);

    /**
     * A PUT whose reply is typed RecoverPasswordViewModel, the same type used in the
     * password-recovery flow.
     */
    @PUT("customers/change-password")
    Call2<ApiResponse<RecoverPasswordViewModel>> customerChangePasswordPut(@Body ChangePasswordModel changePasswordModelBody);

    @POST("customers/customer-tracking")
    Call2<ApiResponse<MessageViewModel>> customerCustomerTrackingPost(@Body CustomerTrackingRequestModel customerTrackingRequestModelBody);

    /**
     * Only the body is sent; the reply is a generic MessageViewModel.
     */
    @POST("customers/forgot-password")
    Call2<ApiResponse<MessageViewModel>> customerForgotPasswordPost(@Body ForgotPasswordModel forgotPasswordModelBody);

    /**
     * customerId is sent as a String query and dropped when null.
     */
    @GET("customers/customer-campaign-count")
    Call2<ApiResponse<CustomerCampaignsModel>> customerCustomerCampaignsCountGet(@Query("customerId") String customerId);

    /**
     * status is a free String; whatever the caller passes is sent as is.
     */
    @GET("customers/customer-campaigns")
    Call2<ApiResponse<CustomerCampaignsResponse>> customerCustomerCampaignsGet(@Query("status") String status);

    /**
     * Registration body in, RegisterViewModel out; registerUserCardPost under checkout reuses both
     * types.
     */
    @POST("customers/register")
    Call2<ApiResponse<RegisterViewModel>> customerRegisterPost(@Body RegisterModel registerModelBody);

    /**
     * Recover-password request; the body type differs from the forgot-password one above.
     */
    @POST("customers/recover-password")
    Call2<ApiResponse<RecoverViewModel>> customerRecoverPasswordPost(@Body RecoverPasswordModel recoverPasswordModelBody);

    /**
     * Both ids are primitive ints and always sent, so 0 reaches the server as productId=0 rather
     * than being omitted.
     */
    @GET("realtimemarketing/productdetail")
    Call2<ApiResponse<RealtimeViewModel>> realtimeWidgetGet(@Query("productId") int productId, @Query("variantId") int variantId);

    /**
     * link is sent once, while productGroupIDs expands into one productGroupIDs key per element.
     */
    @GET("realtimemarketing/productList")
    Call2<ApiResponse<RealtimeViewModel>> realtimeProductListWidgetGet(@Query("link") String link, @Query("productGroupIDs") List<Integer> productGroupIDs);

    /**
     * Returns the whole updated cart as a ShoppingCartViewModel, like the other cart-changing
     * calls.
     */
    @POST("checkout/clap-shipping")
    Call2<ApiResponse<ShoppingCartViewModel>> postClap(@Body ClapRequest request);

    /**
     * The argument named clap is sent under the key type; null omits it.
     */
    @GET("checkout/additional-products")
    Call2<ApiResponse<AdditionalProductListModel>> checkoutAdditionalProductsGet(@Query("type") String clap);

    /**
     * Adds extras through a POST on the same path that the GET above reads, and gets the cart
     * back.
     */
    @POST("checkout/additional-products")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutAdditionalProductsPost(@Body AdditionalProductsRequest request);

    /**
     * Free-form variant of the product list: each map entry becomes a query parameter, and
     * Retrofit percent-encodes keys and values because encoded is not set. Retrofit throws on a
     * null map or on a null key or value, so optional filters must be left out of the map rather
     * than mapped to null.
     */
    @GET("product/ch/dynamicproductlist")
    Call2<ApiResponse<ProductListViewModel>> productDynamicProductListGetCh(@QueryMap StringObjectMap params);

    /**
     * Same path as the map-based overload above, with the ten filters spelled out. The overloads
     * differ by parameter types, so each is a separate Retrofit method. As in adsProductList,
     * showAdHeader is sent as hasOldPrice.
     */
    @GET("product/ch/dynamicproductlist")
    Call2<ApiResponse<ProductListViewModel>> productDynamicProductListGetCh(@Query("categoryLink") String categoryLink, @Query("sortType") Integer sortType, @Query("priceList") List<String> priceList, @Query("filter") Boolean filter, @Query("detailList") List<Integer> detailList, @Query("checkList") List<Integer> checkList, @Query("isFiltered") Boolean isFiltered, @Query("storeId") Integer storeId, @Query("page") Integer page, @Query("hasOldPrice") Boolean showAdHeader);

    /**
     * Both arguments are optional; a null productGroupId leaves only variantCode.
     */
    @GET("product/ch/productview-widget")
    Call2<ApiResponse<RelatedProductsViewModel>> productProductViewWidgetGetCh(@Query("variantCode") String variantCode, @Query("productGroupId") Integer productGroupId);

    /**
     * Each code in variantCodeList becomes its own variantCodeList parameter.
     */
    @GET("product/ch/similartolastvisitproducts-widget")
    Call2<ApiResponse<RelatedProductsViewModel>> productSimilarToLastVisitProductWidgetGetCh(@Query("variantCodeList") List<String> variantCodeList);

    /**
     * The products to check travel in the body rather than the query.
     */
    @POST("product/check-stock")
    Call2<ApiResponse<ProductStockControlViewModel>> productCheckStockPost(@Body ProductStockControlRequestModel productStockControlRequestModelBody);

    /**
     * page is a primitive int and always sent; keyword is percent-encoded and omitted when null.
     */
    @GET("suggest/ch/search-suggest")
    Call2<ApiResponse<SearchSuggestViewModel>> searchSuggestGetCh(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * Checks one favorite through the {productId} path segment; a null id throws.
     */
    @GET("customers/favorite-product/{productId}")
    Call2<ApiResponse<CheckIsFavoriteViewModel>> customerCheckIsFavoriteGet(@Path("productId") Integer productId);

    /**
     * Removes the same favorite that the GET above checks, chosen by the same path segment.
     */
    @DELETE("customers/favorite-product/{productId}")
    Call2<ApiResponse<MessageViewModel>> deleteFavorite(@Path("productId") Integer productId);

    /**
     * Returns the full favorites list, while the next method returns only variant codes.
     */
    @GET("customers/favorite-product")
    Call2<ApiResponse<CustomerFavoriteViewModel>> getFavoriteProducts();

    @GET("customers/favorite-product-variant-code")
    Call2<ApiResponse<FavoriteVariantCodes>> getProductVariantCode();

    /**
     * This method and the next hit the same path but use different keys: variantCodes here and ids
     * below. Each list element becomes its own parameter, for example [12, 15] gives
     * ids=12&ids=15.
     */
    @GET("customers/favorite-product-by-ids")
    Call2<ApiResponse<CustomerFavoriteViewModel>> getProductsByCodes(@Query("variantCodes") List<String> codes);

    @GET("customers/favorite-product-by-ids")
    Call2<ApiResponse<CustomerFavoriteViewModel>> getProductsById(@Query("ids") List<Integer> ids);

    /**
     * finderType is fixed inside the path string, so every call sends the same value and the
     * method takes no arguments.
     */
    @GET("product/ch/giftfinder?finderType=1")
    Call2<ApiResponse<GiftFinderViewModel>> productGiftFinder();

    /**
     * Despite its name, this method requests common/ch/case-type and returns CaseTypeViewModel,
     * the same type as getClapSendingReasons below.
     */
    @GET("common/ch/case-type")
    Call2<ApiResponse<CaseTypeViewModel>> commonSendingReasonGetCh();

    /**
     * The checkout sending reasons come back as SendingReasonModel, not as the CaseTypeViewModel
     * used by the other two reason lists.
     */
    @GET("checkout/ch/sending-reason")
    Call2<ApiResponse<SendingReasonModel>> getCheckOutSendingReasonGetCh();

    @GET("clap/ch/sending-reason")
    Call2<ApiResponse<CaseTypeViewModel>> getClapSendingReasons();

    /**
     * bin and orderToken are Strings. totalPrice is a boxed Double, converted by default with
     * toString, so 149.9 is sent as totalPrice=149.9. Both group-id lists expand into repeated
     * keys. The argument named isFromWallet is sent as isWalletSelected.
     */
    @GET("installment/calculate")
    Call2<ApiResponse<InstallmentViewModel>> installmentGetInstallmentsGet(@Query("bin") String bin, @Query("totalPrice") Double totalPrice, @Query("productGroupIds") List<Integer> productGroupIds, @Query("axProductGroupIds") List<Integer> axProductGroupIds, @Query("orderToken") String orderToken, @Query("isWalletSelected") Boolean isFromWallet);

    /**
     * countryId is boxed, so a null drops it and requests the cities list without a country
     * filter.
     */
    @GET("location/ch/cities")
    Call2<ApiResponse<CitiesViewModel>> locationCitiesGetCh(@Query("countryId") Integer countryId);

    /**
     * stateId is a primitive and always sent.
     */
    @GET("location/ch/cities-by-state-id")
    Call2<ApiResponse<CitiesByStatus>> getLocationCitiesByStateGetCh(@Query("stateId") int stateId);

    @GET("location/states")
    Call2<ApiResponse<LocationStatus>> getLocationStatesGetCh();

    /**
     * Districts and regions take their parent id as a path segment, unlike cities, which use a
     * query. A null cityId or districtId throws instead of being omitted.
     */
    @GET("location/ch/districts/{cityId}")
    Call2<ApiResponse<DistrictModel>> locationDistrictGetCh(@Path("cityId") Integer cityId);

    @GET("location/ch/regions/{districtId}")
    Call2<ApiResponse<RegionModel>> locationRegionsGetCh(@Path("districtId") Integer districtId);

    /**
     * This verify call and the search-address-verify call below accept the same
     * AddressVerifyRequest type but return different models.
     */
    @POST("location/address/verify")
    Call2<ApiResponse<AddressVerifyViewModel>> addressVerifyPost(@Body AddressVerifyRequest body);

    /**
     * Although the parameter is named body, its value goes into the query string as suggest, not
     * into a request body.
     */
    @GET("location/ch/address-suggest")
    Call2<ApiResponse<AddressSuggestViewModel>> addressSuggestCh(@Query("suggest") String body);

    @POST("location/address/search-address-verify")
    Call2<ApiResponse<SearchAddressVerifyResponse>> searchAddressVerifyPost(@Body AddressVerifyRequest request);

    /**
     * Adding, removing and updating cart items are all POSTs that return the whole
     * ShoppingCartViewModel.
     */
    @POST("shoppingcart/add-product-to-shopping-cart")
    Call2<ApiResponse<ShoppingCartViewModel>> shoppingCartAddProductToShoppingCartPost(@Body AddProductToShoppingCartRequestModel addProductToShoppingCartRequestModelBody);

    @POST("shoppingcart/remove-shopping-cart-item")
    Call2<ApiResponse<ShoppingCartViewModel>> shoppingCartRemovePost(@Body ShoppingCartRemoveModel removeModelBody);

    @POST("shoppingcart/update-shopping-cart")
    Call2<ApiResponse<ShoppingCartViewModel>> shoppingCartUpdateShoppingCartPost(@Body ShoppingCardUpdateRequestModel shoppingCardUpdateRequestModelBody);

    /**
     * Delivery options are fetched with a bare GET and no filters.
     */
    @GET("checkout/ch/delivery-option")
    Call2<ApiResponse<DeliveryOption>> deliveryOptionGet();

    /**
     * showGroupedItems=true is fixed in the path, and Retrofit appends the query keys after it.
     * checkUserBasedDiscount is a primitive and always sent, and this overload never sends
     * dontCheckVoucher.
     */
    @GET("checkout/check-shopping-cart?showGroupedItems=true")
    Call2<ApiResponse<ShoppingCartViewModel>> checkShoppingCart(@Query("checkUserBasedDiscount") boolean checkUserBasedDiscount);

    /**
     * Adds dontCheckVoucher. Both booleans are primitives, so the URL always carries both, as in
     * check-shopping-cart?showGroupedItems=true&checkUserBasedDiscount=true&dontCheckVoucher=false.
     */
    @GET("checkout/check-shopping-cart?showGroupedItems=true")
    Call2<ApiResponse<ShoppingCartViewModel>> checkShoppingCart(@Query("checkUserBasedDiscount") boolean checkUserBasedDiscount, @Query("dontCheckVoucher") boolean dontCheckVoucher);

    /**
     * A POST whose four inputs all travel as query parameters, with an empty body. platformType
     * and forceDiscount are boxed and dropped when null, and the argument named code is sent as
     * discountCode.
     */
    @POST("checkout/campaign-code")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutApplyDiscountPost(@Query("platformType") Integer platformType, @Query("discountCode") String code, @Query("gsm") String gsm, @Query("forceDiscount") Boolean forceDiscount);

    /**
     * Reads the receiver address; the POST on the same path below sets it and returns the cart.
     */
    @GET("checkout/receiver-address")
    Call2<ApiResponse<ReceiverAddressModel>> checkoutReceiverAddressGet();

    @GET("checkout/ch/institutions")
    Call2<ApiResponse<InstitutionViewModel>> checkoutInstitutionsGetCh(@Query("paymentMethod") String paymentMethod);

    /**
     * binCampaign is boxed, so a null value sends the cancel request without it.
     */
    @POST("checkout/cancel-discount")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutCancelDiscountPost(@Query("binCampaign") Boolean binCampaign);

    /**
     * Sets the receiver address through the body and returns the updated cart.
     */
    @POST("checkout/receiver-address")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutReceiverAddressPost(@Body ShippingAddressesRequest shippingAddressRequestBody);

    /**
     * Posts a ReceiverContinueModel to a separate continue path and gets the updated cart back.
     */
    @POST("checkout/receiver-address-continue")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutReceiverContinuePost(@Body ReceiverContinueModel addressRequestModel);

    /**
     * Reads card messages from get-card-message, while the POST below writes to card-message.
     */
    @GET("checkout/get-card-message")
    Call2<ApiResponse<CardMessageListModel>> checkoutGetCardMessageGet();

    @POST("checkout/card-message")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutCardMessagePost(@Body CardMessageRequest postMessageModel);

    /**
     * eoid and ecid are optional Strings, each omitted when null.
     */
    @GET("checkout/pay")
    Call2<ApiResponse<PayInfoViewModel>> checkoutPayGet(@Query("eoid") String eoid, @Query("ecid") String ecid);

    /**
     * Shares its path with the next method, but the fixed showQr=true in the path string means
     * this variant always sends it, while the next never does.
     */
    @GET("checkout/ch/payment-types?showQr=true")
    Call2<ApiResponse<PaymentTypeViewModel>> checkoutPaymentTypesGetChMizu();

    @GET("checkout/ch/payment-types")
    Call2<ApiResponse<PaymentTypeViewModel>> checkoutPaymentTypesGetCh();

    /**
     * Both tokens are optional; a null one is left out of the URL.
     */
    @GET("checkout/sales-contract")
    Call2<ApiResponse<SalesContractModel>> checkoutSalesContractGet(@Query("orderToken") String orderToken, @Query("orderProductToken") String orderProductToken);

    /**
     * Payment details travel only in the PayRequestModel body.
     */
    @POST("checkout/pay")
    Call2<ApiResponse<PayResponseViewModel>> checkoutPayPost(@Body PayRequestModel body);

    /**
     * Looks up the confirmation data by orderToken alone.
     */
    @GET("checkout/thanks-page")
    Call2<ApiResponse<ThanksPageModel>> checkoutThanksPageGet(@Query("orderToken") String orderToken);

    @GET("checkout/use-of-invoice-list")
    Call2<ApiResponse<UseOfInvoiceListResponseModel>> getUseOfInvoiceList();

    /**
     * Same single orderToken query as the thanks page, returning an OrderBarcode.
     */
    @GET("checkout/order-barcode")
    Call2<ApiResponse<OrderBarcode>> checkoutOrderBarcode(@Query("orderToken") String orderToken);

    /**
     * paymentType is a boxed Integer, so, like the three Strings, it is dropped when null; a call
     * with only orderToken sends just that key.
     */
    @GET("checkout/check-payment")
    Call2<ApiResponse<CheckPaymentViewModel>> checkoutCheckPaymentGet(@Query("orderToken") String orderToken, @Query("paymentType") Integer paymentType, @Query("externalId") String externalId, @Query("nonce") String nonce);

    /**
     * orderToken is the only input.
     */
    @GET("checkout/external-payment-info")
    Call2<ApiResponse<ExternalPaymentInfo>> checkoutExternalPaymentInfoGet(@Query("orderToken") String orderToken);

    /**
     * The order to create is described entirely by the CreateOrderRequest body.
     */
    @POST("checkout/create-order")
    Call2<ApiResponse<ShoppingCartViewModel>> checkoutCreateOrderPost(@Body CreateOrderRequest body);

    /**
     * Posts the same RegisterModel type as customers/register and returns RegisterViewModel, but
     * to a checkout path.
     */
    @POST("checkout/register-user-card")
    Call2<ApiResponse<RegisterViewModel>> registerUserCardPost(@Body RegisterModel registerModelBody);

    /**
     * Sends a CardRegistrationRequest and receives a CardRegistration.
     */
    @POST("checkout/update-card-registration")
    Call2<ApiResponse<CardRegistration>> updateCardRegistrationPost(@Body CardRegistrationRequest request);

    /**
     * Same bin lookup as wallet/cvv-required further down, under the checkout path.
     */
    @GET("checkout/cvv-required")
    Call2<ApiResponse<CvvRequiredResponse>> getCvvRequired(@Query("bin") String bin);

    /**
     * The argument named fromPayment is sent as isFromPayment and omitted when null. The same path
     * is also used by the PUT and DELETE below.
     */
    @GET("iyzico/credit-card")
    Call2<ApiResponse<CustomerCreditCardsViewModel>> getCreditCards(@Query("isFromPayment") Boolean fromPayment);

    /**
     * Two optional String keys, each dropped when null.
     */
    @GET("customers/check-registercard")
    Call2<ApiResponse<CheckRegisterCardResponse>> getCheckRegisterCard(@Query("orderToken") String orderToken, @Query("externalPaymentIdentifier") String externalPaymentIdentifier);

    @GET("checkout/registercard-message")
    Call2<ApiResponse<CheckRegisterCardResponse>> getRegisterCardMessage();

    /**
     * Updates a card through a body on the shared credit-card path.
     */
    @PUT("iyzico/credit-card")
    Call2<ApiResponse<MessageViewModel>> putCreditCard(@Body UpdateCreditCardRequestModel body);

    /**
     * Selects the card by the id query; a null id sends the DELETE with no id parameter.
     */
    @DELETE("iyzico/credit-card")
    Call2<ApiResponse<CreditCardMessageResponse>> deleteCreditCard(@Query("id") Integer id);

    /**
     * Writes the delivery date with a PUT; the GET on the same path below reads it with two
     * tokens.
     */
    @PUT("customers/order-deliverydate-info")
    Call2<ApiResponse<DeliveryResponse>> putOrderDeliveryDateInfo(@Body DeliveryRequest request);

    /**
     * customerToken and orderProductToken are optional query values.
     */
    @GET("customers/order-deliverydate-info")
    Call2<ApiResponse<DeliveryDateResponse>> customerOrderDeliveryDateInfo(@Query("customerToken") String customerToken, @Query("orderProductToken") String orderProductToken);

    /**
     * The argument named token is sent as orderItemToken.
     */
    @GET("customers/get-chat-info")
    Call2<ApiResponse<ChatInfoViewModel>> customerGetChatInfoGet(@Query("orderItemToken") String token);

    /**
     * The two external logins share ExternalAuthorizationRequest and return
     * AuthorizationViewModel, like the password login.
     */
    @POST("customers/google-login")
    Call2<ApiResponse<AuthorizationViewModel>> customerGoogleLoginPost(@Body ExternalAuthorizationRequest request);

    @POST("customers/facebook-login")
    Call2<ApiResponse<AuthorizationViewModel>> customerFacebookLoginPost(@Body ExternalAuthorizationRequest request);

    /**
     * Franchise orders use their own request and response types.
     */
    @POST("customers/franchise-customer-order")
    Call2<ApiResponse<FranchiseOrderResponse>> customerFranchiseCustomerOrder(@Body FranchiseOrderRequest request);

    /**
     * Fetches the wallet with no arguments; the other wallet calls below sit under the same path
     * prefix.
     */
    @GET("wallet")
    Call2<ApiResponse<WalletResponse>> getWallet();

    /**
     * Same bin lookup shape as checkout/cvv-required but under the wallet path, returning the same
     * CvvRequiredResponse type.
     */
    @GET("wallet/cvv-required")
    Call2<ApiResponse<CvvRequiredResponse>> getWalletCvvRequired(@Query("bin") String bin);

    /**
     * page is a primitive int and always sent, so page 0 is sent as page=0.
     */
    @GET("wallet/transactions")
    Call2<ApiResponse<WalletTransactionsResponse>> getWalletTransactions(@Query("page") int page);

    @GET("wallet/withdraw")
    Call2<ApiResponse<WalletGetWithDrawResponse>> getWalletWithDraw();

    /**
     * Wallet creation and its verification below are separate POSTs with separate request types.
     */
    @POST("wallet/create")
    Call2<ApiResponse<WalletCreateResponse>> postCreateWallet(@Body WalletCreateRequest request);

    @POST("wallet/create-verify")
    Call2<ApiResponse<WalletSmsVerifyResponse>> postCreateWalletVerify(@Body WalletSmsVerifyRequest request);

    /**
     * withdraw is read with GET above and submitted with POST here.
     */
    @POST("wallet/withdraw")
    Call2<ApiResponse<WalletPostWithDrawResponse>> postWalletWithDraw(@Body WalletWithDrawRequest request);

    /**
     * Despite the get prefix of its name, this is a POST that takes the same WalletWithDrawRequest
     * type as withdraw.
     */
    @POST("wallet/withdraw-details")
    Call2<ApiResponse<WalletWithDrawDetailsResponse>> getWalletWithDrawDetails(@Body WalletWithDrawRequest request);

    /**
     * The balance amount and details travel in the request body.
     */
    @POST("wallet/add-balance")
    Call2<ApiResponse<WalletAddBalanceResponse>> addBalanceToWallet(@Body WalletAddBalanceRequest request);

    /**
     * The leading slash makes this path absolute: Retrofit resolves it against the host of the
     * base URL and drops the base URL's own path, so a base whose path is /api/ is bypassed and
     * the request goes to /v2/wallet/check-add-balance on the same host.
     */
    @GET("/v2/wallet/check-add-balance")
    Call2<ApiResponse<WalletAddBalanceCheckResponse>> addBalanceToWalletCheck(@Query("orderToken") String orderToken);

    /**
     * Fetches segment data with no arguments.
     */
    @GET("segment")
    Call2<ApiResponse<SegmentResponse>> getSegment();

    /**
     * The two tokens fill the placeholders by name, not by argument position, and a null token
     * throws. segmentOrderType is a query and is omitted when null.
     */
    @GET("segment/{orderToken}/post-sale/{orderProductToken}")
    Call2<ApiResponse<SegmentResponse>> getSegmentPostSale(@Path("orderToken") String orderToken, @Path("orderProductToken") String orderProductToken, @Query("segmentOrderType") Integer segmentOrderType);

    /**
     * orderToken is a path segment here, so a null value throws instead of being omitted.
     */
    @GET("segment/order-completed/{orderToken}")
    Call2<ApiResponse<SegmentResponse>> getSegmentOrderCompleted(@Path("orderToken") String orderToken);

    /**
     * Sends the interaction as a body and gets a CelebrityInteractionResponse back.
     */
    @POST("celebrity/insert-interaction")
    Call2<ApiResponse<CelebrityInteractionResponse>> postCelebrityInsertInteraction(@Body CelebrityInteractionRequest request);

    /**
     * senderId is a primitive and always sent.
     */
    @GET("celebrity/ch/get-receiver-names")
    Call2<ApiResponse<CelebrityReceiverNames>> getCelebrityReceiverNames(@Query("senderId") int senderId);

    /**
     * Both ids are primitives, so both keys are always present.
     */
    @GET("celebrity/ch/get-video-types")
    Call2<ApiResponse<CelebrityVideoTypes>> getCelebrityVideoTypes(@Query("senderId") int senderId, @Query("receiverId") int receiverId);

    /**
     * senderId, receiverId and videoType are all primitives, so the URL always carries all three.
     */
    @GET("celebrity/ch/get-video-by-ids")
    Call2<ApiResponse<CelebrityVideos>> getCelebrityVideoByIds(@Query("senderId") int senderId, @Query("receiverId") int receiverId, @Query("videoType") int videoType);

    /**
     * link, sortType and page are all optional; null ones are left out.
     */
    @GET("product/ch/dynamicbranch")
    Call2<ApiResponse<ProductListViewModel>> productDynamicBranchGetCh(@Query("link") String link, @Query("sortType") Integer sortType, @Query("page") Integer page);

    /**
     * Same ten-filter shape as the dynamic product list, but keyed by keyword and ending with
     * isAdvert instead of hasOldPrice.
     */
    @GET("product/ch/dynamicsearch")
    Call2<ApiResponse<ProductListViewModel>> productDynamicSearchGetCh(@Query("keyword") String keyword, @Query("sortType") Integer sortType, @Query("priceList") List<String> priceList, @Query("filter") Boolean filter, @Query("detailList") List<Integer> detailList, @Query("checkList") List<Integer> checkList, @Query("isFiltered") Boolean isFiltered, @Query("storeId") Integer storeId, @Query("page") Integer page, @Query("isAdvert") Boolean isAdvert);

    /**
     * encoded = true tells Retrofit to insert keys and values as given, without percent-encoding,
     * so callers must encode them first; a raw space or '&' in a value would corrupt the query.
     * The map overload of dynamicproductlist, by contrast, encodes for the caller.
     */
    @GET("product/ch/dynamicsearch")
    Call2<ApiResponse<ProductListViewModel>> productDynamicSearchGetCh(@QueryMap(encoded = true) StringObjectMap params);

    /**
     * A separate listing path that takes only keyword and page.
     */
    @GET("listing/ch/products")
    Call2<ApiResponse<ProductListCategoryViewModel>> products(@Query("keyword") String keyword, @Query("page") Integer page);

    /**
     * The argument named permalink is sent under the key o.
     */
    @GET("celebrity/ch/get-video-by-names")
    Call2<ApiResponse<CelebrityResponseModel>> getCelebrityVideo(@Query("o") String permalink);

    /**
     * An argument-free GET returning SearchSuggestSearchViewModel.
     */
    @GET("product/ch/productrecommend")
    Call2<ApiResponse<SearchSuggestSearchViewModel>> getRecommendProducts();

    /**
     * productId is a primitive and always sent.
     */
    @GET("home/ch/search-suggestions")
    Call2<ApiResponse<SearchSuggestModel>> searchSuggestKeyword(@Query("productId") int productId);

    /**
     * Reads refund data using the two opaque p1 and p2 values; the POST on the same path below
     * submits the refund.
     */
    @GET("customers/refund-order")
    Call2<ApiResponse<OrderRefundResponse>> orderRefundGet(@Query("p1") String p1, @Query("p2") String p2);

    /**
     * The refund request travels in the body, and the reply is an OrderRefundMessage.
     */
    @POST("customers/refund-order")
    Call2<ApiResponse<OrderRefundMessage>> orderRefundPost(@Body OrderRefundRequest body);

    /**
     * pageType is a primitive int and always present.
     */
    @GET("contents/ch/story")
    Call2<ApiResponse<Stories>> getStories(@Query("pageType") int pageType);

    /**
     * The home data is fetched with no parameters.
     */
    @GET("clap/ch/home")
    Call2<ApiResponse<ClapHomeModel>> clapHome();

    /**
     * orderId is boxed; null drops it from the URL.
     */
    @GET("wallet/show-wallet-payment")
    Call2<ApiResponse<WalletShowPayment>> getShowWalletPayment(@Query("orderId") Integer orderId);

    /**
     * sortType and page are primitives and always sent, while categoryLink is omitted when null.
     */
    @GET("clap/ch/claplist")
    Call2<ApiResponse<ProductListViewModel>> clapProducts(@Query("categoryLink") String categoryListCategoryLink, @Query("sortType") int sortType, @Query("page") int page);

    /**
     * The argument named clapId is sent under the key id.
     */
    @GET("clap/view")
    Call2<ApiResponse<ClapViewResponse>> clapView(@Query("id") String clapId);

    /**
     * A plain GET returning a RefundLinkModel.
     */
    @GET("contents/ch/refund-info")
    Call2<ApiResponse<RefundLinkModel>> getRefundInfo();

    /**
     * The report travels as the body of a POST.
     */
    @POST("product/send-error")
    Call2<ApiResponse<ReportResponse>> postReportProductError(@Body ReportRequest request);

    /**
     * Sends an AniMapRequestModel and gets back an AniProductListResponseModel.
     */
    @POST("product/map-ani-to-product-model")
    Call2<ApiResponse<AniProductListResponseModel>> mapAniProduct(@Body AniMapRequestModel request);

    /**
     * The argument named affiliateCode is sent under the key v.
     */
    @GET("celebrity/ch/show-celebrity-video")
    Call2<ApiResponse<CelebrityVideoSuccessResponse>> getShowCelebrityVideo(@Query("v") String affiliateCode);

    /**
     * Reads with three optional tokens; the PUT below updates through a body.
     */
    @GET("customers/order-clap-info")
    Call2<ApiResponse<ClapInfoResponse>> getClapInfo(@Query("orderToken") String orderToken, @Query("orderProductToken") String orderProductToken, @Query("customerToken") String customerToken);

    /**
     * Updates the info read above with a PUT on the same path.
     */
    @PUT("customers/order-clap-info")
    Call2<ApiResponse<MessageViewModel>> putClapInfo(@Body ClapInfoUpdateRequest request);

    /**
     * The rating travels in the body.
     */
    @POST("customers/insert-rating")
    Call2<ApiResponse<InsertRatingResponse>> customerInsertRating(@Body InsertRatingRequest request);

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @POST("customers/legal-permission-confirmed")
    Call2<ApiResponse<LegalPermissionConfirmedResponse>> postLegalPermissionConfirmed();

    /**
     * The message travels in an InsertMessageRequest body.
     */
    @POST("customers/insert-message")
    Call2<ApiResponse<InsertMessageResponse>> customerInsertMessagePost(@Body InsertMessageRequest request);

    /**
     * Adds a favorite with POST on the same collection path that getFavoriteProducts reads with
     * GET.
     */
    @POST("customers/favorite-product")
    Call2<ApiResponse<MessageViewModel>> insertFavoriteProducts(@Body InsertCustomerFavoriteModel productRequestBody);

    /**
     * Takes a request type from the wallet models but posts to a checkout path.
     */
    @POST("checkout/pay-sms-verify")
    Call2<ApiResponse<WalletPaySmsVerifyResponse>> postPaySmsVerify(@Body WalletPaySmsVerifyRequest request);

    /**
     * Takes no arguments and returns an AlternateProductModel.
     */
    @GET("product/ch/same-day-alternate-product")
    Call2<ApiResponse<AlternateProductModel>> sameDayAlternateProductGet();

    /**
     * Card message samples are fetched with no parameters.
     */
    @GET("card-message/ch")
    Call2<ApiResponse<CardMessagesViewModel>> sampleCardMessageCardMessageGetCh();

    /**
     * A DELETE that identifies the message by the orderProductToken query; a null token is
     * omitted, leaving no selector.
     */
    @DELETE("ar/delete-message")
    Call2<ApiResponse<ArMessageViewModel>> arDeleteDigitalMessageDelete(@Query("orderProductToken") String orderProductToken);

    /**
     * Updates the message through the body of a PUT.
     */
    @PUT("ar/update-message")
    Call2<ApiResponse<ArMessageViewModel>> arUpdateDigitalMessagePut(@Body ArMessageUpdateModel updateModel);

    @Multipart
    @POST("ar/send-message")
    Call2<ApiResponse<ArMessageDetail>> arPostMessagePost(@PartMap() Map<String, RequestBody> params, @Part MultipartBody.Part filePart);

    /**
     * This and the next two POSTs take different request types but all return
     * ReceiverArMessageModel.
     */
    @POST("ar/send-phone-authanticate")
    Call2<ApiResponse<ReceiverArMessageModel>> arSendPhonePost(@Body ArSendPhoneRequest body);

    @POST("ar/send-qr")
    Call2<ApiResponse<ReceiverArMessageModel>> arSendQrPost(@Body ArSendQrRequest body);

    @POST("ar/send-smspin-authanticate")
    Call2<ApiResponse<ReceiverArMessageModel>> arSendSmsPinPost(@Body ArSendSmsPinRequest body);
}
