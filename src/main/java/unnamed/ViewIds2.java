/*
 * Declares 2933 int identifiers as public static final fields of one final class that has no
 * methods; other code reads them as ViewIds2.name. Most fields carry an inline literal, written in
 * decimal except for a run of hex literals from invoice_sp_country to paymentOxxoFragment. The
 * rest are blank finals that the static block at the end assigns when the class is initialized.
 * Across both kinds the values rise by one per field in declaration order, from 2131361792
 * (0x7f0a0000) for ADDITIONAL to 2131364724 for zoomImage, and the names are sorted by character
 * code. Compilers copy the inline literals into classes that read them, but a read of a blank
 * final goes to this class at run time and first triggers its initialization.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument one. An instance
 * would carry no state, because every member is static, and final only rules out subclasses. Code
 * reaches the numbers as ViewIds2.name without creating an instance.
 */
public final class ViewIds2 {

    /**
     * This is position 0 of the sequence. 2131361792 equals 0x7f0a0000, the same base the hex
     * literals further down build on, and a field at position n holds 2131361792 + n; WHERE_TO_GO,
     * at position 23, holds 2131361815.
     */
    public static final int ADDITIONAL = 2131361792;
    public static final int ALT = 2131361793;
    /**
     * All and the later all are two separate fields, since Java names are case-sensitive: All
     * holds 2131361794 and all holds 2131361958. A reference typed with the wrong case still
     * compiles and silently yields the other number.
     */
    public static final int All = 2131361794;
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int CARD_MESSAGE = 2131361797;
    public static final int COLLECT = 2131361798;
    public static final int COLLECTED = 2131361799;
    public static final int CTRL = 2131361800;
    /**
     * Circle comes after CTRL because names sort by character code, and uppercase T (84) is below
     * lowercase i (105). The same order places ADDITIONAL through WHERE_TO_GO, whose first letters
     * are uppercase, ahead of aac.
     */
    public static final int Circle = 2131361801;
    public static final int FUNCTION = 2131361802;
    /**
     * Line holds the literal 2131361803, while line further down is a blank final set to
     * 2131363322 in the static block. Only Line is a constant expression, so only it can serve as
     * a case label in a switch over these numbers.
     */
    public static final int Line = 2131361803;
    public static final int META = 2131361804;
    public static final int NO_DEBUG = 2131361805;
    /**
     * None holds 2131361806, while none, written as the hex literal 0x7f0a06ce, holds 2131363534.
     * The two names differ only in case, and their values are 1728 apart.
     */
    public static final int None = 2131361806;
    public static final int ORDER = 2131361807;
    public static final int SHIFT = 2131361808;
    public static final int SHOW_ALL = 2131361809;
    public static final int SHOW_PATH = 2131361810;
    public static final int SHOW_PROGRESS = 2131361811;
    public static final int SYM = 2131361812;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int WHERE_TO_GO = 2131361815;
    /**
     * aac, at position 24 with 2131361816, is the first name that starts in lowercase. Underscore
     * (95) sorts between uppercase (65 to 90) and lowercase (97 to 122). That is why actionUp
     * precedes action_bar, and action_bar in turn precedes actions.
     */
    public static final int aac = 2131361816;
    public static final int aacEld = 2131361817;
    public static final int accelerate = 2131361818;
    public static final int accessibility_action_clickable_span = 2131361819;
    /**
     * The suffixes sort as text, not as numbers: _0, _1, _10 to _19, _2, _20 and so on. A value
     * therefore is not _0 plus the suffix; _2 holds 2131361832, ten above _10 at 2131361822, and
     * _9 ends the run at 2131361851.
     */
    public static final int accessibility_custom_action_0 = 2131361820;
    public static final int accessibility_custom_action_1 = 2131361821;
    public static final int accessibility_custom_action_10 = 2131361822;
    public static final int accessibility_custom_action_11 = 2131361823;
    public static final int accessibility_custom_action_12 = 2131361824;
    public static final int accessibility_custom_action_13 = 2131361825;
    public static final int accessibility_custom_action_14 = 2131361826;
    public static final int accessibility_custom_action_15 = 2131361827;
    public static final int accessibility_custom_action_16 = 2131361828;
    public static final int accessibility_custom_action_17 = 2131361829;
    public static final int accessibility_custom_action_18 = 2131361830;
    public static final int accessibility_custom_action_19 = 2131361831;
    public static final int accessibility_custom_action_2 = 2131361832;
    public static final int accessibility_custom_action_20 = 2131361833;
    public static final int accessibility_custom_action_21 = 2131361834;
    public static final int accessibility_custom_action_22 = 2131361835;
    public static final int accessibility_custom_action_23 = 2131361836;
    public static final int accessibility_custom_action_24 = 2131361837;
    public static final int accessibility_custom_action_25 = 2131361838;
    public static final int accessibility_custom_action_26 = 2131361839;
    public static final int accessibility_custom_action_27 = 2131361840;
    public static final int accessibility_custom_action_28 = 2131361841;
    public static final int accessibility_custom_action_29 = 2131361842;
    public static final int accessibility_custom_action_3 = 2131361843;
    public static final int accessibility_custom_action_30 = 2131361844;
    public static final int accessibility_custom_action_31 = 2131361845;
    public static final int accessibility_custom_action_4 = 2131361846;
    public static final int accessibility_custom_action_5 = 2131361847;
    public static final int accessibility_custom_action_6 = 2131361848;
    public static final int accessibility_custom_action_7 = 2131361849;
    public static final int accessibility_custom_action_8 = 2131361850;
    public static final int accessibility_custom_action_9 = 2131361851;
    public static final int accountFragment = 2131361852;
    public static final int accountInfoFragment = 2131361853;
    public static final int accountRecyclerView = 2131361854;
    public static final int action0 = 2131361855;
    public static final int actionButtonRv = 2131361856;
    /**
     * actionDown, actionDownUp and actionUp hold 2131361857 to 2131361859. The uppercase letter
     * after 'action' sorts below underscore, so these three come before action_bar at 2131361860.
     */
    public static final int actionDown = 2131361857;
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_basket = 2131361867;
    public static final int action_city_search = 2131361868;
    /**
     * action_collectionAddNewProductSheet (2131361869) and
     * action_global_collectionAddNewProductSheet (2131361887) end in the same words. They are
     * still separate fields, with values 18 apart.
     */
    public static final int action_collectionAddNewProductSheet = 2131361869;
    public static final int action_container = 2131361870;
    public static final int action_context_bar = 2131361871;
    public static final int action_create_collection = 2131361872;
    public static final int action_delete = 2131361873;
    public static final int action_divider = 2131361874;
    public static final int action_favorite = 2131361875;
    /**
     * The 35 action_global_ names form one contiguous block, 2131361876 through 2131361910,
     * because their shared prefix sorts them together. action_global_videoCardFragment closes the
     * block, and action_html_sheet follows at 2131361911.
     */
    public static final int action_global_accountInfoFragment = 2131361876;
    public static final int action_global_addressDetailFragment = 2131361877;
    public static final int action_global_applied_coupon = 2131361878;
    public static final int action_global_auth = 2131361879;
    public static final int action_global_basketFragment = 2131361880;
    public static final int action_global_campaign_detail = 2131361881;
    public static final int action_global_cardEditFragment = 2131361882;
    public static final int action_global_cardSaveSheet = 2131361883;
    public static final int action_global_categoriesFragment = 2131361884;
    public static final int action_global_changeEndPoint = 2131361885;
    public static final int action_global_changePassword = 2131361886;
    public static final int action_global_collectionAddNewProductSheet = 2131361887;
    public static final int action_global_collectionCreateOrUpdateSheet = 2131361888;
    public static final int action_global_collectionDetailFragment = 2131361889;
    public static final int action_global_collectionUpdateProductSheet = 2131361890;
    public static final int action_global_contactDetailFragment = 2131361891;
    public static final int action_global_contactSettingsFragment = 2131361892;
    public static final int action_global_contentTemplateSheet = 2131361893;
    public static final int action_global_currencySelectFragment = 2131361894;
    public static final int action_global_forgotPasswordFragment = 2131361895;
    public static final int action_global_giftCheckDetailFragment = 2131361896;
    public static final int action_global_imageComplaint = 2131361897;
    public static final int action_global_imageConfirmationFragment = 2131361898;
    public static final int action_global_imagePickerBottomDialog = 2131361899;
    public static final int action_global_orderCommentFragment = 2131361900;
    public static final int action_global_orderVerification = 2131361901;
    public static final int action_global_order_summary_sheet = 2131361902;
    public static final int action_global_reminderDetailFragment = 2131361903;
    public static final int action_global_reminderMonthDaySheet = 2131361904;
    public static final int action_global_searchFragment = 2131361905;
    /**
     * This field holds 2131361906, one above action_global_searchFragment, whose name it extends.
     * Apart from these adjacent values, nothing in the code ties the two fields together.
     */
    public static final int action_global_searchFragment_to_productListFragment = 2131361906;
    public static final int action_global_similarProductsSheet = 2131361907;
    public static final int action_global_supportDetailFragment = 2131361908;
    public static final int action_global_userInfoFragment = 2131361909;
    public static final int action_global_videoCardFragment = 2131361910;
    public static final int action_html_sheet = 2131361911;
    public static final int action_image = 2131361912;
    public static final int action_just_search = 2131361913;
    public static final int action_menu_divider = 2131361914;
    public static final int action_menu_presenter = 2131361915;
    public static final int action_mode_bar = 2131361916;
    public static final int action_mode_bar_stub = 2131361917;
    public static final int action_mode_close_button = 2131361918;
    public static final int action_ok = 2131361919;
    public static final int action_options = 2131361920;
    public static final int action_order_track = 2131361921;
    public static final int action_page_no = 2131361922;
    public static final int action_save_card_information = 2131361923;
    public static final int action_search = 2131361924;
    public static final int action_search_dummy = 2131361925;
    public static final int action_share = 2131361926;
    public static final int action_sss = 2131361927;
    public static final int action_summary = 2131361928;
    public static final int action_text = 2131361929;
    public static final int action_videocard = 2131361930;
    public static final int actions = 2131361931;
    public static final int active_layout = 2131361932;
    public static final int activity_chooser_view_content = 2131361933;
    public static final int activity_mock = 2131361934;
    public static final int adCoordinator = 2131361935;
    public static final int add = 2131361936;
    public static final int addNewCard = 2131361937;
    public static final int addPhoto = 2131361938;
    /**
     * Blank final: the static block gives it 2131361939, which is 2131361792 + 147, the one value
     * between addPhoto (2131361938) and addedFavorite (2131361940). A read of this field first
     * triggers class initialization, which a read of the inline constants around it does not.
     */
    public static final int addToBasket;
    public static final int addedFavorite = 2131361940;
    public static final int additionalProductsFragment = 2131361941;
    public static final int addressDetailFragment = 2131361942;
    public static final int addressLine = 2131361943;
    public static final int addressListFragment = 2131361944;
    public static final int addressSelect = 2131361945;
    public static final int address_btn_add = 2131361946;
    public static final int address_et_name = 2131361947;
    public static final int adjust_height = 2131361948;
    public static final int adjust_width = 2131361949;
    /**
     * adp_fl and adp_rv are blank finals set to 2131361950 and 2131361951, the two values after
     * adjust_width (2131361949). album_cover resumes the inline literals at 2131361952.
     */
    public static final int adp_fl;
    public static final int adp_rv;
    public static final int album_cover = 2131361952;
    public static final int album_media_count = 2131361953;
    public static final int album_name = 2131361954;
    public static final int alertModalRoot = 2131361955;
    public static final int alertTitle = 2131361956;
    public static final int aligned = 2131361957;
    public static final int all = 2131361958;
    public static final int allStates = 2131361959;
    public static final int all_contract = 2131361960;
    public static final int all_tv_sales_contract = 2131361961;
    /**
     * Blank finals and literals interleave in this run. alternate_badge and alternate_old_price
     * get 2131361962 and 2131361963 from the static block, alternate_order_btn keeps its literal
     * 2131361964, and the four names after it get 2131361965 to 2131361968.
     */
    public static final int alternate_badge;
    public static final int alternate_old_price;
    public static final int alternate_order_btn = 2131361964;
    public static final int alternate_percentage_tv;
    public static final int alternate_price;
    public static final int alternate_product_image;
    public static final int alternate_product_name;
    public static final int alternate_product_view = 2131361969;
    public static final int alternate_tv_link = 2131361970;
    public static final int always = 2131361971;
    public static final int animateToEnd = 2131361972;
    public static final int animateToStart = 2131361973;
    public static final int antiClockwise = 2131361974;
    public static final int anticipate = 2131361975;
    public static final int ap_dialog_btn_add = 2131361976;
    public static final int ap_dialog_btn_close = 2131361977;
    public static final int ap_dialog_iv = 2131361978;
    public static final int ap_dialog_tv_detail = 2131361979;
    public static final int ap_dialog_tv_price = 2131361980;
    public static final int ap_dialog_tv_tax = 2131361981;
    public static final int ap_dialog_tv_title = 2131361982;
    public static final int ap_row_btn_add = 2131361983;
    public static final int ap_row_btn_dec = 2131361984;
    public static final int ap_row_btn_inc = 2131361985;
    public static final int ap_row_iv = 2131361986;
    public static final int ap_row_ll_count = 2131361987;
    public static final int ap_row_ll_end = 2131361988;
    public static final int ap_row_tv_count = 2131361989;
    public static final int ap_row_tv_name = 2131361990;
    public static final int ap_row_tv_price = 2131361991;
    public static final int ap_row_tv_tax = 2131361992;
    /**
     * The digit in these names gives no offset from appCompatImageView. appCompatImageView5
     * (2131361996) is only one above appCompatImageView3 (2131361995), because the values count
     * declared fields, not suffixes.
     */
    public static final int appCompatImageView = 2131361993;
    public static final int appCompatImageView2 = 2131361994;
    public static final int appCompatImageView3 = 2131361995;
    public static final int appCompatImageView5 = 2131361996;
    public static final int appCompatImageView6 = 2131361997;
    /**
     * The static block assigns 2131361998 here, one above appCompatImageView6 and one below
     * appLogo at 2131361999.
     */
    public static final int appCompatImageView7;
    /**
     * appLogo (2131361999) and app_logo (2131362002) are separate fields. Uppercase L (76) and S
     * (83) sort below underscore (95), which puts appLogo, appSwitchPopup and appSwitchRoot ahead
     * of app_logo.
     */
    public static final int appLogo = 2131361999;
    public static final int appSwitchPopup = 2131362000;
    public static final int appSwitchRoot = 2131362001;
    public static final int app_logo = 2131362002;
    /**
     * Set to 2131362003 in the static block. appbar sorts after app_logo because lowercase b (98)
     * is above underscore, and it sorts before the appboy names because a is below o.
     */
    public static final int appbar;
    public static final int appboy_content_cards_swipe_container = 2131362004;
    public static final int appboy_feed_swipe_container = 2131362005;
    /**
     * appliedCoupons and appliedCouponsRoot are blank finals that get 2131362006 and 2131362007
     * from the static block. Their literal neighbours, appboy_feed_swipe_container at 2131362005
     * and apply at 2131362008, leave exactly those two values open.
     */
    public static final int appliedCoupons;
    public static final int appliedCouponsRoot;
    public static final int apply = 2131362008;
    public static final int applyBtn = 2131362009;
    public static final int ar_end = 2131362010;
    public static final int ar_icon = 2131362011;
    public static final int ar_tv_text = 2131362012;
    public static final int arc = 2131362013;
    public static final int arrow = 2131362014;
    public static final int arrowImage = 2131362015;
    public static final int asConfigured = 2131362016;
    public static final int askToSellerActivity = 2131362017;
    public static final int ask_rv = 2131362018;
    public static final int async = 2131362019;
    public static final int audio_btn_play = 2131362020;
    public static final int audio_btn_record = 2131362021;
    public static final int audio_btn_stop = 2131362022;
    public static final int auth = 2131362023;
    public static final int authFragment = 2131362024;
    public static final int authTabs = 2131362025;
    public static final int auto = 2131362026;
    public static final int autoComplete = 2131362027;
    public static final int autoCompleteToEnd = 2131362028;
    public static final int autoCompleteToStart = 2131362029;
    public static final int autoFocus = 2131362030;
    public static final int automatic = 2131362031;
    public static final int back = 2131362032;
    public static final int badge_view = 2131362033;
    public static final int balanceInfoRootLayout = 2131362034;
    public static final int bank_card = 2131362035;
    public static final int bank_card_layout = 2131362036;
    public static final int bank_card_tv_account_no = 2131362037;
    public static final int bank_card_tv_bank = 2131362038;
    public static final int bank_card_tv_iban = 2131362039;
    public static final int bank_card_tv_office = 2131362040;
    public static final int bank_card_tv_orderid = 2131362041;
    public static final int bank_card_tv_receiver = 2131362042;
    public static final int bank_spinner = 2131362043;
    public static final int bannerImageView = 2131362044;
    public static final int bannerTextView = 2131362045;
    public static final int barrier = 2131362046;
    public static final int base_tv_spinner_dropdown = 2131362047;
    public static final int baseline = 2131362048;
    public static final int basketFragment = 2131362049;
    /**
     * basketItems and basketNoData are set to 2131362050 and 2131362051 in the static block,
     * between basketFragment (2131362049) and basket_cl (2131362052).
     */
    public static final int basketItems;
    public static final int basketNoData;
    public static final int basket_cl = 2131362052;
    /**
     * From basket_close to basket_variant_details, blank finals and literals alternate unevenly.
     * Each blank final gets the value its literal neighbours skip; basket_close, for example, gets
     * 2131362053, between basket_cl (2131362052) and basket_cv_main (2131362054).
     */
    public static final int basket_close;
    public static final int basket_cv_main = 2131362054;
    public static final int basket_cv_popup;
    public static final int basket_cv_remove = 2131362056;
    public static final int basket_delivery_date;
    public static final int basket_delivery_date_placeholder;
    public static final int basket_delivery_type;
    public static final int basket_extra_image = 2131362060;
    public static final int basket_extra_title = 2131362061;
    public static final int basket_iv_dialog;
    public static final int basket_iv_message;
    public static final int basket_ll_price = 2131362064;
    public static final int basket_old_price_view;
    public static final int basket_placeholder = 2131362066;
    public static final int basket_popup_btn_action;
    public static final int basket_price_view;
    public static final int basket_product_image;
    public static final int basket_product_name;
    /**
     * basket_rv and basket_rv_extraproduct take 2131362071 and 2131362072. basket_sheet_tv keeps
     * its literal 2131362073, between them and basket_sticky_rv at 2131362074.
     */
    public static final int basket_rv;
    public static final int basket_rv_extraproduct;
    public static final int basket_sheet_tv = 2131362073;
    public static final int basket_sticky_rv;
    public static final int basket_total_price;
    public static final int basket_tv_message;
    public static final int basket_variant_details;
    public static final int beginOnFirstDraw = 2131362078;
    public static final int beginning = 2131362079;
    /**
     * behaviorRoot gets 2131362080 in the static block, between beginning (2131362079) and
     * bestChoice (2131362081). Lowercase h (104) sorts after g (103), which places it after the
     * beg names.
     */
    public static final int behaviorRoot;
    public static final int bestChoice = 2131362081;
    public static final int blocking = 2131362082;
    public static final int body = 2131362083;
    public static final int both_month_week_view = 2131362084;
    public static final int bottom = 2131362085;
    public static final int bottomBarAccount = 2131362086;
    public static final int bottomBarBasket = 2131362087;
    public static final int bottomBarCategories = 2131362088;
    public static final int bottomBarFavorite = 2131362089;
    public static final int bottomBarHome = 2131362090;
    /**
     * bottomPriceView is set to 2131362091. The five bottomBar names at 2131362086 to 2131362090
     * come before it, and bottomView at 2131362092 comes after it.
     */
    public static final int bottomPriceView;
    public static final int bottomView = 2131362092;
    public static final int bottom_button = 2131362093;
    public static final int bottom_line = 2131362094;
    public static final int bottom_nar_bar = 2131362095;
    /**
     * bottom_sheet_icon, bottom_sheet_price and bottom_sheet_title take 2131362096 to 2131362098
     * from the static block. bottom_nar_bar (2131362095) and bottom_toolbar (2131362099) bound
     * them.
     */
    public static final int bottom_sheet_icon;
    public static final int bottom_sheet_price;
    public static final int bottom_sheet_title;
    public static final int bottom_toolbar = 2131362099;
    public static final int bounce = 2131362100;
    public static final int bounceBoth = 2131362101;
    public static final int bounceEnd = 2131362102;
    public static final int bounceStart = 2131362103;
    public static final int box_count = 2131362104;
    /**
     * branchDivider and branchRoot are blank finals set to 2131362105 and 2131362107, so the
     * literal branchName keeps 2131362106 between them.
     */
    public static final int branchDivider;
    public static final int branchName = 2131362106;
    public static final int branchRoot;
    public static final int branchprofile_img = 2131362108;
    public static final int branchprofile_img_banner = 2131362109;
    public static final int branchprofile_ratingbar = 2131362110;
    public static final int branchprofile_tv_comments = 2131362111;
    public static final int brandList = 2131362112;
    public static final int browser_actions_header_text = 2131362113;
    public static final int browser_actions_menu_item_icon = 2131362114;
    public static final int browser_actions_menu_item_text = 2131362115;
    public static final int browser_actions_menu_items = 2131362116;
    public static final int browser_actions_menu_view = 2131362117;
    public static final int btn = 2131362118;
    public static final int btnAddBalance = 2131362119;
    public static final int btnAddNewFavorite = 2131362120;
    public static final int btnCheck = 2131362121;
    public static final int btnCollectCoupon = 2131362122;
    public static final int btnConfirm = 2131362123;
    public static final int btnConfirmCustomPayAmount = 2131362124;
    public static final int btnContPay = 2131362125;
    public static final int btnCouponStatus = 2131362126;
    /**
     * btnDetail, btnGoHome and btnGoOn are assigned 2131362127 to 2131362129, between
     * btnCouponStatus (2131362126) and btnMyCoupons (2131362130).
     */
    public static final int btnDetail;
    public static final int btnGoHome;
    public static final int btnGoOn;
    public static final int btnMyCoupons = 2131362130;
    public static final int btnNewAddCollection = 2131362131;
    public static final int btnNewCollection = 2131362132;
    public static final int btnNewCollection2 = 2131362133;
    public static final int btnOk = 2131362134;
    public static final int btnPlayPause = 2131362135;
    public static final int btnProductDetail = 2131362136;
    public static final int btnResend = 2131362137;
    public static final int btnRestart = 2131362138;
    public static final int btnRetry = 2131362139;
    public static final int btnSave = 2131362140;
    /**
     * btnShowAll is the only blank final among the btn names from btnMyCoupons to
     * btnWalletTransferWallet. Its static value, 2131362141, sits between btnSave (2131362140) and
     * btnStatus (2131362142).
     */
    public static final int btnShowAll;
    public static final int btnStatus = 2131362142;
    public static final int btnSubmit = 2131362143;
    public static final int btnWalletTransferCreditCard = 2131362144;
    public static final int btnWalletTransferWallet = 2131362145;
    /**
     * btn_add_collection follows btnWalletTransferWallet because underscore (95) is above
     * uppercase W (87); it holds 2131362146.
     */
    public static final int btn_add_collection = 2131362146;
    public static final int btn_cancel = 2131362147;
    public static final int btn_commit = 2131362148;
    public static final int btn_create_link = 2131362149;
    public static final int button = 2131362150;
    public static final int buttonBar = 2131362151;
    public static final int buttonContinue = 2131362152;
    public static final int buttonPanel = 2131362153;
    public static final int button_apply = 2131362154;
    public static final int button_back = 2131362155;
    public static final int button_ll = 2131362156;
    public static final int button_preview = 2131362157;
    public static final int buttonsLinearlayout = 2131362158;
    public static final int buy = 2131362159;
    public static final int cache_measures = 2131362160;
    /**
     * calendarRootView and calendarView receive 2131362161 and 2131362162 in the static block,
     * right after cache_measures at 2131362160.
     */
    public static final int calendarRootView;
    public static final int calendarView;
    public static final int callMeasure = 2131362163;
    public static final int call_rl = 2131362164;
    public static final int camera = 2131362165;
    /**
     * camera, camera1 and camera2 hold 2131362165 to 2131362167. Digits (48 to 57) sort below
     * letters, so camera1 and camera2 come before cameraParent at 2131362168.
     */
    public static final int camera1 = 2131362166;
    public static final int camera2 = 2131362167;
    public static final int cameraParent = 2131362168;
    public static final int camera_overlay_layout = 2131362169;
    public static final int campaignDetailSheet = 2131362170;
    public static final int campaignNoData = 2131362171;
    public static final int campaign_dialog_btn_shopping = 2131362172;
    public static final int campaign_dialog_tv_detail = 2131362173;
    public static final int campaignsFragment = 2131362174;
    public static final int campaigns_row_btn_detail = 2131362175;
    public static final int campaigns_row_iv = 2131362176;
    public static final int campaigns_row_ll = 2131362177;
    public static final int campaigns_row_tv_detail = 2131362178;
    public static final int campaigns_row_tv_title = 2131362179;
    public static final int campaigns_rv = 2131362180;
    public static final int cancel_action = 2131362181;
    public static final int cancel_button = 2131362182;
    public static final int cancel_reason_tv = 2131362183;
    public static final int canvasFragment = 2131362184;
    /**
     * canvas_back_btn and canvas_root are blank finals with static values 2131362185 and
     * 2131362186. canvasFragment (2131362184) comes before them because uppercase F sorts below
     * underscore.
     */
    public static final int canvas_back_btn;
    public static final int canvas_root;
    public static final int card = 2131362187;
    public static final int cardCvv = 2131362188;
    public static final int cardCvvParent = 2131362189;
    public static final int cardEditFragment = 2131362190;
    public static final int cardIcon = 2131362191;
    public static final int cardMessageFragment = 2131362192;
    public static final int cardName = 2131362193;
    public static final int cardNumber = 2131362194;
    public static final int cardNumbers = 2131362195;
    public static final int cardSaveSheet = 2131362196;
    public static final int cardTitle = 2131362197;
    /**
     * cardView (static, 2131362198) and cardview (literal, 2131362205) differ only in case. They
     * sit seven apart because cardmessage_view, the cardmessages names, cardsStoredFragment and
     * two cards_ names sort between them.
     */
    public static final int cardView;
    public static final int cardmessage_view;
    public static final int cardmessages_message_cv = 2131362200;
    public static final int cardmessages_message_tv_child = 2131362201;
    public static final int cardsStoredFragment = 2131362202;
    public static final int cards_cv = 2131362203;
    public static final int cards_total_price = 2131362204;
    public static final int cardview = 2131362205;
    public static final int cargo_price = 2131362206;
    public static final int cargo_title = 2131362207;
    public static final int carryVelocity = 2131362208;
    public static final int categoriesFragment = 2131362209;
    public static final int categoriesRv = 2131362210;
    public static final int categoryImage = 2131362211;
    /**
     * categoryLinkRv (2131362212) and categoryParent (2131362214) are blank finals on either side
     * of the literal categoryName at 2131362213.
     */
    public static final int categoryLinkRv;
    public static final int categoryName = 2131362213;
    public static final int categoryParent;
    public static final int categoryRv = 2131362215;
    public static final int cb_original = 2131362216;
    /**
     * The five celebrity names from celebrityImage to celebrityTitle take 2131362217 to 2131362221
     * in the static block. The celebrityVideo names after them keep literals from 2131362222.
     */
    public static final int celebrityImage;
    public static final int celebrityInfo;
    public static final int celebrityName;
    public static final int celebrityRole;
    public static final int celebrityTitle;
    public static final int celebrityVideoCreateFragment = 2131362222;
    public static final int celebrityVideoReceiverPreviewFragment = 2131362223;
    public static final int celebrityVideoSenderPreviewFragment = 2131362224;
    public static final int center = 2131362225;
    public static final int centerCrop = 2131362226;
    public static final int centerEmptyView = 2131362227;
    public static final int centerInside = 2131362228;
    public static final int center_horizontal = 2131362229;
    public static final int center_vertical = 2131362230;
    public static final int chain = 2131362231;
    public static final int chain2 = 2131362232;
    public static final int chains = 2131362233;
    public static final int challengeInfoHeaderTextView = 2131362234;
    public static final int challengeInfoLabelTextView = 2131362235;
    public static final int challengeInfoTextView = 2131362236;
    public static final int changable_field_rl = 2131362237;
    public static final int changeEndPointActivity = 2131362238;
    public static final int changePasswordFragment = 2131362239;
    public static final int chat_rv = 2131362240;
    public static final int chat_tv_info = 2131362241;
    public static final int chat_tv_typing = 2131362242;
    public static final int chatpoint_button = 2131362243;
    public static final int checkBoxSavedCard = 2131362244;
    public static final int checkPriceLL = 2131362245;
    public static final int check_view = 2131362246;
    public static final int checkbox = 2131362247;
    public static final int checkboxTerm = 2131362248;
    public static final int checked = 2131362249;
    /**
     * This is the first of 22 blank finals in a row, through checkout_group_title. The static
     * block assigns them 2131362250 to 2131362271 in the same order, between checked (2131362249)
     * and checkout_iv (2131362272). The run uses every value in that range, so a name placed
     * inside it has no free value between its neighbours.
     */
    public static final int checkout_btn_goon;
    public static final int checkout_btn_order_complete;
    public static final int checkout_btn_order_other_pay;
    public static final int checkout_btn_sticky_goon;
    /**
     * checkout_btntop_goon follows checkout_btn_sticky_goon because lowercase t (116) is above
     * underscore (95).
     */
    public static final int checkout_btntop_goon;
    public static final int checkout_delivery_view;
    public static final int checkout_group_address;
    public static final int checkout_group_btn_add;
    public static final int checkout_group_btn_edit;
    public static final int checkout_group_delivery_icon;
    public static final int checkout_group_delivery_text;
    public static final int checkout_group_image1;
    public static final int checkout_group_image2;
    public static final int checkout_group_image_see_all;
    public static final int checkout_group_message;
    public static final int checkout_group_product_date;
    public static final int checkout_group_product_image;
    public static final int checkout_group_product_image_second;
    public static final int checkout_group_product_name;
    public static final int checkout_group_receiver_name;
    public static final int checkout_group_see_all;
    public static final int checkout_group_title;
    /**
     * checkout_iv, at position 480 with 2131362272, returns to inline literals right after the run
     * of blank finals.
     */
    public static final int checkout_iv = 2131362272;
    public static final int checkout_iv_additionals = 2131362273;
    public static final int checkout_iv_cards = 2131362274;
    public static final int checkout_iv_check = 2131362275;
    /**
     * This holds 2131361792 + (490 − 6) = 2131362276, and checkout_ll_cardmessage goes on at
     * 2131362277. That leaves 16121371 below Integer.MAX_VALUE (2147483647), so continuing the +1
     * sequence stays a positive int for a long way.
     */
    public static final int checkout_ll_additional = 2131362276;

    public static final int checkout_ll_cardmessage = 2131362277;
    /**
     * checkout_ll_discount gets 2131362278 from the static block. checkout_ll_cardmessage before
     * it holds 2131362277, and checkout_name after it holds 2131362279.
     */
    public static final int checkout_ll_discount;
    public static final int checkout_name = 2131362279;
    public static final int checkout_ordersummary_tv_summary = 2131362280;
    /**
     * checkout_product_view and the three checkout_receiver names are blank finals assigned
     * 2131362281 to 2131362284. checkout_rl_additional resumes the literals at 2131362285.
     */
    public static final int checkout_product_view;
    public static final int checkout_receiver_address;
    public static final int checkout_receiver_company;
    public static final int checkout_receiver_name_number;
    public static final int checkout_rl_additional = 2131362285;
    /**
     * checkout_rl_applied_discount gets 2131362286 in the static block, one above
     * checkout_rl_additional and one below checkout_rl_card.
     */
    public static final int checkout_rl_applied_discount;
    public static final int checkout_rl_card = 2131362287;
    public static final int checkout_rl_cardmessage_saved = 2131362288;
    public static final int checkout_rl_long_distance = 2131362289;
    public static final int checkout_root = 2131362290;
    public static final int checkout_rv_additionals = 2131362291;
    public static final int checkout_rv_cards = 2131362292;
    public static final int checkout_seperator = 2131362293;
    public static final int checkout_tv_additional_count = 2131362294;
    public static final int checkout_tv_additional_nodata = 2131362295;
    public static final int checkout_tv_additional_price = 2131362296;
    public static final int checkout_tv_card_count = 2131362297;
    public static final int checkout_tv_card_nodata = 2131362298;
    public static final int checkout_tv_card_price = 2131362299;
    public static final int checkout_tv_city = 2131362300;
    public static final int checkout_tv_count = 2131362301;
    public static final int checkout_tv_long_distance = 2131362302;
    public static final int checkout_tv_long_distance_info = 2131362303;
    public static final int checkout_tv_long_distance_price = 2131362304;
    public static final int checkout_tv_product_price = 2131362305;
    public static final int checkout_tv_region = 2131362306;
    public static final int checkout_tv_threedots = 2131362307;
    public static final int checkout_tv_threedots_cards = 2131362308;
    /**
     * checkout_tv_total_price is set to 2131362309, after checkout_tv_threedots_cards (2131362308)
     * and before chip (2131362310). It is the last of the checkout names.
     */
    public static final int checkout_tv_total_price;
    public static final int chip = 2131362310;
    public static final int chip1 = 2131362311;
    public static final int chip2 = 2131362312;
    public static final int chip3 = 2131362313;
    public static final int chip_group = 2131362314;
    public static final int chronometer = 2131362315;
    public static final int circle_center = 2131362316;
    public static final int circular = 2131362317;
    /**
     * city through city_container hold 2131362318 to 2131362323. Uppercase B, P and S sort below
     * underscore, which puts cityByState, cityParent and citySearchFragment before city_container.
     */
    public static final int city = 2131362318;
    public static final int cityByState = 2131362319;
    public static final int cityByStateParent = 2131362320;
    public static final int cityParent = 2131362321;
    public static final int citySearchFragment = 2131362322;
    public static final int city_container = 2131362323;
    public static final int city_search_et_search = 2131362324;
    public static final int city_search_iv_close = 2131362325;
    public static final int city_search_iv_sorry = 2131362326;
    public static final int city_search_loader = 2131362327;
    /**
     * city_search_nodata (2131362328) and city_search_tv_notfound (2131362330) are blank finals on
     * either side of the literal city_search_rl_tag at 2131362329.
     */
    public static final int city_search_nodata;
    public static final int city_search_rl_tag = 2131362329;
    public static final int city_search_tv_notfound;
    public static final int city_search_tv_tag = 2131362331;
    /**
     * Static values and literals alternate in the clap names. clapBanner gets 2131362332,
     * clapCreateFragment keeps 2131362333, clapHeader gets 2131362334, and clapHomeFragment keeps
     * 2131362335. clapHomeRv through clapOrderNumber then get 2131362336 to 2131362342 from the
     * static block.
     */
    public static final int clapBanner;
    public static final int clapCreateFragment = 2131362333;
    public static final int clapHeader;
    public static final int clapHomeFragment = 2131362335;
    public static final int clapHomeRv;
    public static final int clapImage;
    public static final int clapInfo;
    public static final int clapMessage;
    public static final int clapNextPeriod;
    public static final int clapNextPeriodItems;
    public static final int clapOrderNumber;
    public static final int clapProductDetailFragment = 2131362343;
    public static final int clapProductsFragment = 2131362344;
    /**
     * clapType (2131362345) and clapWhatIs (2131362347) are set in the static block.
     * clapViewFragment keeps 2131362346 between them, and clear follows at 2131362348.
     */
    public static final int clapType;
    public static final int clapViewFragment = 2131362346;
    public static final int clapWhatIs;
    public static final int clear = 2131362348;
    public static final int clear_text = 2131362349;
    public static final int clickArea = 2131362350;
    public static final int clickRoot = 2131362351;
    public static final int clickablePermission = 2131362352;
    public static final int clip_horizontal = 2131362353;
    public static final int clip_vertical = 2131362354;
    public static final int clockwise = 2131362355;
    /**
     * close is assigned 2131362356, between clockwise (2131362355) and closeButton (2131362357). A
     * name sorts before its own extensions, so close comes ahead of closeButton.
     */
    public static final int close;
    public static final int closeButton = 2131362357;
    public static final int closePreview = 2131362358;
    public static final int closest = 2131362359;
    public static final int cloudy = 2131362360;
    /**
     * cm_et_cardmessage, cm_et_name and cm_open_dialog get 2131362361 to 2131362363. cm_rv and
     * cm_tv_warning, which sort after the cm_row literals, get 2131362371 and 2131362372.
     */
    public static final int cm_et_cardmessage;
    public static final int cm_et_name;
    public static final int cm_open_dialog;
    public static final int cm_row_btn_add = 2131362364;
    public static final int cm_row_iv = 2131362365;
    public static final int cm_row_ll_end = 2131362366;
    public static final int cm_row_rl_checkbox = 2131362367;
    public static final int cm_row_tv_name = 2131362368;
    public static final int cm_row_tv_price = 2131362369;
    public static final int cm_row_tv_tax = 2131362370;
    public static final int cm_rv;
    public static final int cm_tv_warning;
    public static final int codeEditTextField = 2131362373;
    public static final int collapseActionView = 2131362374;
    public static final int collapsingToolbar = 2131362375;
    public static final int collectionAddNewProductSheet = 2131362376;
    public static final int collectionCreateOrUpdateSheet = 2131362377;
    public static final int collectionDetailFragment = 2131362378;
    public static final int collectionFragment = 2131362379;
    public static final int collectionName = 2131362380;
    public static final int collectionNameParent = 2131362381;
    public static final int collectionTabItemFragment = 2131362382;
    public static final int collectionUpdateProductSheet = 2131362383;
    public static final int color = 2131362384;
    public static final int column = 2131362385;
    public static final int column_reverse = 2131362386;
    public static final int com_appboy_banner_image_card_imageview_stub = 2131362387;
    public static final int com_appboy_captioned_image_card_domain = 2131362388;
    public static final int com_appboy_captioned_image_card_image = 2131362389;
    public static final int com_appboy_captioned_image_card_imageview_stub = 2131362390;
    public static final int com_appboy_captioned_image_card_title_container = 2131362391;
    public static final int com_appboy_captioned_image_description = 2131362392;
    public static final int com_appboy_captioned_image_title = 2131362393;
    public static final int com_appboy_feed = 2131362394;
    public static final int com_appboy_feed_empty_feed = 2131362395;
    public static final int com_appboy_feed_loading_spinner = 2131362396;
    public static final int com_appboy_feed_network_error = 2131362397;
    public static final int com_appboy_feed_root = 2131362398;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362399;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362400;
    public static final int com_appboy_short_news_card_description = 2131362401;
    public static final int com_appboy_short_news_card_domain = 2131362402;
    public static final int com_appboy_short_news_card_image = 2131362403;
    public static final int com_appboy_short_news_card_imageview_stub = 2131362404;
    public static final int com_appboy_short_news_card_title = 2131362405;
    public static final int com_appboy_stubbed_feed_image_view = 2131362406;
    public static final int com_appboy_stubbed_feed_image_view_parent = 2131362407;
    public static final int com_appboy_text_announcement_card_description = 2131362408;
    public static final int com_appboy_text_announcement_card_domain = 2131362409;
    public static final int com_appboy_text_announcement_card_title = 2131362410;
    public static final int com_braze_content_cards = 2131362411;
    public static final int com_braze_content_cards_action_hint = 2131362412;
    public static final int com_braze_content_cards_banner_image_card_image = 2131362413;
    public static final int com_braze_content_cards_captioned_image_card_image = 2131362414;
    public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362415;
    public static final int com_braze_content_cards_captioned_image_description = 2131362416;
    public static final int com_braze_content_cards_captioned_image_title = 2131362417;
    public static final int com_braze_content_cards_network_unavailable = 2131362418;
    public static final int com_braze_content_cards_pinned_icon = 2131362419;
    public static final int com_braze_content_cards_recycler = 2131362420;
    public static final int com_braze_content_cards_short_news_card_description = 2131362421;
    public static final int com_braze_content_cards_short_news_card_image = 2131362422;
    public static final int com_braze_content_cards_short_news_card_image_container = 2131362423;
    public static final int com_braze_content_cards_short_news_card_title = 2131362424;
    public static final int com_braze_content_cards_text_announcement_card_description = 2131362425;
    public static final int com_braze_content_cards_text_announcement_card_title = 2131362426;
    public static final int com_braze_content_cards_unread_bar = 2131362427;
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362428;
    public static final int com_braze_inappmessage_full = 2131362429;
    public static final int com_braze_inappmessage_full_all_content_parent = 2131362430;
    public static final int com_braze_inappmessage_full_button_dual_one = 2131362431;
    public static final int com_braze_inappmessage_full_button_dual_two = 2131362432;
    public static final int com_braze_inappmessage_full_button_layout_dual = 2131362433;
    public static final int com_braze_inappmessage_full_button_layout_single = 2131362434;
    public static final int com_braze_inappmessage_full_button_single_one = 2131362435;
    public static final int com_braze_inappmessage_full_close_button = 2131362436;
    public static final int com_braze_inappmessage_full_frame = 2131362437;
    public static final int com_braze_inappmessage_full_header_text = 2131362438;
    public static final int com_braze_inappmessage_full_imageview = 2131362439;
    public static final int com_braze_inappmessage_full_message = 2131362440;
    public static final int com_braze_inappmessage_full_scrollview = 2131362441;
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362442;
    public static final int com_braze_inappmessage_full_text_layout = 2131362443;
    public static final int com_braze_inappmessage_html = 2131362444;
    public static final int com_braze_inappmessage_html_full = 2131362445;
    public static final int com_braze_inappmessage_html_full_webview = 2131362446;
    public static final int com_braze_inappmessage_html_webview = 2131362447;
    public static final int com_braze_inappmessage_modal = 2131362448;
    public static final int com_braze_inappmessage_modal_button_dual_one = 2131362449;
    public static final int com_braze_inappmessage_modal_button_dual_two = 2131362450;
    public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362451;
    public static final int com_braze_inappmessage_modal_button_layout_single = 2131362452;
    public static final int com_braze_inappmessage_modal_button_single_one = 2131362453;
    public static final int com_braze_inappmessage_modal_close_button = 2131362454;
    public static final int com_braze_inappmessage_modal_container = 2131362455;
    public static final int com_braze_inappmessage_modal_frame = 2131362456;
    public static final int com_braze_inappmessage_modal_graphic_bound = 2131362457;
    public static final int com_braze_inappmessage_modal_header_text = 2131362458;
    public static final int com_braze_inappmessage_modal_icon = 2131362459;
    public static final int com_braze_inappmessage_modal_image_layout = 2131362460;
    public static final int com_braze_inappmessage_modal_imageview = 2131362461;
    public static final int com_braze_inappmessage_modal_message = 2131362462;
    public static final int com_braze_inappmessage_modal_scrollview = 2131362463;
    public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362464;
    public static final int com_braze_inappmessage_modal_text_layout = 2131362465;
    public static final int com_braze_inappmessage_slideup = 2131362466;
    public static final int com_braze_inappmessage_slideup_chevron = 2131362467;
    public static final int com_braze_inappmessage_slideup_container = 2131362468;
    public static final int com_braze_inappmessage_slideup_icon = 2131362469;
    public static final int com_braze_inappmessage_slideup_image_layout = 2131362470;
    public static final int com_braze_inappmessage_slideup_imageview = 2131362471;
    public static final int com_braze_inappmessage_slideup_message = 2131362472;
    public static final int com_braze_inline_image_push_app_icon = 2131362473;
    public static final int com_braze_inline_image_push_app_name_text = 2131362474;
    public static final int com_braze_inline_image_push_content_text = 2131362475;
    public static final int com_braze_inline_image_push_header_text_divider = 2131362476;
    public static final int com_braze_inline_image_push_layout = 2131362477;
    public static final int com_braze_inline_image_push_side_image = 2131362478;
    public static final int com_braze_inline_image_push_text_area = 2131362479;
    public static final int com_braze_inline_image_push_text_area_header_layout = 2131362480;
    public static final int com_braze_inline_image_push_time_text = 2131362481;
    public static final int com_braze_inline_image_push_title_text = 2131362482;
    public static final int com_braze_inline_image_title_content_layout = 2131362483;
    public static final int com_braze_story_button_next = 2131362484;
    public static final int com_braze_story_button_previous = 2131362485;
    public static final int com_braze_story_full_layout = 2131362486;
    public static final int com_braze_story_image_view = 2131362487;
    public static final int com_braze_story_relative_layout = 2131362488;
    public static final int com_braze_story_text_view = 2131362489;
    public static final int com_braze_story_text_view_container = 2131362490;
    public static final int com_braze_story_text_view_small = 2131362491;
    public static final int com_braze_story_text_view_small_container = 2131362492;
    public static final int com_braze_webview_activity_webview = 2131362493;
    public static final int com_facebook_body_frame = 2131362494;
    public static final int com_facebook_button_xout = 2131362495;
    public static final int com_facebook_device_auth_instructions = 2131362496;
    public static final int com_facebook_fragment_container = 2131362497;
    public static final int com_facebook_login_fragment_progress_bar = 2131362498;
    public static final int com_facebook_smart_instructions_0 = 2131362499;
    public static final int com_facebook_smart_instructions_or = 2131362500;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362501;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362502;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362503;
    /**
     * comment holds 2131362504. The longer names built on it split by their next character: names
     * with an uppercase letter come first, then names with an underscore such as comment_count_tv,
     * and then comments, whose next letter is a lowercase s.
     */
    public static final int comment = 2131362504;
    public static final int commentCheckoutBtnParent = 2131362505;
    public static final int commentCount = 2131362506;
    public static final int commentCountBottom;
    public static final int commentCountTop;
    public static final int commentCriteria = 2131362509;
    public static final int commentInfoCard = 2131362510;
    public static final int commentInfoTv = 2131362511;
    public static final int commentRating = 2131362512;
    public static final int commentRatingBottom;
    public static final int commentRatingTop;
    public static final int commentRecommendQuestion = 2131362515;
    public static final int commentRow = 2131362516;
    public static final int commentShowAll;
    public static final int commentTopContainer;
    public static final int comment_count_tv;
    public static final int comment_rating = 2131362520;
    public static final int comment_row_tv_city = 2131362521;
    /**
     * comment_rv_star and the twelve blank finals after it, through comments_rating, form an
     * unbroken run. The static block assigns them 2131362522 to 2131362534, and
     * comments_row_all_comments resumes the literals at 2131362535.
     */
    public static final int comment_rv_star;
    public static final int comments;
    public static final int commentsContainer;
    public static final int commentsList;
    public static final int comments_btn_checkout;
    public static final int comments_count;
    public static final int comments_dialog_rating;
    public static final int comments_dialog_rv;
    public static final int comments_favorite_count_tv;
    public static final int comments_like_btn;
    public static final int comments_like_selected_btn;
    public static final int comments_no_data;
    public static final int comments_rating;
    public static final int comments_row_all_comments = 2131362535;
    public static final int comments_row_comment = 2131362536;
    public static final int comments_row_rating = 2131362537;
    public static final int comments_row_tv_date = 2131362538;
    public static final int comments_row_tv_name = 2131362539;
    public static final int comments_row_tv_verified_purchase = 2131362540;
    public static final int comments_stars = 2131362541;
    public static final int commercialMessage = 2131362542;
    public static final int commercialSecret = 2131362543;
    public static final int complaintFormParent = 2131362544;
    public static final int complaintImageDelete = 2131362545;
    public static final int complaintImageItem = 2131362546;
    public static final int complaintMessage = 2131362547;
    public static final int complaintNameSurname = 2131362548;
    public static final int complaintOrderNo = 2131362549;
    public static final int complaintOrderParent = 2131362550;
    public static final int complaintSend = 2131362551;
    public static final int complaintSuccessMessage = 2131362552;
    public static final int complaintSuccessParent = 2131362553;
    public static final int complaintUploadedImageParent = 2131362554;
    public static final int confRejectReason;
    public static final int confirm = 2131362556;
    public static final int confirm_button = 2131362557;
    public static final int confirmation_code = 2131362558;
    public static final int constraint = 2131362559;
    public static final int constraintOxxoTicket = 2131362560;
    public static final int contact = 2131362561;
    public static final int contactDetailFragment = 2131362562;
    public static final int contactFragment = 2131362563;
    public static final int contactSettingsFragment = 2131362564;
    public static final int container = 2131362565;
    public static final int containerRecycler = 2131362566;
    public static final int content = 2131362567;
    public static final int contentCoupon = 2131362568;
    public static final int contentFragment = 2131362569;
    public static final int contentIvr = 2131362570;
    public static final int contentMessage = 2131362571;
    /**
     * The two blank finals after contentMessage get 2131362572 and 2131362573, and contentPanel
     * keeps 2131362574. contentPopUp to contentSellerRatingLayout get 2131362575 to 2131362578,
     * contentTemplateSheet keeps 2131362579, and contentVisualConfirmationLayout to
     * contentWalletLayout get 2131362580 to 2131362582.
     */
    public static final int contentOtherSellerProducts;
    public static final int contentOxxoView;
    public static final int contentPanel = 2131362574;
    public static final int contentPopUp;
    public static final int contentQuickOrderLayout;
    public static final int contentRealtimeWidget;
    public static final int contentSellerRatingLayout;
    public static final int contentTemplateSheet = 2131362579;
    public static final int contentVisualConfirmationLayout;
    public static final int contentWalletGiftLayout;
    public static final int contentWalletLayout;
    public static final int content_appbar = 2131362583;
    public static final int content_bg_agent = 2131362584;
    public static final int content_bg_visitor = 2131362585;
    public static final int content_wallet_switch;
    public static final int contiguous = 2131362587;
    public static final int continuousVelocity = 2131362588;
    public static final int contract = 2131362589;
    /**
     * contractRv, contract_iv_down and contract_title take 2131362590 to 2131362592 from the
     * static block, after contract (2131362589) and before controlsFrame (2131362593).
     */
    public static final int contractRv;
    public static final int contract_iv_down;
    public static final int contract_title;
    public static final int controlsFrame = 2131362593;
    public static final int contry_code_digit_info_tv = 2131362594;
    public static final int coordinator = 2131362595;
    public static final int cordinatorLayout = 2131362596;
    public static final int cos = 2131362597;
    public static final int countDown = 2131362598;
    public static final int countLabel = 2131362599;
    /**
     * The seven count_down names, count_down_day through count_down_space3, are blank finals given
     * 2131362600 to 2131362606. counterclockwise continues with the literal 2131362607.
     */
    public static final int count_down_day;
    public static final int count_down_hour;
    public static final int count_down_min;
    public static final int count_down_sec;
    public static final int count_down_space1;
    public static final int count_down_space2;
    public static final int count_down_space3;
    public static final int counterclockwise = 2131362607;
    public static final int country;
    public static final int countryCode = 2131362609;
    public static final int countryCodeParent = 2131362610;
    public static final int countryIcon;
    public static final int countryWithPhone = 2131362612;
    public static final int country_check_iv = 2131362613;
    public static final int country_code_digit_info = 2131362614;
    public static final int country_rl = 2131362615;
    /**
     * country_selected_tv, country_selection_cv, country_selection_tv and country_sym_iv get
     * 2131362616 to 2131362619. They sit between country_rl (2131362615) and country_text_tv
     * (2131362620).
     */
    public static final int country_selected_tv;
    public static final int country_selection_cv;
    public static final int country_selection_tv;
    public static final int country_sym_iv;
    public static final int country_text_tv = 2131362620;
    public static final int couponDiscountLayout;
    public static final int couponPayErrorDialog = 2131362622;
    /**
     * couponProduct0, couponProduct1 and couponProduct2 hold 2131362623 to 2131362625. Each suffix
     * is a single digit, so here the text order matches the numeric order.
     */
    public static final int couponProduct0 = 2131362623;
    public static final int couponProduct1 = 2131362624;
    public static final int couponProduct2 = 2131362625;
    public static final int couponsAppliedSheet = 2131362626;
    public static final int couponsFragment = 2131362627;
    public static final int couponsTermsOfUseSheet = 2131362628;
    /**
     * createCelebrityVideo gets 2131362629 from the static block, between couponsTermsOfUseSheet
     * (2131362628) and creditCardSaveMessage (2131362630). It comes before the credit names
     * because 'crea' sorts before 'cred'.
     */
    public static final int createCelebrityVideo;
    public static final int creditCardSaveMessage = 2131362630;
    public static final int credit_card_cb = 2131362631;
    public static final int credit_card_cb_text = 2131362632;
    public static final int credit_card_ll_new = 2131362633;
    public static final int credit_card_tv_number = 2131362634;
    public static final int credit_card_view = 2131362635;
    public static final int credit_edit_cvv;
    public static final int credit_il_vcc = 2131362637;
    public static final int credit_sp_month = 2131362638;
    public static final int credit_sp_year = 2131362639;
    public static final int cs_input_hint;
    public static final int cs_ll = 2131362641;
    public static final int cs_rv;
    public static final int cs_tv_detail = 2131362643;
    public static final int cs_tv_title = 2131362644;
    public static final int csr_tv = 2131362645;
    public static final int currencies = 2131362646;
    public static final int currency;
    public static final int currencySelectFragment = 2131362648;
    public static final int currency_rv = 2131362649;
    public static final int currentPrice = 2131362650;
    /**
     * currentPriceTv and currentPriceView, blank finals at 2131362651 and 2131362652, are
     * different fields from the literal current_price_view at 2131362654. currentState, at
     * 2131362653, sorts between them.
     */
    public static final int currentPriceTv;
    public static final int currentPriceView;
    public static final int currentState = 2131362653;
    public static final int current_price_view = 2131362654;
    /**
     * currenyText gets 2131362655 from the static block, after current_price_view (2131362654) and
     * before custom (2131362656).
     */
    public static final int currenyText;
    public static final int custom = 2131362656;
    public static final int customLabel = 2131362657;
    public static final int customPanel = 2131362658;
    public static final int customer_tv_message = 2131362659;
    /**
     * customizeInfoTv (2131362660) and customize_add_text (2131362661) are blank finals. From here
     * to customize_tv_name, static values and literals interleave, and each static value takes the
     * single value its literal neighbours leave open.
     */
    public static final int customizeInfoTv;
    public static final int customize_add_text;
    public static final int customize_bottom_sheet = 2131362662;
    public static final int customize_bottom_tab;
    public static final int customize_btn_add = 2131362664;
    public static final int customize_btn_delete = 2131362665;
    public static final int customize_color = 2131362666;
    public static final int customize_delete;
    public static final int customize_edit_btn;
    public static final int customize_fl_upload_area = 2131362669;
    public static final int customize_fragment_container = 2131362670;
    public static final int customize_from_camera;
    public static final int customize_from_gallery;
    public static final int customize_image = 2131362673;
    /**
     * customize_image_latest_1 to customize_image_latest_3 get 2131362674 to 2131362676. They sit
     * after the literal customize_image at 2131362673 and before customize_img at 2131362677.
     */
    public static final int customize_image_latest_1;
    public static final int customize_image_latest_2;
    public static final int customize_image_latest_3;
    public static final int customize_img = 2131362677;
    public static final int customize_ll_edit = 2131362678;
    public static final int customize_motion_container = 2131362679;
    public static final int customize_preview;
    public static final int customize_rv = 2131362681;
    public static final int customize_save_btn;
    public static final int customize_sort_item_name = 2131362683;
    public static final int customize_sort_recycler;
    public static final int customize_sv = 2131362685;
    public static final int customize_swap = 2131362686;
    public static final int customize_tab_image = 2131362687;
    public static final int customize_tab_template = 2131362688;
    public static final int customize_tab_text = 2131362689;
    public static final int customize_template;
    public static final int customize_text = 2131362691;
    public static final int customize_text_color;
    public static final int customize_text_font;
    public static final int customize_text_hint = 2131362694;
    public static final int customize_text_rv_container;
    public static final int customize_tv_error = 2131362696;
    public static final int customize_tv_name = 2131362697;
    public static final int cut = 2131362698;
    public static final int dark = 2131362699;
    public static final int date = 2131362700;
    public static final int dateBasedDiscountPrice;
    public static final int dateBasedDiscountPriceText;
    public static final int dateBasedDiscountProgressBar;
    public static final int dateBasedDiscountProgressLayout = 2131362704;
    public static final int dateBasedDiscountProgressTv;
    public static final int dateBasedDiscountProgressView;
    public static final int dateBasedDiscountText = 2131362707;
    public static final int dateBasedDiscountTv = 2131362708;
    public static final int dateName;
    public static final int datePickerDateItemCart;
    public static final int datePickerFragment = 2131362711;
    public static final int datePickerHeader;
    public static final int datePickerTimeGroup;
    public static final int datePickerTimes;
    public static final int datePickerTimesTitle;
    /**
     * date_picker_actions (2131362716) lies between datePickerTimesTitle and datepicker_btn_apply
     * because uppercase P (80) sorts below underscore (95), and underscore sorts below lowercase p
     * (112).
     */
    public static final int date_picker_actions = 2131362716;
    /**
     * The seven datepicker_ blank finals, datepicker_btn_apply through datepicker_tv_validation,
     * get 2131362717 to 2131362723. dates follows with the literal 2131362724.
     */
    public static final int datepicker_btn_apply;
    public static final int datepicker_ll_delivery;
    public static final int datepicker_ll_easypoint;
    public static final int datepicker_rv_easy_point;
    public static final int datepicker_special_time_message;
    public static final int datepicker_tv_quickorder_warning;
    public static final int datepicker_tv_validation;
    public static final int dates = 2131362724;
    public static final int dayPicker = 2131362725;
    public static final int dayPickerCard = 2131362726;
    public static final int dayPickerDisabler = 2131362727;
    /**
     * daylight holds 2131362728. Every field after it in name order (decelerate onward) takes a
     * value above this one, so the values keep rising with the names.
     */
    public static final int daylight = 2131362728;

    public static final int decelerate = 2131362729;
    public static final int decelerateAndComplete = 2131362730;
    public static final int decor_content_parent = 2131362731;
    public static final int decorated_disabled = 2131362732;
    public static final int deepLinkingFragment = 2131362733;
    public static final int defaultText = 2131362734;
    public static final int default_activity_button = 2131362735;
    public static final int default_mode = 2131362736;
    public static final int defaults = 2131362737;
    public static final int delayStartCountdown = 2131362738;
    public static final int delete = 2131362739;
    public static final int deliveryInfo = 2131362740;
    public static final int deltaRelative = 2131362741;
    public static final int demote_common_words = 2131362742;
    public static final int demote_rfc822_hostnames = 2131362743;
    public static final int dependency_ordering = 2131362744;
    public static final int description = 2131362745;
    public static final int design_bottom_sheet = 2131362746;
    public static final int design_menu_item_action_area = 2131362747;
    public static final int design_menu_item_action_area_stub = 2131362748;
    public static final int design_menu_item_text = 2131362749;
    public static final int design_navigation_view = 2131362750;
    public static final int detail = 2131362751;
    public static final int detailRv = 2131362752;
    public static final int deviceDefault = 2131362753;
    public static final int dialogActivity_dialog_button = 2131362754;
    public static final int dialogActivity_dialog_message = 2131362755;
    public static final int dialogActivity_dialog_progressBar = 2131362756;
    public static final int dialogActivity_dialog_title = 2131362757;
    public static final int dialog_button = 2131362758;
    public static final int digital_end = 2131362759;
    public static final int digital_icon = 2131362760;
    public static final int digital_message_detail_til_mail = 2131362761;
    public static final int digital_message_detail_til_phone = 2131362762;
    public static final int digital_message_sp_country_code = 2131362763;
    public static final int dimensions = 2131362764;
    public static final int direct = 2131362765;
    public static final int disableHome = 2131362766;
    public static final int disableIntraAutoTransition = 2131362767;
    public static final int disablePostScroll = 2131362768;
    public static final int disableScroll = 2131362769;
    public static final int disabled = 2131362770;
    /**
     * discount is a blank final that gets 2131362771, after disabled at 2131362770.
     * discountConstraint follows with the literal 2131362772.
     */
    public static final int discount;
    public static final int discountConstraint = 2131362772;
    public static final int discountEndDate = 2131362773;
    public static final int discountFragment = 2131362774;
    public static final int discountLabel = 2131362775;
    public static final int discountMessage;
    public static final int discountPercent = 2131362777;
    public static final int discountProgressBar;
    public static final int discountStartDate = 2131362779;
    public static final int discountTv;
    public static final int discountView;
    public static final int discountWarnContainer;
    public static final int discount_badge_img = 2131362783;
    /**
     * discount_btn gets 2131362784 from the static block, between discount_badge_img (2131362783)
     * and discount_description_divider (2131362785).
     */
    public static final int discount_btn;
    public static final int discount_description_divider = 2131362785;
    public static final int discount_description_rl = 2131362786;
    public static final int discount_edit = 2131362787;
    public static final int discount_fl_description_title;
    public static final int discount_iv_description_title;
    public static final int discount_ll_description_text;
    public static final int discount_percentage_tv = 2131362791;
    /**
     * discount_tt_btn takes 2131362792, and discount_tt_description_divider keeps its literal
     * 2131362793. The five blank finals from discount_tt_edit to discount_tt_phone then take
     * 2131362794 to 2131362798.
     */
    public static final int discount_tt_btn;
    public static final int discount_tt_description_divider = 2131362793;
    public static final int discount_tt_edit;
    public static final int discount_tt_fl_description_title;
    public static final int discount_tt_iv_description_title;
    public static final int discount_tt_ll_description_text;
    public static final int discount_tt_phone;
    public static final int discount_tv = 2131362799;
    public static final int disjoint = 2131362800;
    public static final int display_always = 2131362801;
    public static final int divider = 2131362802;
    public static final int divider2 = 2131362803;
    public static final int dividerEnd = 2131362804;
    public static final int dividerLine = 2131362805;
    public static final int dm_btn_audio = 2131362806;
    public static final int dm_btn_photo = 2131362807;
    public static final int dm_btn_photo_picker = 2131362808;
    public static final int dm_btn_video = 2131362809;
    public static final int dm_tv_form_email = 2131362810;
    public static final int dm_tv_form_name = 2131362811;
    public static final int dm_tv_form_phone = 2131362812;
    public static final int dmd_ar_btn_remove = 2131362813;
    public static final int dmd_ar_btn_send = 2131362814;
    public static final int dmd_btn_remove = 2131362815;
    public static final int dmd_btn_send = 2131362816;
    public static final int dmd_img = 2131362817;
    public static final int dmd_ll_audio = 2131362818;
    public static final int dmd_ll_bottom = 2131362819;
    public static final int dmd_tv_info = 2131362820;
    public static final int dng = 2131362821;
    /**
     * dotText and dotView are blank finals assigned 2131362822 and 2131362823, after dng
     * (2131362821) and before down (2131362824).
     */
    public static final int dotText;
    public static final int dotView;
    public static final int down = 2131362824;
    public static final int dp_delivery_point;
    public static final int dp_receiver_address;
    public static final int dragAnticlockwise = 2131362827;
    public static final int dragClockwise = 2131362828;
    public static final int dragDown = 2131362829;
    public static final int dragEnd = 2131362830;
    public static final int dragLeft = 2131362831;
    public static final int dragRight = 2131362832;
    public static final int dragStart = 2131362833;
    public static final int dragUp = 2131362834;
    /**
     * draw3x3 and draw4x4 hold 2131362835 and 2131362836, and drawPhi holds 2131362837. Digits
     * sort below uppercase letters, so both draw names with digits come first.
     */
    public static final int draw3x3 = 2131362835;
    public static final int draw4x4 = 2131362836;
    public static final int drawPhi = 2131362837;
    public static final int drop = 2131362838;
    public static final int dropDownRoot = 2131362839;
    public static final int drop_down_layout = 2131362840;
    public static final int drop_view;
    public static final int dropdown_menu = 2131362842;
    public static final int ds_old_price_view;
    public static final int ds_price_view;
    public static final int duration = 2131362845;
    public static final int dynamic = 2131362846;
    public static final int dynamicPermission = 2131362847;
    public static final int dynamicSettings = 2131362848;
    public static final int dynamicTitle = 2131362849;
    public static final int easeIn = 2131362850;
    public static final int easeInOut = 2131362851;
    public static final int easeOut = 2131362852;
    public static final int east = 2131362853;
    public static final int easy_point_ll = 2131362854;
    public static final int easy_video_player = 2131362855;
    public static final int easypoint_cb = 2131362856;
    public static final int easypoint_tv_address = 2131362857;
    public static final int easypoint_tv_information = 2131362858;
    public static final int easypoint_tv_title = 2131362859;
    /**
     * editCalendarView gets 2131362860 in the static block, just before editCardMessageFragment at
     * 2131362861, since 'Cal' sorts before 'Car'.
     */
    public static final int editCalendarView;
    public static final int editCardMessageFragment = 2131362861;
    public static final int editDatePickerFragment = 2131362862;
    public static final int edit_cl;
    public static final int edit_datepicker_btn_apply;
    public static final int edit_datepicker_special_time_message;
    public static final int edit_datepicker_tv_hour_title;
    public static final int edit_icon = 2131362867;
    public static final int edit_invoice_ll;
    public static final int edit_query = 2131362869;
    public static final int edit_text_view = 2131362870;
    public static final int edtPhoneNumber = 2131362871;
    public static final int edtPrice = 2131362872;
    public static final int edt_custom_url = 2131362873;
    public static final int elastic = 2131362874;
    public static final int email = 2131362875;
    public static final int emailInput = 2131362876;
    public static final int emailPermission = 2131362877;
    public static final int emailPermissionTitle = 2131362878;
    public static final int emailSms = 2131362879;
    public static final int emptyState = 2131362880;
    public static final int emptyView = 2131362881;
    public static final int empty_view = 2131362882;
    public static final int empty_view_content = 2131362883;
    public static final int end = 2131362884;
    public static final int endDateLabel = 2131362885;
    public static final int endToStart = 2131362886;
    public static final int end_padder = 2131362887;
    public static final int enterAlways = 2131362888;
    public static final int enterAlwaysCollapsed = 2131362889;
    public static final int error = 2131362890;
    public static final int errorPhoneNumberLayout = 2131362891;
    public static final int etCreditCardCvv = 2131362892;
    public static final int etCreditCardNo = 2131362893;
    public static final int etCustomPayAmount = 2131362894;
    public static final int exitUntilCollapsed = 2131362895;
    public static final int exo_ad_overlay = 2131362896;
    public static final int exo_artwork = 2131362897;
    public static final int exo_buffering = 2131362898;
    public static final int exo_content_frame = 2131362899;
    public static final int exo_controller = 2131362900;
    public static final int exo_controller_placeholder = 2131362901;
    public static final int exo_duration = 2131362902;
    public static final int exo_error_message = 2131362903;
    public static final int exo_ffwd = 2131362904;
    public static final int exo_next = 2131362905;
    public static final int exo_overlay = 2131362906;
    public static final int exo_pause = 2131362907;
    public static final int exo_play = 2131362908;
    public static final int exo_position = 2131362909;
    public static final int exo_prev = 2131362910;
    public static final int exo_progress = 2131362911;
    public static final int exo_progress_placeholder = 2131362912;
    public static final int exo_repeat_toggle = 2131362913;
    public static final int exo_rew = 2131362914;
    public static final int exo_shuffle = 2131362915;
    public static final int exo_shutter = 2131362916;
    public static final int exo_subtitles = 2131362917;
    public static final int exo_track_selection_view = 2131362918;
    public static final int exo_volume_off = 2131362919;
    public static final int exo_volume_up = 2131362920;
    public static final int exo_vr = 2131362921;
    public static final int expand = 2131362922;
    public static final int expand_activities_button = 2131362923;
    public static final int expanded_menu = 2131362924;
    public static final int exposureCorrection = 2131362925;
    public static final int extIntNo = 2131362926;
    public static final int extIntNoParent = 2131362927;
    /**
     * extraProducts, extraProductsDivider and extra_group take 2131362928 to 2131362930 from the
     * static block. A name sorts before its own extensions, and underscore sorts above uppercase
     * P, which gives this order.
     */
    public static final int extraProducts;
    public static final int extraProductsDivider;
    public static final int extra_group;
    public static final int fab_expand_menu_button = 2131362931;
    public static final int fab_label = 2131362932;
    public static final int facebook = 2131362933;
    public static final int facing = 2131362934;
    public static final int fade = 2131362935;
    public static final int fake3dtouch_fl_bottom = 2131362936;
    public static final int fake3dtouct_cv_actions = 2131362937;
    public static final int fake3dtouct_tv_go_detail = 2131362938;
    public static final int fake3dtouct_tv_see_all_branch_products = 2131362939;
    public static final int fastDeliveryRoot = 2131362940;
    public static final int fast_gift_btn_find = 2131362941;
    public static final int favoriteContainer;
    public static final int favoriteFragment = 2131362943;
    public static final int favoriteNoData;
    public static final int favoriteRecyclerView;
    public static final int featureRv = 2131362946;
    public static final int featureTitle = 2131362947;
    public static final int featureValidate = 2131362948;
    public static final int fill = 2131362949;
    public static final int fill_horizontal = 2131362950;
    public static final int fill_vertical = 2131362951;
    public static final int filled = 2131362952;
    public static final int filter = 2131362953;
    public static final int filterApply = 2131362954;
    public static final int filterBtn = 2131362955;
    public static final int filterCategoryFragment = 2131362956;
    public static final int filterChooseFragment = 2131362957;
    public static final int filterControl1 = 2131362958;
    public static final int filterControl2 = 2131362959;
    public static final int filterFragment = 2131362960;
    public static final int filterPriceFragment = 2131362961;
    public static final int filterRv = 2131362962;
    public static final int find = 2131362963;
    public static final int finish = 2131362964;
    public static final int firstLineTv = 2131362965;
    public static final int first_day_of_month = 2131362966;
    public static final int first_image = 2131362967;
    public static final int fit = 2131362968;
    public static final int fitBottomStart = 2131362969;
    public static final int fitCenter = 2131362970;
    public static final int fitEnd = 2131362971;
    public static final int fitStart = 2131362972;
    public static final int fitToContents = 2131362973;
    public static final int fitXY = 2131362974;
    public static final int fixed = 2131362975;
    public static final int fixed_height = 2131362976;
    public static final int fixed_width = 2131362977;
    public static final int flClickShield = 2131362978;
    public static final int flIconContainer = 2131362979;
    public static final int flRightIconContainer = 2131362980;
    public static final int flash = 2131362981;
    public static final int flex_end = 2131362982;
    public static final int flex_start = 2131362983;
    public static final int flip = 2131362984;
    public static final int floating = 2131362985;
    public static final int fluorescent = 2131362986;
    public static final int focusCrop = 2131362987;
    public static final int focusMarkerContainer = 2131362988;
    public static final int focusMarkerFill = 2131362989;
    public static final int folder_list = 2131362990;
    public static final int footer = 2131362991;
    /**
     * forMyself (2131362992) and formattedDate (2131362997) are blank finals. The literals forever
     * through form fill 2131362993 to 2131362996 between them.
     */
    public static final int forMyself;
    public static final int forever = 2131362993;
    public static final int forgotPassword = 2131362994;
    public static final int forgotPasswordFragment = 2131362995;
    public static final int form = 2131362996;
    public static final int formattedDate;
    public static final int fragmentContainer = 2131362998;
    public static final int fragment_container = 2131362999;
    public static final int fragment_container_view_tag = 2131363000;
    public static final int frameContent = 2131363001;
    public static final int frameLayout = 2131363002;
    public static final int frameLayoutNoDataScreen = 2131363003;
    public static final int frame_cancel = 2131363004;
    public static final int frame_okay = 2131363005;
    public static final int friday = 2131363006;
    public static final int front = 2131363007;
    public static final int frost = 2131363008;
    public static final int gcd_tv_discount_conditions = 2131363009;
    public static final int genericCoupon = 2131363010;
    public static final int ghost_view = 2131363011;
    public static final int ghost_view_holder = 2131363012;
    public static final int gif = 2131363013;
    /**
     * gift is set to 2131363014 and precedes giftCheck at 2131363015. The gift_ blank finals,
     * gift_fl_description_title (2131363023) and gift_iv_description_title to
     * gift_ll_description_text (2131363025 to 2131363027), surround the literal gift_image_close
     * at 2131363024.
     */
    public static final int gift;
    public static final int giftCheck = 2131363015;
    public static final int giftCheckDetailFragment = 2131363016;
    public static final int giftChecksFragment = 2131363017;
    public static final int giftChecksNoData = 2131363018;
    public static final int giftChecksRv = 2131363019;
    public static final int giftIcon = 2131363020;
    public static final int gift_btn = 2131363021;
    public static final int gift_description_divider = 2131363022;
    public static final int gift_fl_description_title;
    public static final int gift_image_close = 2131363024;
    public static final int gift_iv_description_title;
    public static final int gift_layout;
    public static final int gift_ll_description_text;
    public static final int gift_rv_date_reason = 2131363028;
    public static final int gift_tv = 2131363029;
    public static final int gift_tv_content = 2131363030;
    public static final int gift_tv_discount_percent = 2131363031;
    public static final int gift_view_date = 2131363032;
    public static final int gift_view_location = 2131363033;
    public static final int gift_view_reason = 2131363034;
    public static final int girl = 2131363035;
    public static final int glSurface = 2131363036;
    public static final int gl_surface_view = 2131363037;
    public static final int glide_custom_view_target_tag = 2131363038;
    /**
     * goDetail and goOn are blank finals given 2131363039 and 2131363040, between
     * glide_custom_view_target_tag (2131363038) and gone (2131363041).
     */
    public static final int goDetail;
    public static final int goOn;
    public static final int gone = 2131363041;
    public static final int google = 2131363042;
    public static final int graph = 2131363043;
    public static final int graph_wrap = 2131363044;
    /**
     * group and groupRv get 2131363045 and 2131363046, and group_divider keeps 2131363047.
     * group_tv and group_validation_error then get 2131363048 and 2131363049.
     */
    public static final int group;
    public static final int groupRv;
    public static final int group_divider = 2131363047;
    public static final int group_tv;
    public static final int group_validation_error;
    public static final int grouping = 2131363050;
    public static final int groups = 2131363051;
    public static final int guestEmail = 2131363052;
    public static final int guestOrderCheck = 2131363053;
    public static final int guestOrderNo = 2131363054;
    public static final int guestOrderTrackFragment = 2131363055;
    public static final int guestRegister = 2131363056;
    public static final int guideline = 2131363057;
    public static final int guideline2 = 2131363058;
    public static final int guideline3 = 2131363059;
    public static final int guideline4 = 2131363060;
    public static final int guideline7 = 2131363061;
    public static final int guideline8 = 2131363062;
    public static final int guidelineCut = 2131363063;
    /**
     * h263, h264 and heAac hold 2131363064 to 2131363066. Digits sort below letters, and uppercase
     * A sorts below lowercase a, so heAac comes before header at 2131363067.
     */
    public static final int h263 = 2131363064;
    public static final int h264 = 2131363065;
    public static final int heAac = 2131363066;
    public static final int header = 2131363067;
    /**
     * headerText and headerTitle get 2131363068 and 2131363069 from the static block, after header
     * (2131363067) and before headerView (2131363070).
     */
    public static final int headerText;
    public static final int headerTitle;
    public static final int headerView = 2131363070;
    public static final int header_title = 2131363071;
    public static final int header_tv_name = 2131363072;
    public static final int height = 2131363073;
    public static final int helpDecTextview = 2131363074;
    public static final int helpLabelTextView = 2131363075;
    public static final int hideable = 2131363076;
    public static final int highlightedRv = 2131363077;
    public static final int hint = 2131363078;
    public static final int historyTitle = 2131363079;
    public static final int home = 2131363080;
    public static final int homeActiveOrderStub = 2131363081;
    public static final int homeAsUp = 2131363082;
    public static final int homeCoordinatorLayout = 2131363083;
    public static final int homeFragment = 2131363084;
    public static final int homeRecyclerView = 2131363085;
    public static final int homeReminderFab = 2131363086;
    public static final int homeRv = 2131363087;
    public static final int homeScrollTop = 2131363088;
    public static final int homeStoryStub = 2131363089;
    public static final int homeSwitchFab = 2131363090;
    public static final int home_activeorder_detail = 2131363091;
    public static final int home_activeorder_image = 2131363092;
    public static final int home_activeorder_row_arrow = 2131363093;
    public static final int home_activeorder_tv_name = 2131363094;
    public static final int home_activeorder_tv_orderno = 2131363095;
    public static final int home_btn_other_category = 2131363096;
    public static final int home_search_row = 2131363097;
    public static final int home_see_all_link_tv = 2131363098;
    public static final int home_story_view = 2131363099;
    public static final int honorRequest = 2131363100;
    public static final int horizontal = 2131363101;
    public static final int horizontal_only = 2131363102;
    public static final int html = 2131363103;
    public static final int htmlContentSheet = 2131363104;
    public static final int hybrid = 2131363105;
    public static final int icn_more = 2131363106;
    public static final int icn_plus = 2131363107;
    public static final int icn_share = 2131363108;
    /**
     * icon is a blank final set to 2131363109. icon_group, icon_only and icon_uri, which follow
     * it, keep the literals 2131363110 to 2131363112.
     */
    public static final int icon;
    public static final int icon_group = 2131363110;
    public static final int icon_only = 2131363111;
    public static final int icon_uri = 2131363112;
    public static final int ifRoom = 2131363113;
    public static final int iftv_sale_info;
    public static final int ignore = 2131363115;
    public static final int ignoreRequest = 2131363116;
    public static final int image = 2131363117;
    public static final int imageChildRoot = 2131363118;
    public static final int imageClose = 2131363119;
    public static final int imageComplaintFragment = 2131363120;
    public static final int imageComplaintParent = 2131363121;
    public static final int imageConfirmationFragment = 2131363122;
    public static final int imagePickerBottomDialog = 2131363123;
    public static final int imagePickerCameraParent = 2131363124;
    public static final int imagePickerGalleryParent = 2131363125;
    public static final int imageUpload = 2131363126;
    public static final int imageView = 2131363127;
    public static final int imageView3 = 2131363128;
    public static final int image_all_upload_tv = 2131363129;
    public static final int image_btn_add_all = 2131363130;
    public static final int image_card = 2131363131;
    public static final int image_check = 2131363132;
    public static final int image_complaint_btn_send = 2131363133;
    public static final int image_heart = 2131363134;
    public static final int image_rl_drag = 2131363135;
    public static final int image_send = 2131363136;
    public static final int image_view = 2131363137;
    /**
     * img and imgArrow take 2131363138 and 2131363139. The other img blank finals, imgClose,
     * imgConfCancel, imgConfComment, imgConfReject, imgDiscountEndDrawable and imgShop, take
     * 2131363145, 2131363150, 2131363151, 2131363164, 2131363176 and 2131363187.
     */
    public static final int img;
    public static final int imgArrow;
    public static final int imgBackground = 2131363140;
    public static final int imgBanner = 2131363141;
    public static final int imgBtnCloseCustomPayAmount = 2131363142;
    public static final int imgBtnCouponInfo = 2131363143;
    public static final int imgCardIcon = 2131363144;
    public static final int imgClose;
    public static final int imgCollectionHelp = 2131363146;
    public static final int imgCollectionItem = 2131363147;
    public static final int imgCollectionNoItemBanner = 2131363148;
    public static final int imgConfApproveBtn = 2131363149;
    public static final int imgConfCancel;
    public static final int imgConfComment;
    public static final int imgConfCommentTil = 2131363152;
    public static final int imgConfConfirmationBox = 2131363153;
    public static final int imgConfConfirmationTimeBox = 2131363154;
    public static final int imgConfCountTv = 2131363155;
    public static final int imgConfDate = 2131363156;
    public static final int imgConfDummy = 2131363157;
    public static final int imgConfImage = 2131363158;
    public static final int imgConfInfoTv = 2131363159;
    public static final int imgConfOrderNumber = 2131363160;
    public static final int imgConfOrderNumberTv = 2131363161;
    public static final int imgConfPrice = 2131363162;
    public static final int imgConfProductCode = 2131363163;
    public static final int imgConfReject;
    public static final int imgConfRejectBtn = 2131363165;
    public static final int imgConfRoot = 2131363166;
    public static final int imgConfSenderNameTv = 2131363167;
    public static final int imgConfStatusTextBox = 2131363168;
    public static final int imgConfStatusTv = 2131363169;
    public static final int imgConfTickImg = 2131363170;
    public static final int imgConfTimeBox = 2131363171;
    public static final int imgConfTimeTv = 2131363172;
    public static final int imgCouponCollectedStamp = 2131363173;
    public static final int imgCouponImage = 2131363174;
    public static final int imgCouponProductImage = 2131363175;
    public static final int imgDiscountEndDrawable;
    public static final int imgDiscountStartDrawable = 2131363177;
    public static final int imgFeatureImage = 2131363178;
    public static final int imgMoreIcon = 2131363179;
    public static final int imgNoCollectionItem = 2131363180;
    public static final int imgNoCollectionItem1 = 2131363181;
    public static final int imgNoCollectionItem2 = 2131363182;
    public static final int imgOxxoLogo = 2131363183;
    public static final int imgProduct = 2131363184;
    public static final int imgProductImage = 2131363185;
    public static final int imgSellerImage = 2131363186;
    public static final int imgShop;
    public static final int imgWallet = 2131363188;
    public static final int img_check;
    public static final int img_option = 2131363190;
    public static final int immediateStop = 2131363191;
    public static final int incandescent = 2131363192;
    public static final int included = 2131363193;
    public static final int index_entity_types = 2131363194;
    public static final int info;
    public static final int infoContainer;
    public static final int informationLayout = 2131363197;
    public static final int informationTitle;
    public static final int inline = 2131363199;
    public static final int installment = 2131363200;
    public static final int installmentRv;
    public static final int installment_cb = 2131363202;
    public static final int installment_layout = 2131363203;
    public static final int instalment_tv_count = 2131363204;
    public static final int instalment_tv_monthly = 2131363205;
    public static final int instant_message = 2131363206;
    public static final int intent_action = 2131363207;
    public static final int intent_activity = 2131363208;
    public static final int intent_data = 2131363209;
    public static final int intent_data_id = 2131363210;
    public static final int intent_extra_data = 2131363211;
    public static final int invisible = 2131363212;
    public static final int invoiceEditFragment = 2131363213;
    public static final int invoiceFragment = 2131363214;
    /**
     * invoice_btn_form_save gets 2131363215. Further on, invoice_other_pay, invoice_pay_with_card
     * and invoice_row_tabl get 2131363232, 2131363234 and 2131363235, the last decimal-era value
     * before the hex literals begin.
     */
    public static final int invoice_btn_form_save;
    public static final int invoice_buttons = 2131363216;
    public static final int invoice_cb_einvoice = 2131363217;
    public static final int invoice_cb_personalinfo_contract = 2131363218;
    public static final int invoice_cb_secret_policy = 2131363219;
    public static final int invoice_cv_edit_bill = 2131363220;
    public static final int invoice_edit_iv = 2131363221;
    public static final int invoice_et_address = 2131363222;
    public static final int invoice_et_company_name = 2131363223;
    public static final int invoice_et_mail = 2131363224;
    public static final int invoice_et_name = 2131363225;
    public static final int invoice_et_phone = 2131363226;
    public static final int invoice_et_sender_tax_no = 2131363227;
    public static final int invoice_et_sender_tax_office = 2131363228;
    public static final int invoice_info_tv = 2131363229;
    public static final int invoice_ll_einvoice = 2131363230;
    public static final int invoice_ll_personel_info = 2131363231;
    public static final int invoice_other_pay;
    public static final int invoice_other_pay_space = 2131363233;
    public static final int invoice_pay_with_card;
    public static final int invoice_row_tabl;

    /**
     * Resource IDs of views and layout elements.
     */
    public static final int invoice_sp_country = 0x7f0a05a4;
    /**
     * The literals switch to hex at this point, but the sequence does not change: 0x7f0a05a4
     * equals 2131363236, one above invoice_row_tabl at 2131363235. This blank final gets the
     * decimal 2131363237 in the static block, which is 0x7f0a05a5.
     */
    public static final int invoice_sp_country_code;
    /**
     * invoice_til_company_name through invoice_til_tax_office receive 2131363238 to 2131363241,
     * which are 0x7f0a05a6 to 0x7f0a05a9.
     */
    public static final int invoice_til_company_name;
    public static final int invoice_til_email;
    public static final int invoice_til_tax_no;
    public static final int invoice_til_tax_office;
    /**
     * 0x7f0a05aa is 2131361792 + 0x5aa, that is 2131361792 + 1450 = 2131363242, and 1450 is this
     * field's position. In this hex run, the low 16 bits of a literal equal the field's position.
     */
    public static final int invoice_tv_einvoice = 0x7f0a05aa;
    public static final int invoice_tv_personalinfo_contract = 0x7f0a05ab;
    public static final int invoice_tv_secret_policy = 0x7f0a05ac;
    public static final int invoice_txt = 0x7f0a05ad;
    public static final int invoicerequest_et_address = 0x7f0a05ae;
    public static final int invoicerequest_et_company = 0x7f0a05af;
    public static final int invoicerequest_et_tax_no = 0x7f0a05b0;
    public static final int invoicerequest_et_zip_code = 0x7f0a05b1;
    public static final int invoicerequest_sp_use_of_invoice = 0x7f0a05b2;
    public static final int invoicerequest_sw_request = 0x7f0a05b3;
    public static final int invoicerequest_til_address = 0x7f0a05b4;
    public static final int invoicerequest_til_company = 0x7f0a05b5;
    public static final int invoicerequest_til_tax_no = 0x7f0a05b6;
    public static final int invoicerequest_til_zip_code = 0x7f0a05b7;
    public static final int inward = 0x7f0a05b8;
    /**
     * isActiveContainer and isSameDayContainer are set to 2131363257 and 2131363258 in decimal.
     * Those equal 0x7f0a05b9 and 0x7f0a05ba, the two values between inward (0x7f0a05b8) and
     * issuerImageView (0x7f0a05bb).
     */
    public static final int isActiveContainer;
    public static final int isSameDayContainer;
    public static final int issuerImageView = 0x7f0a05bb;
    public static final int italic = 0x7f0a05bc;
    public static final int item1 = 0x7f0a05bd;
    public static final int item2 = 0x7f0a05be;
    public static final int item3 = 0x7f0a05bf;
    public static final int item4 = 0x7f0a05c0;
    public static final int item_touch_helper_previous_elevation = 0x7f0a05c1;
    public static final int ivEditor = 0x7f0a05c2;
    public static final int ivIcon = 0x7f0a05c3;
    public static final int ivImage = 0x7f0a05c4;
    public static final int ivPicture = 0x7f0a05c5;
    public static final int ivPlay = 0x7f0a05c6;
    public static final int ivRightIcon = 0x7f0a05c7;
    public static final int iv_play_back = 0x7f0a05c8;
    public static final int iv_play_fast = 0x7f0a05c9;
    public static final int iv_play_video = 0x7f0a05ca;
    public static final int ivr = 0x7f0a05cb;
    public static final int ivrFragment = 0x7f0a05cc;
    public static final int ivrLayout = 0x7f0a05cd;
    public static final int jpeg = 0x7f0a05ce;
    public static final int jumpToEnd = 0x7f0a05cf;
    public static final int jumpToStart = 0x7f0a05d0;
    public static final int label = 0x7f0a05d1;
    public static final int labelBottom = 0x7f0a05d2;
    public static final int labelCustom = 0x7f0a05d3;
    public static final int labeled = 0x7f0a05d4;
    public static final int lang_and_country_rv;
    public static final int lang_check_iv = 0x7f0a05d6;
    public static final int lang_right_img = 0x7f0a05d7;
    public static final int lang_rl = 0x7f0a05d8;
    public static final int lang_selected_tv;
    public static final int lang_selection_cv;
    public static final int lang_selection_tv;
    public static final int lang_sym_tv;
    public static final int lang_text_tv = 0x7f0a05dd;
    public static final int language;
    public static final int languageAndCountryFragment = 0x7f0a05df;
    public static final int languageText;
    public static final int language_country_btn_save;
    public static final int language_country_iv = 0x7f0a05e2;
    public static final int language_currency_iv = 0x7f0a05e3;
    public static final int large = 0x7f0a05e4;
    public static final int large_icon_uri = 0x7f0a05e5;
    public static final int lastVideos;
    public static final int lastVideosRv;
    public static final int last_select_day = 0x7f0a05e8;
    public static final int last_select_day_ignore_current = 0x7f0a05e9;
    public static final int layout = 0x7f0a05ea;
    public static final int layoutIvr = 0x7f0a05eb;
    public static final int layout_credit_card_content = 0x7f0a05ec;
    public static final int layout_payment_image = 0x7f0a05ed;
    public static final int layout_phone_row = 0x7f0a05ee;
    public static final int layout_transfer_content = 0x7f0a05ef;
    public static final int lbSubcategoriesRoot = 0x7f0a05f0;
    public static final int left = 0x7f0a05f1;
    public static final int leftImage = 0x7f0a05f2;
    public static final int leftMenuRecyclerView = 0x7f0a05f3;
    public static final int leftToRight = 0x7f0a05f4;
    public static final int left_menu_header = 0x7f0a05f5;
    public static final int left_menu_header_back_img = 0x7f0a05f6;
    public static final int left_menu_header_tv_name = 0x7f0a05f7;
    public static final int legacy = 0x7f0a05f8;
    public static final int light = 0x7f0a05f9;
    /**
     * line gets 2131363322 in the static block, which is 0x7f0a05fa. That is the value between
     * light at 0x7f0a05f9 and line1 at 0x7f0a05fb.
     */
    public static final int line;
    public static final int line1 = 0x7f0a05fb;
    public static final int line3 = 0x7f0a05fc;
    public static final int linear = 0x7f0a05fd;
    public static final int linearLayout = 0x7f0a05fe;
    public static final int linearLayout1 = 0x7f0a05ff;
    public static final int linearLayout2 = 0x7f0a0600;
    public static final int linearLayout6 = 0x7f0a0601;
    public static final int linearLayout7;
    public static final int linearLayout8 = 0x7f0a0603;
    public static final int linearLayout9 = 0x7f0a0604;
    public static final int linearLayoutCheckBox = 0x7f0a0605;
    public static final int listMode = 0x7f0a0606;
    public static final int listRv = 0x7f0a0607;
    public static final int list_item = 0x7f0a0608;
    public static final int livechat_et_email = 0x7f0a0609;
    /**
     * ll is a blank final set to 2131363338, which is 0x7f0a060a. It lies between
     * livechat_et_email (0x7f0a0609) and llAlertBackground (0x7f0a060b).
     */
    public static final int ll;
    public static final int llAlertBackground = 0x7f0a060b;
    public static final int llButtonContainer = 0x7f0a060c;
    public static final int llCollectionAddProduct = 0x7f0a060d;
    public static final int llCollectionNoProductFollowing = 0x7f0a060e;
    public static final int llCollectionProduct = 0x7f0a060f;
    public static final int llCollectionRemainingProduct = 0x7f0a0610;
    public static final int llFavoriteCollection = 0x7f0a0611;
    public static final int llInformation;
    public static final int llMessage = 0x7f0a0613;
    public static final int llPriceView = 0x7f0a0614;
    public static final int llRefenceNo = 0x7f0a0615;
    public static final int llSearchDummy = 0x7f0a0616;
    public static final int ll_play_menu = 0x7f0a0617;
    public static final int ll_week = 0x7f0a0618;
    public static final int lnrLytBalanceLimitError = 0x7f0a0619;
    public static final int lnrLytCheckBox = 0x7f0a061a;
    public static final int lnrLytCouponFooter = 0x7f0a061b;
    public static final int lnrLytCustomPayAmount = 0x7f0a061c;
    public static final int lnrLytNewCard = 0x7f0a061d;
    public static final int lnrLytPayAmounts = 0x7f0a061e;
    public static final int lnrLytProducts = 0x7f0a061f;
    public static final int lnrLytSubtexts = 0x7f0a0620;
    public static final int loading = 0x7f0a0621;
    public static final int loading_indicator = 0x7f0a0622;
    public static final int location = 0x7f0a0623;
    public static final int login = 0x7f0a0624;
    public static final int login_btn_fblogin = 0x7f0a0625;
    public static final int login_btn_googleLogin = 0x7f0a0626;
    public static final int login_btn_login = 0x7f0a0627;
    public static final int login_btn_register = 0x7f0a0628;
    public static final int login_btn_without_continue = 0x7f0a0629;
    public static final int login_divider = 0x7f0a062a;
    public static final int login_et_mail = 0x7f0a062b;
    public static final int login_et_password = 0x7f0a062c;
    public static final int login_gamification_image = 0x7f0a062d;
    public static final int login_image_girl = 0x7f0a062e;
    public static final int login_sv = 0x7f0a062f;
    public static final int login_til_mail = 0x7f0a0630;
    public static final int login_til_password = 0x7f0a0631;
    public static final int login_tv_forgotpassword = 0x7f0a0632;
    public static final int login_tv_title = 0x7f0a0633;
    public static final int login_tv_warning = 0x7f0a0634;
    public static final int logo = 0x7f0a0635;
    public static final int lvContentRoot;
    public static final int lytCardName = 0x7f0a0637;
    public static final int lytCardNumber = 0x7f0a0638;
    public static final int lytCouponsEmptyLayout = 0x7f0a0639;
    public static final int lytListItemCouponsCouponCategories = 0x7f0a063a;
    public static final int lytTabs = 0x7f0a063b;
    public static final int lytWalletBalanceInfo = 0x7f0a063c;
    public static final int lyt_copy = 0x7f0a063d;
    public static final int lyt_copy_share = 0x7f0a063e;
    public static final int lyt_custom_url = 0x7f0a063f;
    public static final int lyt_question = 0x7f0a0640;
    public static final int magical = 0x7f0a0641;
    public static final int map_stub;
    public static final int masked = 0x7f0a0643;
    public static final int match_constraint = 0x7f0a0644;
    public static final int match_global_nicknames = 0x7f0a0645;
    public static final int match_parent = 0x7f0a0646;
    public static final int material_clock_display = 0x7f0a0647;
    public static final int material_clock_face = 0x7f0a0648;
    public static final int material_clock_hand = 0x7f0a0649;
    public static final int material_clock_period_am_button = 0x7f0a064a;
    public static final int material_clock_period_pm_button = 0x7f0a064b;
    public static final int material_clock_period_toggle = 0x7f0a064c;
    public static final int material_hour_text_input = 0x7f0a064d;
    public static final int material_hour_tv = 0x7f0a064e;
    public static final int material_label = 0x7f0a064f;
    public static final int material_minute_text_input = 0x7f0a0650;
    public static final int material_minute_tv = 0x7f0a0651;
    public static final int material_textinput_timepicker = 0x7f0a0652;
    public static final int material_timepicker_cancel_button = 0x7f0a0653;
    public static final int material_timepicker_container = 0x7f0a0654;
    public static final int material_timepicker_edit_text = 0x7f0a0655;
    public static final int material_timepicker_mode_button = 0x7f0a0656;
    public static final int material_timepicker_ok_button = 0x7f0a0657;
    public static final int material_timepicker_view = 0x7f0a0658;
    public static final int material_value_index = 0x7f0a0659;
    public static final int mcvCollectionAddProduct = 0x7f0a065a;
    public static final int mcvCollectionItem = 0x7f0a065b;
    public static final int mcvCollectionRemainingProduct = 0x7f0a065c;
    public static final int mcvFavoriteCollection = 0x7f0a065d;
    public static final int mcvNoFavoriteItemItem = 0x7f0a065e;
    public static final int mcv_pager = 0x7f0a065f;
    public static final int md_buttonDefaultNegative = 0x7f0a0660;
    public static final int md_buttonDefaultNeutral = 0x7f0a0661;
    public static final int md_buttonDefaultPositive = 0x7f0a0662;
    public static final int md_content = 0x7f0a0663;
    public static final int md_contentListViewFrame = 0x7f0a0664;
    public static final int md_contentRecyclerView = 0x7f0a0665;
    public static final int md_contentScrollView = 0x7f0a0666;
    public static final int md_control = 0x7f0a0667;
    public static final int md_customViewFrame = 0x7f0a0668;
    public static final int md_icon = 0x7f0a0669;
    public static final int md_label = 0x7f0a066a;
    public static final int md_minMax = 0x7f0a066b;
    public static final int md_promptCheckbox = 0x7f0a066c;
    public static final int md_root = 0x7f0a066d;
    public static final int md_title = 0x7f0a066e;
    public static final int md_titleFrame = 0x7f0a066f;
    public static final int media_actions = 0x7f0a0670;
    public static final int media_thumbnail = 0x7f0a0671;
    public static final int membershipPrivacyAgreement = 0x7f0a0672;
    public static final int message = 0x7f0a0673;
    public static final int message_areaa = 0x7f0a0674;
    public static final int message_dialog_btn_close = 0x7f0a0675;
    public static final int message_dialog_tv_title = 0x7f0a0676;
    public static final int message_edit = 0x7f0a0677;
    public static final int messages_elv = 0x7f0a0678;
    public static final int messenger_send_button = 0x7f0a0679;
    public static final int middle = 0x7f0a067a;
    public static final int mini = 0x7f0a067b;
    public static final int mode_all = 0x7f0a067c;
    public static final int mode_fix = 0x7f0a067d;
    public static final int mode_only_current = 0x7f0a067e;
    /**
     * mon (0x7f0a067f) comes before monday and mono, at 0x7f0a0680 and 0x7f0a0681. monday precedes
     * mono because d sorts below o.
     */
    public static final int mon = 0x7f0a067f;
    public static final int monday = 0x7f0a0680;
    public static final int mono = 0x7f0a0681;
    public static final int month = 0x7f0a0682;
    public static final int monthPicker = 0x7f0a0683;
    public static final int monthPickerCard = 0x7f0a0684;
    public static final int monthText;
    public static final int month_grid = 0x7f0a0686;
    public static final int month_navigation_bar = 0x7f0a0687;
    public static final int month_navigation_fragment_toggle = 0x7f0a0688;
    public static final int month_navigation_next = 0x7f0a0689;
    public static final int month_navigation_previous = 0x7f0a068a;
    public static final int month_title = 0x7f0a068b;
    public static final int months = 0x7f0a068c;
    public static final int moreBtn = 0x7f0a068d;
    public static final int motion_base = 0x7f0a068e;
    public static final int motion_view;
    public static final int mtrl_anchor_parent = 0x7f0a0690;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0691;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0692;
    public static final int mtrl_calendar_frame = 0x7f0a0693;
    public static final int mtrl_calendar_main_pane = 0x7f0a0694;
    public static final int mtrl_calendar_months = 0x7f0a0695;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0696;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0697;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0698;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0699;
    public static final int mtrl_child_content_container = 0x7f0a069a;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a069b;
    public static final int mtrl_motion_snapshot_view = 0x7f0a069c;
    public static final int mtrl_picker_fullscreen = 0x7f0a069d;
    public static final int mtrl_picker_header = 0x7f0a069e;
    public static final int mtrl_picker_header_selection_text = 0x7f0a069f;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a06a0;
    public static final int mtrl_picker_header_toggle = 0x7f0a06a1;
    public static final int mtrl_picker_text_input_date = 0x7f0a06a2;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a06a3;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a06a4;
    public static final int mtrl_picker_title_text = 0x7f0a06a5;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a06a6;
    public static final int multiSelectgroup = 0x7f0a06a7;
    public static final int multi_mode = 0x7f0a06a8;
    public static final int multiple = 0x7f0a06a9;
    public static final int multiply = 0x7f0a06aa;
    public static final int music_seek_bar = 0x7f0a06ab;
    public static final int myCouponsFragment = 0x7f0a06ac;
    public static final int mydigitalmessages_nodata = 0x7f0a06ad;
    public static final int name;
    public static final int nameInput = 0x7f0a06af;
    public static final int nameSurname = 0x7f0a06b0;
    public static final int navView = 0x7f0a06b1;
    public static final int nav_controller_view_tag = 0x7f0a06b2;
    public static final int nav_graph_cs_all = 0x7f0a06b3;
    public static final int nav_host_fragment_container = 0x7f0a06b4;
    public static final int navigate = 0x7f0a06b5;
    public static final int navigation_bar_item_icon_view = 0x7f0a06b6;
    public static final int navigation_bar_item_labels_group = 0x7f0a06b7;
    public static final int navigation_bar_item_large_label_view = 0x7f0a06b8;
    public static final int navigation_bar_item_small_label_view = 0x7f0a06b9;
    public static final int navigation_header_container = 0x7f0a06ba;
    public static final int negativeButton = 0x7f0a06bb;
    public static final int nestedScrollView = 0x7f0a06bc;
    public static final int never = 0x7f0a06bd;
    public static final int neverCompleteToEnd = 0x7f0a06be;
    public static final int neverCompleteToStart = 0x7f0a06bf;
    public static final int never_display = 0x7f0a06c0;
    public static final int newPassword = 0x7f0a06c1;
    public static final int newPasswordConfirm = 0x7f0a06c2;
    public static final int newPrice = 0x7f0a06c3;
    public static final int nextMonth;
    public static final int noData = 0x7f0a06c5;
    public static final int noDataScreen = 0x7f0a06c6;
    public static final int noDataText = 0x7f0a06c7;
    public static final int noDataTitle = 0x7f0a06c8;
    public static final int noScroll = 0x7f0a06c9;
    public static final int noState = 0x7f0a06ca;
    public static final int no_data_btn_go = 0x7f0a06cb;
    public static final int no_data_iv_icon = 0x7f0a06cc;
    public static final int no_data_tv_text = 0x7f0a06cd;
    /**
     * 0x7f0a06ce equals 2131363534. None, which differs from this name only in case, holds
     * 2131361806.
     */
    public static final int none = 0x7f0a06ce;
    public static final int normal = 0x7f0a06cf;
    public static final int north = 0x7f0a06d0;
    public static final int notSave = 0x7f0a06d1;
    public static final int notif_card = 0x7f0a06d2;
    public static final int notif_count = 0x7f0a06d3;
    public static final int notificationRv;
    public static final int notification_background = 0x7f0a06d5;
    public static final int notification_main_column = 0x7f0a06d6;
    public static final int notification_main_column_container = 0x7f0a06d7;
    public static final int notification_row_btn_copy = 0x7f0a06d8;
    public static final int notification_row_btn_delete = 0x7f0a06d9;
    public static final int notification_row_btn_start = 0x7f0a06da;
    public static final int notification_row_tv_detail = 0x7f0a06db;
    public static final int notificationsFragment = 0x7f0a06dc;
    public static final int notificationsNoData;
    public static final int notifications_row_header = 0x7f0a06de;
    public static final int notifications_row_header_date_tv = 0x7f0a06df;
    public static final int notifications_row_header_title_tv = 0x7f0a06e0;
    public static final int notifications_row_iv = 0x7f0a06e1;
    public static final int notifications_row_ll = 0x7f0a06e2;
    public static final int nowrap = 0x7f0a06e3;
    public static final int odt_btn_change = 0x7f0a06e4;
    /**
     * odt_btn_digitalmessage_change through odt_rl_waiting are seven blank finals set to
     * 2131363557 to 2131363563, which are 0x7f0a06e5 to 0x7f0a06eb. odt_btn_change before them is
     * 0x7f0a06e4, and odt_tv_message after them is 0x7f0a06ec.
     */
    public static final int odt_btn_digitalmessage_change;
    public static final int odt_btn_videocard_change;
    public static final int odt_ll_statusbar;
    public static final int odt_rl_at_cart;
    public static final int odt_rl_at_delivery;
    public static final int odt_rl_completed;
    public static final int odt_rl_waiting;
    public static final int odt_tv_message = 0x7f0a06ec;
    public static final int odt_tv_name = 0x7f0a06ed;
    public static final int odt_tv_title = 0x7f0a06ee;
    public static final int off = 0x7f0a06ef;
    public static final int offer_drop_down = 0x7f0a06f0;
    public static final int oldPassword = 0x7f0a06f1;
    public static final int oldPasswordLayout = 0x7f0a06f2;
    public static final int oldPrice = 0x7f0a06f3;
    public static final int oldPriceTv;
    public static final int oldPriceView;
    public static final int old_price_view = 0x7f0a06f6;
    public static final int omnibox_title_section = 0x7f0a06f7;
    public static final int omnibox_url_section = 0x7f0a06f8;
    public static final int on = 0x7f0a06f9;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a06fa;
    public static final int one = 0x7f0a06fb;
    public static final int only_month_view = 0x7f0a06fc;
    public static final int only_week_view = 0x7f0a06fd;
    public static final int op_header_tv_new_card = 0x7f0a06fe;
    public static final int op_header_tv_save_card = 0x7f0a06ff;
    public static final int op_header_tv_title = 0x7f0a0700;
    public static final int op_ll_mms_contract = 0x7f0a0701;
    public static final int op_ll_permission = 0x7f0a0702;
    public static final int op_tv_phone = 0x7f0a0703;
    public static final int op_tv_phone2 = 0x7f0a0704;
    public static final int open_graph = 0x7f0a0705;
    public static final int orderCommentFragment = 0x7f0a0706;
    public static final int orderDetailFragment = 0x7f0a0707;
    public static final int orderDetailNestedScrollView;
    public static final int orderDetailRoot;
    public static final int orderId = 0x7f0a070a;
    public static final int orderIdParent = 0x7f0a070b;
    public static final int orderListLoader = 0x7f0a070c;
    public static final int orderListNoData = 0x7f0a070d;
    public static final int orderMore = 0x7f0a070e;
    public static final int orderNumber = 0x7f0a070f;
    public static final int orderProductImage = 0x7f0a0710;
    public static final int orderRefundFragment = 0x7f0a0711;
    public static final int orderRefundSubReason;
    public static final int orderRefundSubReasonHint;
    public static final int orderSummarySheet = 0x7f0a0714;
    public static final int orderVerificationDialog = 0x7f0a0715;
    public static final int order_cv = 0x7f0a0716;
    /**
     * Twelve blank finals in a row, order_go_order_track through orderdetail_rv_orderinfo, get
     * 2131363607 to 2131363618 (0x7f0a0717 to 0x7f0a0722). order_cv (0x7f0a0716) comes before them
     * and ordersPager (0x7f0a0723) after.
     */
    public static final int order_go_order_track;
    public static final int order_product_image;
    public static final int order_tv_product_name;
    public static final int order_tv_product_orderid;
    public static final int order_tv_product_price;
    public static final int order_tv_receiver_address;
    public static final int order_tv_receiver_name;
    public static final int orderdetail_iv_barcode;
    public static final int orderdetail_ll_digitalmessage;
    public static final int orderdetail_ll_videocard;
    public static final int orderdetail_rv_changeable_data;
    public static final int orderdetail_rv_orderinfo;
    /**
     * ordersPager sits after the orderdetail names because s (115) sorts above d (100). The order_
     * names come before orderdetail because underscore (95) is below d.
     */
    public static final int ordersPager = 0x7f0a0723;
    public static final int ordersPagerFragment = 0x7f0a0724;
    public static final int ordersTab = 0x7f0a0725;
    /**
     * ordertrack_btn_cancel through ordertrack_btn_show_invoice are ten blank finals with
     * 2131363622 to 2131363631 (0x7f0a0726 to 0x7f0a072f). ordertrack_btn_show_invoice_info keeps
     * 0x7f0a0730, and ordertrack_btn_show_invoice_prepare and ordertrack_btn_terms take 2131363633
     * and 2131363634.
     */
    public static final int ordertrack_btn_cancel;
    public static final int ordertrack_btn_cargo_track;
    public static final int ordertrack_btn_clap;
    public static final int ordertrack_btn_comment;
    public static final int ordertrack_btn_delivery_detail;
    public static final int ordertrack_btn_order_reminder;
    public static final int ordertrack_btn_pay;
    public static final int ordertrack_btn_question;
    public static final int ordertrack_btn_refund;
    public static final int ordertrack_btn_show_invoice;
    public static final int ordertrack_btn_show_invoice_info = 0x7f0a0730;
    public static final int ordertrack_btn_show_invoice_prepare;
    public static final int ordertrack_btn_terms;
    public static final int ordertrack_image = 0x7f0a0733;
    public static final int ordertrack_iv_arrow;
    public static final int ordertrack_iv_digital = 0x7f0a0735;
    public static final int ordertrack_iv_reminder_icon = 0x7f0a0736;
    public static final int ordertrack_iv_videocard = 0x7f0a0737;
    public static final int ordertrack_iv_videocard_arrow;
    public static final int ordertrack_name = 0x7f0a0739;
    public static final int ordertrack_no = 0x7f0a073a;
    public static final int ordertrack_no_title = 0x7f0a073b;
    public static final int ordertrack_reminder_btn;
    public static final int ordertrack_reminder_info;
    public static final int ordertrack_reminder_parent;
    public static final int ordertrack_reminder_title = 0x7f0a073f;
    public static final int ordertrack_root = 0x7f0a0740;
    public static final int ordertrack_tv_more_item = 0x7f0a0741;
    public static final int ordertrack_tv_price = 0x7f0a0742;
    public static final int ordertrack_tv_price_info = 0x7f0a0743;
    public static final int ordertrack_tv_remaining = 0x7f0a0744;
    public static final int ordertrack_tv_status = 0x7f0a0745;
    public static final int ordertrack_tv_time = 0x7f0a0746;
    public static final int original = 0x7f0a0747;
    public static final int originalLayout = 0x7f0a0748;
    public static final int ot_row_title = 0x7f0a0749;
    public static final int ot_row_value = 0x7f0a074a;
    public static final int otd_iv_product;
    public static final int otd_map = 0x7f0a074c;
    public static final int otd_map_container = 0x7f0a074d;
    public static final int otd_rl_quickregister;
    public static final int otd_tv_cancel_reason;
    public static final int otd_tv_digital_message = 0x7f0a0750;
    public static final int otd_tv_digital_message_detail;
    public static final int otd_tv_faq;
    public static final int otd_tv_mapinfo;
    public static final int otd_tv_message;
    public static final int otd_tv_name;
    public static final int otd_tv_quick_register = 0x7f0a0756;
    public static final int otd_tv_videocard = 0x7f0a0757;
    public static final int otd_tv_videocard_detail;
    public static final int otherPaymentFragment = 0x7f0a0759;
    public static final int other_months = 0x7f0a075a;
    public static final int other_payment_billing = 0x7f0a075b;
    public static final int other_payment_cv_invoice_request = 0x7f0a075c;
    public static final int other_payment_rv_credit_card = 0x7f0a075d;
    public static final int other_payment_rv_gift;
    public static final int other_payment_rv_installment = 0x7f0a075f;
    public static final int other_payment_tv_total_price = 0x7f0a0760;
    public static final int other_payment_wb_html = 0x7f0a0761;
    public static final int otherpayment_cb_permission = 0x7f0a0762;
    public static final int otherpayment_cb_sales_contract = 0x7f0a0763;
    public static final int otherpayment_cb_save_card = 0x7f0a0764;
    public static final int otherpayment_ll_save_card = 0x7f0a0765;
    public static final int otherpayment_tv_permission_contract = 0x7f0a0766;
    public static final int otherpayment_tv_sales_contract = 0x7f0a0767;
    public static final int otherpayment_tv_save_card = 0x7f0a0768;
    public static final int out_of_range = 0x7f0a0769;
    public static final int outline = 0x7f0a076a;
    public static final int outsideOverlay = 0x7f0a076b;
    public static final int outward = 0x7f0a076c;
    public static final int overshoot = 0x7f0a076d;
    public static final int packed = 0x7f0a076e;
    public static final int page = 0x7f0a076f;
    /**
     * pageCounter, pageDetailRv and the three page_detail_product names take 2131363696 to
     * 2131363700 (0x7f0a0770 to 0x7f0a0774). pager resumes the hex literals at 0x7f0a0775.
     */
    public static final int pageCounter;
    public static final int pageDetailRv;
    public static final int page_detail_product_date;
    public static final int page_detail_product_image;
    public static final int page_detail_product_name;
    public static final int pager = 0x7f0a0775;
    public static final int parallax = 0x7f0a0776;
    public static final int parent = 0x7f0a0777;
    public static final int parentName = 0x7f0a0778;
    public static final int parentPanel = 0x7f0a0779;
    public static final int parentRelative = 0x7f0a077a;
    public static final int parentTitle = 0x7f0a077b;
    public static final int parent_matrix = 0x7f0a077c;
    public static final int password = 0x7f0a077d;
    public static final int passwordChangeHint = 0x7f0a077e;
    public static final int passwordInput = 0x7f0a077f;
    public static final int password_toggle = 0x7f0a0780;
    public static final int path = 0x7f0a0781;
    public static final int pathRelative = 0x7f0a0782;
    /**
     * paymentImagesContainer and paymentInfo are set to 2131363715 and 2131363716, equal to
     * 0x7f0a0783 and 0x7f0a0784. path at 0x7f0a0781 and pathRelative at 0x7f0a0782 come before
     * them.
     */
    public static final int paymentImagesContainer;
    public static final int paymentInfo;
    /**
     * The entry index has 16 bits, so one resource type holds at most 0x10000 IDs. The values in
     * this class only reach the 0x0bxx range.
     */
    public static final int paymentOxxoFragment = 0x7f0a0785;
    /**
     * paymentSubscriptionInfoRoot and paymentTypesRv take 2131363718 and 2131363719 (0x7f0a0786
     * and 0x7f0a0787). The literals after them go back to decimal, starting at 2131363720, which
     * is 0x7f0a0788.
     */
    public static final int paymentSubscriptionInfoRoot;
    public static final int paymentTypesRv;

    // Constant identifiers for view resources used by product, payment, search and related screens.
    /**
     * Each initialized value equals 2131363720 plus the field's position counted from
     * payment_credit_card_cv at zero. For example, pd_feature_color is at position 11 and holds
     * 2131363731. Adding, removing or reordering a field therefore shifts every value after it.
     */
    public static final int payment_credit_card_cv = 2131363720;
    /**
     * The number here is a literal, so moving this declaration elsewhere keeps 2131363721. A move
     * only breaks the one-step rise of values with position; no other value shifts on its own.
     */
    public static final int payment_edit_credit_card = 2131363721;
    public static final int payment_installment_ll = 2131363722;
    public static final int payment_type_img = 2131363723;
    public static final int payu_card_layout = 2131363724;
    public static final int payu_card_tv_description = 2131363725;
    public static final int payu_card_tv_name = 2131363726;
    public static final int payu_img = 2131363727;
    public static final int pbHeaderProgress = 2131363728;
    public static final int pbProgress = 2131363729;
    /**
     * pd_discount_percentage_tv gets 2131363730, and pd_old_price_view through pd_rv_categorylink
     * get 2131363735 to 2131363740. These surround the literals pd_feature_color to pd_ll_link at
     * 2131363731 to 2131363734.
     */
    public static final int pd_discount_percentage_tv;
    public static final int pd_feature_color = 2131363731;
    public static final int pd_image_installment = 2131363732;
    public static final int pd_iv_color = 2131363733;
    public static final int pd_ll_link = 2131363734;
    public static final int pd_old_price_view;
    public static final int pd_price_view;
    public static final int pd_product_brand_arrow;
    public static final int pd_product_brand_name;
    public static final int pd_product_name;
    public static final int pd_rv_categorylink;
    public static final int pd_tv_body_title = 2131363741;
    public static final int pd_tv_color_title = 2131363742;
    public static final int pd_tv_link = 2131363743;
    public static final int peekHeight = 2131363744;
    public static final int percent = 2131363745;
    public static final int permissionContent = 2131363746;
    public static final int permissionGroup = 2131363747;
    public static final int permissionTitle = 2131363748;
    public static final int phone = 2131363749;
    public static final int phoneParent = 2131363750;
    public static final int phonePermission = 2131363751;
    public static final int phonePermissionTitle = 2131363752;
    public static final int picture = 2131363753;
    public static final int pif_cv_bottom = 2131363754;
    public static final int pin = 2131363755;
    public static final int pinView = 2131363756;
    public static final int pinViewTitle = 2131363757;
    public static final int placeName = 2131363758;
    public static final int placeNameParent = 2131363759;
    public static final int plain = 2131363760;
    public static final int playbackView = 2131363761;
    public static final int playerView;
    public static final int pld_btn_apply = 2131363763;
    public static final int pld_filter_selected_counter = 2131363764;
    public static final int pld_filter_tv_name = 2131363765;
    public static final int pld_fl_sort = 2131363766;
    public static final int pld_ibtn_close = 2131363767;
    public static final int pld_img_category_flower = 2131363768;
    public static final int pld_ll_category_flower = 2131363769;
    public static final int pld_nsv = 2131363770;
    public static final int pld_partial_category = 2131363771;
    public static final int pld_partial_sort = 2131363772;
    public static final int pld_product_container = 2131363773;
    public static final int pld_rl_other = 2131363774;
    public static final int pld_rv_category = 2131363775;
    public static final int pld_rv_dynamic = 2131363776;
    public static final int pld_rv_filter_dynamic = 2131363777;
    public static final int pld_rv_product = 2131363778;
    public static final int pld_rv_sort = 2131363779;
    public static final int pld_toolbar = 2131363780;
    public static final int pld_tv_category_flower = 2131363781;
    public static final int pld_tv_other = 2131363782;
    public static final int pld_tv_showmore = 2131363783;
    public static final int pld_tv_sort = 2131363784;
    public static final int popularIcon = 2131363785;
    public static final int popularList = 2131363786;
    public static final int position = 2131363787;
    public static final int positiveButton = 2131363788;
    public static final int postLayout = 2131363789;
    public static final int previewRv;
    public static final int preview_content = 2131363791;
    public static final int preview_image = 2131363792;
    public static final int preview_label = 2131363793;
    public static final int previousMonth;
    public static final int price = 2131363795;
    public static final int priceLL = 2131363796;
    public static final int priceMessage;
    public static final int priceMxWarnings;
    public static final int priceView;
    public static final int priceWarnContainer;
    public static final int price_bottom_line = 2131363801;
    public static final int price_ll = 2131363802;
    public static final int primaryMessage = 2131363803;
    public static final int privacyPolicy = 2131363804;
    public static final int producName = 2131363805;
    public static final int productBannerImageView = 2131363806;
    public static final int productCode = 2131363807;
    public static final int productCommentFragment = 2131363808;
    public static final int productCommentSend = 2131363809;
    public static final int productCustomizeFragment = 2131363810;
    public static final int productCustomizePreviewFragment = 2131363811;
    public static final int productDate = 2131363812;
    public static final int productDetailFeatureRoot;
    public static final int productDetailFeatureRootCV;
    public static final int productDetailFragment = 2131363815;
    public static final int productDetailReportBtn;
    public static final int productDetailReportCV;
    public static final int productDetailWarningContainer = 2131363818;
    public static final int productImage;
    public static final int productImagePreviewFragment = 2131363820;
    public static final int productImagesRv;
    public static final int productInfoRow = 2131363822;
    public static final int productListFragment = 2131363823;
    public static final int productName;
    public static final int productNo = 2131363825;
    public static final int productParent = 2131363826;
    public static final int productPrice = 2131363827;
    public static final int productTitle = 2131363828;
    public static final int product_detail_bar = 2131363829;
    public static final int product_detail_marketplace_city = 2131363830;
    public static final int product_detail_marketplace_company = 2131363831;
    public static final int product_detail_marketplace_contact = 2131363832;
    public static final int product_detail_marketplace_mersis_no = 2131363833;
    public static final int product_detail_marketplace_tax = 2131363834;
    public static final int product_img = 2131363835;
    public static final int product_img_retry = 2131363836;
    public static final int product_item_fl_bottom = 2131363837;
    public static final int product_item_iv_marketplace_branch = 2131363838;
    public static final int product_item_ll_marketplace_branch = 2131363839;
    public static final int product_item_tv_marketplace_branch = 2131363840;
    public static final int product_item_view = 2131363841;
    public static final int product_list_category_rv = 2131363842;
    public static final int product_list_city = 2131363843;
    public static final int product_list_city_hint = 2131363844;
    public static final int product_list_similar_rv = 2131363845;
    public static final int product_ll_retry = 2131363846;
    public static final int product_price_dropped_badge = 2131363847;
    public static final int product_title_tv = 2131363848;
    public static final int product_tv_badge = 2131363849;
    /**
     * productdetail_alternate_product_stub through productdetail_btn_similarproduct are five blank
     * finals given 2131363850 to 2131363854. From here to productdetail_warning_item_stub, the
     * productdetail names mix blank finals and literals.
     */
    public static final int productdetail_alternate_product_stub;
    public static final int productdetail_btn_add_basket;
    public static final int productdetail_btn_personalize;
    public static final int productdetail_btn_personalize_cv;
    public static final int productdetail_btn_similarproduct;
    public static final int productdetail_comments_divider = 2131363855;
    public static final int productdetail_customize_badge;
    public static final int productdetail_customize_info;
    public static final int productdetail_cv_calendar;
    public static final int productdetail_cv_city;
    public static final int productdetail_cv_color = 2131363860;
    public static final int productdetail_cv_summary = 2131363861;
    public static final int productdetail_description_btn_showall_divider = 2131363862;
    public static final int productdetail_description_row_stub;
    public static final int productdetail_discount_tv;
    public static final int productdetail_fl_calendar;
    public static final int productdetail_image_like;
    public static final int productdetail_image_share;
    public static final int productdetail_img_discountbadge;
    public static final int productdetail_img_original;
    public static final int productdetail_img_slider_item = 2131363870;
    public static final int productdetail_img_variant_size_item = 2131363871;
    public static final int productdetail_installment_image_rv = 2131363872;
    public static final int productdetail_installment_item = 2131363873;
    public static final int productdetail_isactive_item_stub;
    public static final int productdetail_iv_edit;
    public static final int productdetail_ivr;
    public static final int productdetail_ll_calendar_change;
    public static final int productdetail_ll_city;
    public static final int productdetail_ll_collaborative_products;
    public static final int productdetail_ll_comments_row = 2131363880;
    public static final int productdetail_ll_comments_showall_btn;
    public static final int productdetail_ll_description_text = 2131363882;
    public static final int productdetail_ll_recentproducts;
    public static final int productdetail_ll_similarproducts;
    public static final int productdetail_ll_slider_row;
    public static final int productdetail_marketplace_row_stub;
    public static final int productdetail_payment_info_tv = 2131363887;
    public static final int productdetail_payment_type_cv = 2131363888;
    public static final int productdetail_payment_type_row_stub;
    public static final int productdetail_payment_type_rv = 2131363890;
    public static final int productdetail_price_ll = 2131363891;
    public static final int productdetail_progressBar;
    public static final int productdetail_quantity_row_stub;
    public static final int productdetail_real_time_image = 2131363894;
    public static final int productdetail_real_time_item_stub;
    public static final int productdetail_rl_calendar_label = 2131363896;
    public static final int productdetail_rl_city_label = 2131363897;
    public static final int productdetail_rl_technical = 2131363898;
    public static final int productdetail_rv_bodysize = 2131363899;
    public static final int productdetail_rv_collaborative_products;
    public static final int productdetail_rv_color = 2131363901;
    public static final int productdetail_rv_recentproducts;
    public static final int productdetail_rv_similarproducts;
    public static final int productdetail_rv_summary = 2131363904;
    public static final int productdetail_rv_technical = 2131363905;
    public static final int productdetail_rv_variant_vase;
    public static final int productdetail_scale_customize_row_stub;
    public static final int productdetail_sp_quantity = 2131363908;
    public static final int productdetail_summary_row;
    public static final int productdetail_sv;
    public static final int productdetail_tab_price = 2131363911;
    public static final int productdetail_tab_tv_title = 2131363912;
    public static final int productdetail_technical_row_stub;
    public static final int productdetail_tv_body_size = 2131363914;
    public static final int productdetail_tv_bonnyfood = 2131363915;
    public static final int productdetail_tv_calendar_arrow;
    public static final int productdetail_tv_calendar_text;
    public static final int productdetail_tv_calendar_text_label;
    public static final int productdetail_tv_city;
    public static final int productdetail_tv_city_arrow;
    public static final int productdetail_tv_city_label;
    public static final int productdetail_tv_comments_count;
    public static final int productdetail_tv_comments_cv;
    public static final int productdetail_tv_component = 2131363924;
    public static final int productdetail_tv_edit;
    public static final int productdetail_tv_long_description = 2131363926;
    public static final int productdetail_tv_marketplacetext = 2131363927;
    public static final int productdetail_tv_productcode = 2131363928;
    public static final int productdetail_tv_real_time_message;
    public static final int productdetail_tv_real_time_title;
    public static final int productdetail_tv_short_description = 2131363931;
    public static final int productdetail_tv_tab = 2131363932;
    public static final int productdetail_tv_tab_price = 2131363933;
    public static final int productdetail_tv_variant_size_item_price = 2131363934;
    public static final int productdetail_tv_variant_size_item_price_tl = 2131363935;
    public static final int productdetail_tv_warning_date;
    public static final int productdetail_tv_warning_image = 2131363937;
    public static final int productdetail_tv_warning_message;
    public static final int productdetail_variant_iv = 2131363939;
    public static final int productdetail_variant_tv_spinner = 2131363940;
    public static final int productdetail_variant_tv_title = 2131363941;
    public static final int productdetail_warning_item_stub;
    public static final int productitem_cv_root = 2131363943;
    public static final int productlist_advert = 2131363944;
    public static final int productlist_badge_img = 2131363945;
    public static final int productlist_coordinator = 2131363946;
    public static final int productlist_discount_tv = 2131363947;
    public static final int productlist_img = 2131363948;
    public static final int productlist_img_discountbadge = 2131363949;
    public static final int productlist_nodata = 2131363950;
    public static final int productlist_rv = 2131363951;
    public static final int productlist_tv_alternate = 2131363952;
    public static final int products = 2131363953;
    public static final int productsRv;
    public static final int profileDescription;
    public static final int progress = 2131363956;
    public static final int progress_bar = 2131363957;
    public static final int progress_circular = 2131363958;
    public static final int progress_horizontal = 2131363959;
    public static final int progressbar = 2131363960;
    public static final int progressbar_pb = 2131363961;
    public static final int psImageView = 2131363962;
    public static final int ps_complete_select = 2131363963;
    public static final int ps_iv_arrow = 2131363964;
    public static final int ps_iv_delete = 2131363965;
    public static final int ps_iv_left_back = 2131363966;
    public static final int ps_rl_album_bg = 2131363967;
    public static final int ps_rl_album_click = 2131363968;
    public static final int ps_tv_cancel = 2131363969;
    public static final int ps_tv_complete = 2131363970;
    public static final int ps_tv_editor = 2131363971;
    public static final int ps_tv_photo = 2131363972;
    public static final int ps_tv_preview = 2131363973;
    public static final int ps_tv_select_num = 2131363974;
    public static final int ps_tv_selected = 2131363975;
    public static final int ps_tv_selected_word = 2131363976;
    public static final int ps_tv_title = 2131363977;
    public static final int ps_tv_video = 2131363978;
    public static final int quantity = 2131363979;
    public static final int radio = 2131363980;
    public static final int range_mode = 2131363981;
    public static final int rate = 2131363982;
    public static final int rate_dialog_comment = 2131363983;
    public static final int rate_dialog_content = 2131363984;
    public static final int rate_dialog_star = 2131363985;
    public static final int rate_dialog_title = 2131363986;
    public static final int ratingBar = 2131363987;
    public static final int ratingBarInfo = 2131363988;
    public static final int ratingLL = 2131363989;
    public static final int rating_area = 2131363990;
    public static final int rating_chat = 2131363991;
    public static final int rating_error = 2131363992;
    public static final int rating_ll;
    public static final int rating_validation = 2131363994;
    public static final int ratio = 2131363995;
    public static final int rbSelection = 2131363996;
    public static final int reason = 2131363997;
    public static final int reasonParent = 2131363998;
    public static final int reasonText;
    public static final int reasonTextView;
    public static final int reasons = 2131364001;
    /**
     * receiverEmail through recommend_radiobutton are twelve blank finals in a row, assigned
     * 2131364002 to 2131364013. recommendedItemParent resumes the literals at 2131364014, because
     * underscore sorts below lowercase e.
     */
    public static final int receiverEmail;
    public static final int receiverEmailParent;
    public static final int receiverName;
    public static final int receiverNameParent;
    public static final int receiverNameSp;
    public static final int receiverPhone;
    public static final int receiverPhoneParent;
    public static final int receiverPhoneText;
    public static final int recentContainer;
    public static final int recentRv;
    public static final int recommendCategoryRv;
    public static final int recommend_radiobutton;
    public static final int recommendedItemParent = 2131364014;
    public static final int recommendedTitle;
    public static final int recordDuration = 2131364016;
    public static final int rectangle = 2131364017;
    public static final int rectangles = 2131364018;
    public static final int recycler = 2131364019;
    public static final int recyclerAppliedFilters = 2131364020;
    public static final int recyclerPossibleFilters = 2131364021;
    public static final int recyclerSuggestedNames = 2131364022;
    public static final int recyclerview = 2131364023;
    /**
     * refundOrderContract and refundOrderContractCheckbox take 2131364024 and 2131364025, and
     * refundOrderContractRoot keeps 2131364026. Then thirteen blank finals, refundOrderId through
     * refundSend, take 2131364027 to 2131364039 with every value in that range used.
     */
    public static final int refundOrderContract;
    public static final int refundOrderContractCheckbox;
    public static final int refundOrderContractRoot = 2131364026;
    public static final int refundOrderId;
    public static final int refundOrderImage;
    public static final int refundOrderNote;
    public static final int refundOrderNumberHint;
    public static final int refundOrderOther;
    public static final int refundOrderOtherRoot;
    public static final int refundOrderRoot;
    public static final int refundOrderSubject;
    public static final int refundProductName;
    public static final int refundResponseMessage;
    public static final int refundResponseRoot;
    public static final int refundSelectionRoot;
    public static final int refundSend;
    public static final int register_cb_contract = 2131364040;
    public static final int register_cb_secret_policy = 2131364041;
    public static final int register_et_confirm = 2131364042;
    public static final int register_et_name = 2131364043;
    public static final int register_et_password = 2131364044;
    public static final int register_form = 2131364045;
    public static final int register_gamification_image = 2131364046;
    public static final int register_ll_contract = 2131364047;
    public static final int register_ll_secret = 2131364048;
    public static final int register_tv_contract_text = 2131364049;
    public static final int register_tv_secret_policy = 2131364050;
    public static final int relativeTransparentLayout;
    public static final int reminderDetailFragment = 2131364052;
    public static final int reminderListFragment = 2131364053;
    public static final int reminderMonthDaySheet = 2131364054;
    public static final int requiredLoginText = 2131364055;
    public static final int resendInfoButton = 2131364056;
    public static final int responseTime;
    public static final int responseTimeContainer;
    public static final int restart = 2131364059;
    public static final int retry = 2131364060;
    public static final int reverseSawtooth = 2131364061;
    public static final int rfc822 = 2131364062;
    public static final int right = 2131364063;
    public static final int rightImage = 2131364064;
    public static final int rightRowIcon = 2131364065;
    public static final int rightToLeft = 2131364066;
    public static final int right_icon = 2131364067;
    public static final int right_menu_image_storedcards_divider = 2131364068;
    public static final int right_menu_linear_change_endpoint = 2131364069;
    public static final int right_menu_relative_row_storedcards = 2131364070;
    public static final int right_side = 2131364071;
    public static final int rl_title_bar = 2131364072;
    public static final int role;
    public static final int roleBg = 2131364074;
    public static final int root;
    public static final int rootCardView;
    public static final int rootFrame = 2131364077;
    public static final int rootFrameLayout = 2131364078;
    public static final int rootLinearLayout = 2131364079;
    public static final int rootVaseItemFrameLayout = 2131364080;
    public static final int rootView = 2131364081;
    public static final int rootViewBg = 2131364082;
    public static final int root_product_detail = 2131364083;
    public static final int rounded = 2131364084;
    public static final int row = 2131364085;
    public static final int row_index_key = 2131364086;
    public static final int row_reverse = 2131364087;
    public static final int rv = 2131364088;
    public static final int rvBasketSheet;
    public static final int rvCollection = 2131364090;
    public static final int rvCollectionTab;
    public static final int rvCouponCategories = 2131364092;
    public static final int rvCoupons;
    public static final int rvGenericCoupons = 2131364094;
    public static final int rvImageList = 2131364095;
    public static final int rvOtherSellerProducts;
    public static final int rvSavedCreditCards = 2131364097;
    public static final int rvTransactions = 2131364098;
    public static final int rv_digital_messages = 2131364099;
    public static final int rv_faq = 2131364100;
    public static final int rv_new_product = 2131364101;
    public static final int rv_product = 2131364102;
    public static final int sales_info_text = 2131364103;
    /**
     * sat (2131364104) precedes satellite (2131364105) and saturday (2131364106). A name sorts
     * before its extensions, and 'sate' sorts before 'satu'.
     */
    public static final int sat = 2131364104;
    public static final int satellite = 2131364105;
    public static final int saturday = 2131364106;
    public static final int save = 2131364107;
    public static final int saveCard = 2131364108;
    public static final int saveCardInformationFragment = 2131364109;
    public static final int save_card_cb_campaign = 2131364110;
    public static final int save_card_cv_register = 2131364111;
    public static final int save_card_et_password = 2131364112;
    public static final int save_card_tv_campaign = 2131364113;
    public static final int save_card_tv_contract = 2131364114;
    public static final int save_card_tv_password = 2131364115;
    public static final int save_card_tv_title = 2131364116;
    public static final int save_non_transition_alpha = 2131364117;
    public static final int save_overlay_view = 2131364118;
    public static final int sawtooth = 2131364119;
    public static final int scale = 2131364120;
    public static final int scale_down = 2131364121;
    public static final int screen = 2131364122;
    public static final int scroll = 2131364123;
    public static final int scrollIndicatorDown = 2131364124;
    public static final int scrollIndicatorUp = 2131364125;
    public static final int scrollView;
    public static final int scrollable = 2131364127;
    public static final int sdpr_iv_indicator = 2131364128;
    public static final int sdpr_root = 2131364129;
    public static final int searchDummyParent = 2131364130;
    public static final int searchFragment = 2131364131;
    public static final int searchHistoryClear = 2131364132;
    public static final int searchKey = 2131364133;
    public static final int searchNoData = 2131364134;
    public static final int searchPopularTitle = 2131364135;
    public static final int searchRv = 2131364136;
    public static final int searchView = 2131364137;
    public static final int search_badge = 2131364138;
    public static final int search_bar = 2131364139;
    public static final int search_button = 2131364140;
    public static final int search_close_btn = 2131364141;
    public static final int search_edit_frame = 2131364142;
    public static final int search_go_btn = 2131364143;
    public static final int search_mag_icon = 2131364144;
    public static final int search_plate = 2131364145;
    public static final int search_src_text = 2131364146;
    public static final int search_voice_btn = 2131364147;
    public static final int secondLineTv = 2131364148;
    public static final int secondaryMessage = 2131364149;
    public static final int section = 2131364150;
    public static final int sectionRv = 2131364151;
    public static final int seeAll = 2131364152;
    public static final int seeker = 2131364153;
    public static final int selectLayout = 2131364154;
    public static final int select_click_area = 2131364155;
    public static final int select_dialog_listview = 2131364156;
    public static final int selected = 2131364157;
    public static final int selectedFilter = 2131364158;
    public static final int selected_album = 2131364159;
    public static final int selection_type = 2131364160;
    public static final int selectradiogroup = 2131364161;
    public static final int sellerRatingInfo;
    public static final int send = 2131364163;
    public static final int sendVideo;
    public static final int senderMultiText;
    public static final int senderName;
    public static final int senderNameParent;
    public static final int senderNameSp;
    public static final int senderReceiverName;
    public static final int sendingReasons;
    public static final int seperator;
    public static final int seperator2 = 2131364172;
    public static final int settingsFragment = 2131364173;
    public static final int share;
    public static final int sharedValueSet = 2131364175;
    public static final int sharedValueUnset = 2131364176;
    public static final int shortcut = 2131364177;
    public static final int showCustom = 2131364178;
    public static final int showHome = 2131364179;
    public static final int showTitle = 2131364180;
    public static final int shrink = 2131364181;
    public static final int similarContainer;
    public static final int similarProductsSheet = 2131364183;
    public static final int similarProductsTitle = 2131364184;
    public static final int similarRv;
    public static final int similar_products_tv = 2131364186;
    public static final int sin = 2131364187;
    public static final int single = 2131364188;
    public static final int single_mode = 2131364189;
    public static final int single_view;
    public static final int size = 2131364191;
    public static final int skipCollapsed = 2131364192;
    public static final int skipped = 2131364193;
    public static final int slide = 2131364194;
    public static final int sliderPI;
    public static final int sliderRv = 2131364196;
    public static final int sliderVP;
    public static final int small = 2131364198;
    public static final int smallProductContainer = 2131364199;
    public static final int smallProductsRv = 2131364200;
    public static final int smsPermission = 2131364201;
    public static final int smsPermissionTitle = 2131364202;
    public static final int snackbarAnchor = 2131364203;
    public static final int snackbar_action = 2131364204;
    public static final int snackbar_text = 2131364205;
    public static final int snap = 2131364206;
    public static final int snapMargins = 2131364207;
    public static final int south = 2131364208;
    public static final int spCreditCardMonth = 2131364209;
    public static final int spCreditCardYear = 2131364210;
    public static final int space_around = 2131364211;
    public static final int space_between = 2131364212;
    public static final int space_evenly = 2131364213;
    public static final int spacer = 2131364214;
    public static final int specialDay = 2131364215;
    public static final int special_effects_controller_view_tag = 2131364216;
    public static final int specificAudienceCoupons = 2131364217;
    public static final int specificAudienceLayout = 2131364218;
    public static final int specificAudienceText = 2131364219;
    public static final int specificAudienceTitle = 2131364220;
    public static final int spherical_gl_surface_view = 2131364221;
    public static final int spline = 2131364222;
    /**
     * This entry is at position 503. It holds 2131363720 + 503 = 2131364223, which keeps
     * all values in this class inside the range of int.
     */
    public static final int split_action_bar = 2131364223;

    /**
     * The count restarts here at 2131364224. Every later initialized field's value equals this
     * one plus the number of fields declared between spread and it. For example, spring is two
     * fields down and holds 2131364224 + 2 = 2131364226.
     */
    public static final int spread = 2131364224;

    /**
     * Because this is a constant expression, a compiler copies 2131364225 into each class that
     * reads spread_inside. After a change here, those classes keep the old number until they are
     * recompiled.
     */
    public static final int spread_inside = 2131364225;

    public static final int spring = 2131364226;

    public static final int square = 2131364227;

    public static final int src_atop = 2131364228;

    public static final int src_in = 2131364229;

    public static final int src_over = 2131364230;

    public static final int srlCollectionList = 2131364231;

    public static final int ss_submitAuthenticationButton = 2131364232;

    public static final int standard = 2131364233;

    public static final int start = 2131364234;

    public static final int startDateLabel = 2131364235;

    public static final int startHorizontal = 2131364236;

    public static final int startToEnd = 2131364237;

    public static final int startVertical = 2131364238;

    public static final int starterFragment = 2131364239;

    public static final int state = 2131364240;

    public static final int stateParent = 2131364241;

    public static final int staticLayout = 2131364242;

    public static final int staticPostLayout = 2131364243;

    public static final int status = 2131364244;

    public static final int status_bar_latest_event_content = 2131364245;

    public static final int step_view;

    public static final int stereo = 2131364247;

    public static final int stillshot = 2131364248;

    public static final int stillshot_imageview = 2131364249;

    public static final int stockMessage;

    public static final int stockWarnContainer;

    public static final int stop = 2131364252;

    public static final int storedCardContainer = 2131364253;

    public static final int storedCards = 2131364254;

    public static final int storyImage = 2131364255;

    public static final int storyImageBackground = 2131364256;

    public static final int storyName = 2131364257;

    public static final int stretch = 2131364258;

    public static final int subCategoriesRv = 2131364259;

    public static final int submenuarrow = 2131364260;

    public static final int submit = 2131364261;

    public static final int submitAuthenticationButton = 2131364262;

    public static final int submit_area = 2131364263;

    public static final int subscriptionInfoTv = 2131364264;

    public static final int subtitle_tv = 2131364265;

    public static final int successMessage = 2131364266;

    public static final int suggestCategoryParent = 2131364267;

    public static final int summary_text = 2131364268;

    public static final int sun = 2131364269;

    public static final int sunday = 2131364270;

    public static final int supportDetailFragment = 2131364271;

    public static final int supportExpandable = 2131364272;

    public static final int supportRecyclerView = 2131364273;

    public static final int supportRv = 2131364274;

    public static final int supportScrollUp = 2131364275;

    public static final int support_container = 2131364276;

    public static final int surface = 2131364277;

    public static final int surface_view = 2131364278;

    public static final int surface_view_root = 2131364279;

    public static final int sw_mail = 2131364280;

    public static final int swap = 2131364281;

    public static final int tabLayout = 2131364282;

    public static final int tabMode = 2131364283;

    public static final int tab_cl = 2131364284;

    public static final int tab_ll = 2131364285;

    public static final int tabs = 2131364286;

    public static final int tabsRoot = 2131364287;

    public static final int tag = 2131364288;

    public static final int tag_accessibility_actions = 2131364289;

    public static final int tag_accessibility_clickable_spans = 2131364290;

    public static final int tag_accessibility_heading = 2131364291;

    public static final int tag_accessibility_pane_title = 2131364292;

    public static final int tag_on_apply_window_listener = 2131364293;

    public static final int tag_on_receive_content_listener = 2131364294;

    public static final int tag_on_receive_content_mime_types = 2131364295;

    public static final int tag_screen_reader_focusable = 2131364296;

    public static final int tag_state_description = 2131364297;

    public static final int tag_transition_group = 2131364298;

    public static final int tag_unhandled_key_event_manager = 2131364299;

    public static final int tag_unhandled_key_listeners = 2131364300;

    public static final int tag_window_insets_animation_callback = 2131364301;

    public static final int takePicture = 2131364302;

    public static final int takePictureBtn = 2131364303;

    public static final int takePictureSnapshot = 2131364304;

    public static final int tblCollectionTab = 2131364305;

    public static final int technical_image = 2131364306;

    public static final int technical_main = 2131364307;

    public static final int technical_title = 2131364308;

    public static final int technical_value = 2131364309;

    public static final int template_item = 2131364310;

    public static final int terrain = 2131364311;

    public static final int test_checkbox_android_button_tint = 2131364312;

    public static final int test_checkbox_app_button_tint = 2131364313;

    public static final int test_radiobutton_android_button_tint = 2131364314;

    public static final int test_radiobutton_app_button_tint = 2131364315;

    /**
     * text, text1 and text2 hold 2131364316 to 2131364318. Digits sort below letters, so
     * textAppliedCategory follows at 2131364319.
     */
    public static final int text = 2131364316;

    public static final int text1 = 2131364317;

    public static final int text2 = 2131364318;

    public static final int textAppliedCategory = 2131364319;

    public static final int textEnd = 2131364320;

    public static final int textSpacerNoButtons = 2131364321;

    public static final int textSpacerNoTitle = 2131364322;

    public static final int textStart = 2131364323;

    public static final int textSuggestedName = 2131364324;

    public static final int textSuggestedNames = 2131364325;

    public static final int textTop = 2131364326;

    /**
     * textView holds 2131364327, and textView11 (2131364328) sorts before textView2 (2131364329)
     * because the comparison is by character, not by number.
     */
    public static final int textView = 2131364327;

    public static final int textView11 = 2131364328;

    public static final int textView2 = 2131364329;

    public static final int textView3 = 2131364330;

    public static final int textView4 = 2131364331;

    public static final int textView6 = 2131364332;

    public static final int text_clear = 2131364333;

    public static final int text_editor_root = 2131364334;

    public static final int text_input_confirm = 2131364335;

    public static final int text_input_end_icon = 2131364336;

    public static final int text_input_error_icon = 2131364337;

    public static final int text_input_password = 2131364338;

    public static final int text_input_start_icon = 2131364339;

    public static final int textbody = 2131364340;

    public static final int textinput_counter = 2131364341;

    public static final int textinput_error = 2131364342;

    public static final int textinput_helper_text = 2131364343;

    public static final int textinput_placeholder = 2131364344;

    public static final int textinput_prefix_text = 2131364345;

    public static final int textinput_suffix_text = 2131364346;

    public static final int texture = 2131364347;

    public static final int texture_view = 2131364348;

    public static final int thanksCardMessageContent;

    public static final int thanksCelebrityImage;

    public static final int thanksCelebrityRoot;

    public static final int thanksFragment = 2131364352;

    public static final int thanksMainContent;

    public static final int thanksTimer;

    public static final int thanks_ar_change;

    public static final int thanks_btn_gohome;

    public static final int thanks_iv_additional_image = 2131364357;

    public static final int thanks_iv_ar_arrow;

    public static final int thanks_iv_ar_icon = 2131364359;

    public static final int thanks_iv_ar_thumb = 2131364360;

    public static final int thanks_iv_barcode;

    public static final int thanks_iv_reminder_icon;

    public static final int thanks_later_save;

    public static final int thanks_layout_barcode;

    public static final int thanks_ll_additional_price = 2131364365;

    public static final int thanks_ll_ar = 2131364366;

    public static final int thanks_ll_ar_parent;

    public static final int thanks_ll_bottom;

    public static final int thanks_ll_discount;

    public static final int thanks_ll_subtotal;

    public static final int thanks_ll_total;

    public static final int thanks_main_ll = 2131364372;

    public static final int thanks_reminder_btn;

    public static final int thanks_reminder_info;

    public static final int thanks_reminder_parent;

    public static final int thanks_reminder_title;

    public static final int thanks_rl_message_area;

    public static final int thanks_rv_orders;

    public static final int thanks_save_card;

    public static final int thanks_sv;

    public static final int thanks_tv_additional_name = 2131364381;

    public static final int thanks_tv_additional_price = 2131364382;

    public static final int thanks_tv_additional_vat = 2131364383;

    public static final int thanks_tv_barcode_description;

    public static final int thanks_tv_barcode_expiredtime;

    public static final int thanks_tv_billing_info;

    public static final int thanks_tv_discount_price;

    public static final int thanks_tv_image_text;

    public static final int thanks_tv_subtotal_price;

    public static final int thanks_tv_total_price;

    public static final int thanks_vd_message_layout;

    public static final int thanks_vnQr;

    public static final int thinWorm = 2131364393;

    public static final int thing_proto = 2131364394;

    public static final int thursday = 2131364395;

    public static final int tilComment = 2131364396;

    public static final int tilCreditCardCvv = 2131364397;

    public static final int time = 2131364398;

    public static final int time_fl = 2131364399;

    public static final int time_tv = 2131364400;

    public static final int title = 2131364401;

    public static final int titleDividerNoCustom = 2131364402;

    public static final int title_bar = 2131364403;

    public static final int title_bar_line = 2131364404;

    public static final int title_template = 2131364405;

    public static final int title_tv = 2131364406;

    public static final int title_vc_et = 2131364407;

    public static final int toggle = 2131364408;

    public static final int toolTip_container = 2131364409;

    public static final int toolbar = 2131364410;

    public static final int toolbarButton = 2131364411;

    public static final int toolbar_ib_back;

    public static final int toolbar_ib_heart = 2131364413;

    public static final int toolbar_title = 2131364414;

    public static final int toolbar_tv_title;

    public static final int top = 2131364416;

    public static final int topEmptyView = 2131364417;

    public static final int topLine = 2131364418;

    public static final int topNavImageView = 2131364419;

    public static final int topPanel = 2131364420;

    public static final int top_comment_rating;

    public static final int top_image_area = 2131364422;

    public static final int top_line = 2131364423;

    public static final int top_status_bar = 2131364424;

    public static final int top_toolbar = 2131364425;

    public static final int torch = 2131364426;

    public static final int touch_outside = 2131364427;

    public static final int transitionToEnd = 2131364428;

    public static final int transitionToStart = 2131364429;

    public static final int transition_current_scene = 2131364430;

    public static final int transition_layout_save = 2131364431;

    public static final int transition_position = 2131364432;

    public static final int transition_scene_layoutid_cache = 2131364433;

    public static final int transition_transform = 2131364434;

    public static final int triangle = 2131364435;

    public static final int tt_layout;

    public static final int tuesday = 2131364437;

    public static final int tuneFaqFragment = 2131364438;

    public static final int tuneLinkCreateFragment = 2131364439;

    public static final int tvBalance = 2131364440;

    public static final int tvBalanceLimitError = 2131364441;

    public static final int tvBalanceValue = 2131364442;

    public static final int tvCamera = 2131364443;

    public static final int tvCargoText;

    public static final int tvCheck = 2131364445;

    public static final int tvCollectionDescription = 2131364446;

    public static final int tvCollectionRemainingNumber = 2131364447;

    public static final int tvCollectionShare = 2131364448;

    public static final int tvCollectionTitle = 2131364449;

    public static final int tvContent;

    public static final int tvCouponAmount = 2131364451;

    public static final int tvCouponCategory = 2131364452;

    public static final int tvCouponCondition = 2131364453;

    public static final int tvCouponDate = 2131364454;

    public static final int tvCouponDiscount = 2131364455;

    public static final int tvCouponDiscountText;

    public static final int tvCouponInfo = 2131364457;

    public static final int tvCouponLabel = 2131364458;

    public static final int tvCouponMinPayment = 2131364459;

    public static final int tvCouponProductOldPrice = 2131364460;

    public static final int tvCouponProductPrice = 2131364461;

    public static final int tvCouponStoreName = 2131364462;

    public static final int tvCouponValueLabel = 2131364463;

    public static final int tvCouponsEmptyLayoutLongText = 2131364464;

    public static final int tvCouponsEmptyLayoutText = 2131364465;

    public static final int tvCreditCardNumber = 2131364466;

    public static final int tvFavoriteDescription = 2131364467;

    public static final int tvFavoriteTitle = 2131364468;

    public static final int tvFeatureName = 2131364469;

    public static final int tvFirstPrice = 2131364470;

    public static final int tvGiftBalance = 2131364471;

    public static final int tvGiftBalanceValue = 2131364472;

    public static final int tvHeaderLabel = 2131364473;

    public static final int tvLabel = 2131364474;

    public static final int tvPaymentHeaderNewCard = 2131364475;

    public static final int tvPaymentHeaderSavedCards = 2131364476;

    public static final int tvPrice = 2131364477;

    public static final int tvProductName = 2131364478;

    public static final int tvProductOldPrice = 2131364479;

    public static final int tvProductPrice = 2131364480;

    public static final int tvSellerName = 2131364481;

    public static final int tvShopName;

    public static final int tvSumProducts = 2131364483;

    public static final int tvSumRegisteredProducts = 2131364484;

    public static final int tvText = 2131364485;

    public static final int tvTitle = 2131364486;

    public static final int tvTransactionAmount = 2131364487;

    public static final int tvTransactionDate = 2131364488;

    public static final int tvTransactionLabel = 2131364489;

    public static final int tvWalletPrize = 2131364490;

    public static final int tvWithdraw = 2131364491;

    public static final int tv_audio_name = 2131364492;

    public static final int tv_content = 2131364493;

    public static final int tv_current_data_time = 2131364494;

    public static final int tv_current_time = 2131364495;

    public static final int tv_data_empty = 2131364496;

    public static final int tv_duration = 2131364497;

    public static final int tv_folder_name = 2131364498;

    public static final int tv_media_tag = 2131364499;

    public static final int tv_select_tag = 2131364500;

    public static final int tv_total_duration = 2131364501;

    public static final int txtAmountTitle;

    public static final int txtCargoFree = 2131364503;

    public static final int txtChargeInMxnCurrencyWarningMessage;

    public static final int txtCutOffInfo;

    public static final int txtDateLabel = 2131364506;

    public static final int txtDeliveryEstimation = 2131364507;

    public static final int txtDiscount = 2131364508;

    public static final int txtDiscountContent;

    public static final int txtDiscountTitle;

    public static final int txtFree;

    public static final int txtInfo = 2131364512;

    public static final int txtInputPhoneNumber = 2131364513;

    public static final int txtInputPrice = 2131364514;

    public static final int txtMaxPrice = 2131364515;

    public static final int txtMessage = 2131364516;

    public static final int txtMinPrice = 2131364517;

    public static final int txtOxxoWarning;

    public static final int txtPrice;

    public static final int txtPriceText = 2131364520;

    public static final int txtProductName = 2131364521;

    public static final int txtQuickOrderButton;

    public static final int txtRatingValue;

    public static final int txtRef1;

    public static final int txtRef2;

    public static final int txtRef3;

    public static final int txtRef4;

    public static final int txtSellerName;

    public static final int txtSmsError = 2131364529;

    public static final int txtTerm = 2131364530;

    public static final int txtTimer = 2131364531;

    public static final int txtTitle;

    public static final int txtWalletErrorMessage = 2131364533;

    public static final int txtWalletFastContentMessage = 2131364534;

    public static final int txtWalletFastTitle = 2131364535;

    public static final int txtWalletRefundInfoText = 2131364536;

    public static final int txt_answer = 2131364537;

    public static final int txt_branch_message = 2131364538;

    public static final int txt_copy = 2131364539;

    public static final int txt_info = 2131364540;

    public static final int txt_question = 2131364541;

    public static final int txt_url = 2131364542;

    public static final int type = 2131364543;

    public static final int unchecked = 2131364544;

    public static final int underline = 2131364545;

    public static final int uniform = 2131364546;

    public static final int unknown = 2131364547;

    public static final int unlabeled = 2131364548;

    public static final int up = 2131364549;

    public static final int updateCard = 2131364550;

    public static final int uploadImage = 2131364551;

    public static final int uploadedImages = 2131364552;

    public static final int url = 2131364553;

    public static final int useLogo = 2131364554;

    public static final int useSameDay;

    public static final int useWallet;

    public static final int userInfoFragment = 2131364557;

    public static final int userinfo_btn_save;

    public static final int userinfo_et_company;

    public static final int userinfo_et_mail = 2131364560;

    public static final int userinfo_et_map;

    public static final int userinfo_et_name = 2131364562;

    public static final int userinfo_et_phone = 2131364563;

    public static final int userinfo_et_sender_tax = 2131364564;

    public static final int userinfo_et_sender_tax_no = 2131364565;

    public static final int userinfo_et_zip_code = 2131364566;

    public static final int userinfo_ll_inputs = 2131364567;

    public static final int userinfo_sp_country_code = 2131364568;

    public static final int userinfo_sp_use_of_invoice = 2131364569;

    public static final int userinfo_til_company = 2131364570;

    public static final int userinfo_til_mail;

    public static final int userinfo_til_name;

    public static final int userinfo_til_phone;

    public static final int userinfo_til_sender_tax = 2131364574;

    public static final int userinfo_til_sender_tax_no = 2131364575;

    public static final int userinfo_til_zip_code = 2131364576;

    public static final int vAlertContentContainer = 2131364577;

    public static final int value = 2131364578;

    public static final int vcBorderImg = 2131364579;

    public static final int vcCameraContainer = 2131364580;

    public static final int vcCloseBtn = 2131364581;

    public static final int vcFlashBtn = 2131364582;

    public static final int vcInfoText = 2131364583;

    public static final int vcRescan = 2131364584;

    public static final int version_tv = 2131364585;

    public static final int vertical = 2131364586;

    public static final int vertical_only = 2131364587;

    public static final int video = 2131364588;

    public static final int videoCardFragment = 2131364589;

    public static final int videoChip;

    public static final int videoContainer;

    public static final int videoController;

    public static final int videoPermission;

    public static final int videoPlay;

    public static final int videoPlayer;

    public static final int videoPlayerContainer;

    public static final int videoRv;

    public static final int videoSelectionError;

    public static final int videoTypeName;

    public static final int videoTypeSp;

    public static final int video_decoder_gl_surface_view = 2131364601;

    public static final int video_duration = 2131364602;

    public static final int video_line = 2131364603;

    public static final int video_play_button = 2131364604;

    public static final int videocard_end = 2131364605;

    public static final int videocard_img = 2131364606;

    public static final int videocard_nodata = 2131364607;

    /**
     * view, view4, view5, view7 and view8 hold 2131364608 to 2131364612. The suffixes give no
     * offset: view8 is only four above view.
     */
    public static final int view = 2131364608;

    public static final int view4 = 2131364609;

    public static final int view5 = 2131364610;

    public static final int view7 = 2131364611;

    public static final int view8 = 2131364612;

    public static final int viewAddBalanceDisableOverlay = 2131364613;

    public static final int viewBorder = 2131364614;

    public static final int viewDivider = 2131364615;

    public static final int viewMiddleDivider = 2131364616;

    public static final int viewPager;

    public static final int viewPagerCoupons = 2131364618;

    public static final int viewReference = 2131364619;

    public static final int view_offset_helper = 2131364620;

    public static final int view_transition = 2131364621;

    public static final int view_tree_lifecycle_owner = 2131364622;

    public static final int view_tree_saved_state_registry_owner = 2131364623;

    public static final int view_tree_view_model_store_owner = 2131364624;

    public static final int viewpager = 2131364625;

    public static final int visible = 2131364626;

    public static final int visible_removing_fragment_view_tag = 2131364627;

    public static final int visitor_tv_message = 2131364628;

    public static final int visualConfirmationCard = 2131364629;

    public static final int visualConfirmationText;

    public static final int volume_bar = 2131364631;

    public static final int vpCollectionTab = 2131364632;

    public static final int vp_month = 2131364633;

    public static final int vp_week = 2131364634;

    public static final int walletAbout = 2131364635;

    public static final int walletActivationBSDialog = 2131364636;

    public static final int walletBalance;

    public static final int walletBalanceInfoLayout = 2131364638;

    public static final int walletBanner;

    public static final int walletCreateFragment = 2131364640;

    public static final int walletErrorCardView = 2131364641;

    public static final int walletFastRefundBSDialog = 2131364642;

    public static final int walletFragment = 2131364643;

    public static final int walletGiftAmountValue;

    public static final int walletGiftText;

    public static final int walletGoBtn;

    public static final int walletInformationText;

    public static final int walletRefundFragment = 2131364648;

    public static final int walletRoot = 2131364649;

    public static final int walletSmsVerifiy = 2131364650;

    public static final int walletSwitch;

    public static final int walletSwitchGiftText;

    public static final int walletSwitchText;

    public static final int warnContainer = 2131364654;

    public static final int warnImg = 2131364655;

    public static final int warnMessage = 2131364656;

    public static final int warningIndicator = 2131364657;

    public static final int warningInfo = 2131364658;

    public static final int warning_message_tv = 2131364659;

    public static final int watchNow;

    public static final int webView;

    public static final int webview;

    public static final int webviewUi = 2131364663;

    public static final int webview_ib_close;

    public static final int webview_tv_title;

    public static final int wednesday = 2131364666;

    public static final int week = 2131364667;

    public static final int west = 2131364668;

    public static final int whatsAppImg = 2131364669;

    public static final int whatsapp_rl = 2131364670;

    public static final int whatsapp_tv = 2131364671;

    public static final int when_playing = 2131364672;

    public static final int whereToGoFragment = 2131364673;

    public static final int wheretogo_address_search = 2131364674;

    public static final int wheretogo_cb_phone_permission;

    public static final int wheretogo_et_address = 2131364676;

    public static final int wheretogo_et_company_school = 2131364677;

    public static final int wheretogo_et_extintno = 2131364678;

    public static final int wheretogo_et_name = 2131364679;

    public static final int wheretogo_et_phone = 2131364680;

    public static final int wheretogo_et_zipcode = 2131364681;

    public static final int wheretogo_fl_info = 2131364682;

    public static final int wheretogo_group_cv = 2131364683;

    public static final int wheretogo_group_ll;

    public static final int wheretogo_input_et_address = 2131364685;

    public static final int wheretogo_iv_contact;

    public static final int wheretogo_ll_location_area;

    public static final int wheretogo_lyt_country_note;

    public static final int wheretogo_recommendation_cv;

    public static final int wheretogo_recommendation_rv;

    public static final int wheretogo_sp_city = 2131364691;

    public static final int wheretogo_sp_city_by_state = 2131364692;

    public static final int wheretogo_sp_country_code;

    public static final int wheretogo_sp_district = 2131364694;

    public static final int wheretogo_sp_region = 2131364695;

    public static final int wheretogo_sp_sending_place = 2131364696;

    public static final int wheretogo_sp_state = 2131364697;

    public static final int wheretogo_space_extintno_zipcode = 2131364698;

    public static final int wheretogo_spn_addresses;

    public static final int wheretogo_spn_delivery_options;

    public static final int wheretogo_sv;

    public static final int wheretogo_til_company_school = 2131364702;

    public static final int wheretogo_til_extintno = 2131364703;

    public static final int whiteListCheckboxHolder = 2131364704;

    public static final int whyInfoDecTextview = 2131364705;

    public static final int whyInfoLableTextview = 2131364706;

    public static final int wide = 2131364707;

    public static final int width = 2131364708;

    public static final int withText = 2131364709;

    public static final int with_tax_tv_price = 2131364710;

    public static final int withinBounds = 2131364711;

    public static final int worm = 2131364712;

    public static final int wrap = 2131364713;

    public static final int wrap_content = 2131364714;

    public static final int wrap_content_constrained = 2131364715;

    public static final int wrap_reverse = 2131364716;

    public static final int x_left = 2131364717;

    public static final int x_right = 2131364718;

    public static final int years = 2131364719;

    public static final int zero_corner_chip = 2131364720;

    public static final int zipCode = 2131364721;

    public static final int zipCodeParent = 2131364722;

    public static final int zoom = 2131364723;

    /**
     * zoomImage closes the sequence at position 2932, since 2131361792 + 2932 = 2131364724
     * (0x7f0a0b74). No field in this class holds a larger value.
     */
    public static final int zoomImage = 2131364724;

    // View resource ID constants, assigned in the static initializer.
    /**
     * The fields declared above without a value are assigned by the static block below, so none of
     * those is a compile-time constant. Other classes read each of those values at run time, so a
     * changed number here takes effect without recompiling them. The same fact means none of those
     * fields can be a switch case label or an annotation argument, because Java requires constant
     * expressions in both places.
     */
    static {
        // The block runs once, when the class is first initialized, for example on the first read
        // of any of its fields. Every field assigned below is a blank final, so Java requires
        // exactly one assignment for each of them in this block. A second assignment fails to
        // compile, and so does a missing one.
        addToBasket = 2131361939;
        // Each line in this block stores a literal, and none reads another field, so the order of
        // the lines has no effect on the result. The lines follow declaration order, which keeps
        // the values rising down the block from 2131361939 to 2131364701.
        adp_fl = 2131361950;
        adp_rv = 2131361951;
        alternate_badge = 2131361962;
        alternate_old_price = 2131361963;
        alternate_percentage_tv = 2131361965;
        alternate_price = 2131361966;
        alternate_product_image = 2131361967;
        alternate_product_name = 2131361968;
        appCompatImageView7 = 2131361998;
        appbar = 2131362003;
        appliedCoupons = 2131362006;
        appliedCouponsRoot = 2131362007;
        // The JVM runs this block once, under its class-initialization lock. Any thread that reads
        // one of these fields after the class is initialized sees the value stored here.
        basketItems = 2131362050;
        basketNoData = 2131362051;
        basket_close = 2131362053;
        basket_cv_popup = 2131362055;
        basket_delivery_date = 2131362057;
        basket_delivery_date_placeholder = 2131362058;
        basket_delivery_type = 2131362059;
        basket_iv_dialog = 2131362062;
        basket_iv_message = 2131362063;
        basket_old_price_view = 2131362065;
        basket_popup_btn_action = 2131362067;
        basket_price_view = 2131362068;
        basket_product_image = 2131362069;
        basket_product_name = 2131362070;
        basket_rv = 2131362071;
        basket_rv_extraproduct = 2131362072;
        basket_sticky_rv = 2131362074;
        basket_total_price = 2131362075;
        basket_tv_message = 2131362076;
        basket_variant_details = 2131362077;
        // Until this block has run, each blank final holds int's default 0. Only code running
        // during this class's own initialization could read them that early, and nothing in this
        // class reads them.
        behaviorRoot = 2131362080;
        bottomPriceView = 2131362091;
        bottom_sheet_icon = 2131362096;
        bottom_sheet_price = 2131362097;
        bottom_sheet_title = 2131362098;
        branchDivider = 2131362105;
        branchRoot = 2131362107;
        btnDetail = 2131362127;
        btnGoHome = 2131362128;
        btnGoOn = 2131362129;
        btnShowAll = 2131362141;
        calendarRootView = 2131362161;
        calendarView = 2131362162;
        canvas_back_btn = 2131362185;
        canvas_root = 2131362186;
        cardView = 2131362198;
        cardmessage_view = 2131362199;
        categoryLinkRv = 2131362212;
        categoryParent = 2131362214;
        celebrityImage = 2131362217;
        celebrityInfo = 2131362218;
        celebrityName = 2131362219;
        celebrityRole = 2131362220;
        celebrityTitle = 2131362221;
        checkout_btn_goon = 2131362250;
        checkout_btn_order_complete = 2131362251;
        checkout_btn_order_other_pay = 2131362252;
        checkout_btn_sticky_goon = 2131362253;
        checkout_btntop_goon = 2131362254;
        checkout_delivery_view = 2131362255;
        checkout_group_address = 2131362256;
        checkout_group_btn_add = 2131362257;
        checkout_group_btn_edit = 2131362258;
        checkout_group_delivery_icon = 2131362259;
        checkout_group_delivery_text = 2131362260;
        checkout_group_image1 = 2131362261;
        checkout_group_image2 = 2131362262;
        checkout_group_image_see_all = 2131362263;
        checkout_group_message = 2131362264;
        checkout_group_product_date = 2131362265;
        checkout_group_product_image = 2131362266;
        checkout_group_product_image_second = 2131362267;
        checkout_group_product_name = 2131362268;
        checkout_group_receiver_name = 2131362269;
        checkout_group_see_all = 2131362270;
        checkout_group_title = 2131362271;
        checkout_ll_discount = 2131362278;
        checkout_product_view = 2131362281;
        checkout_receiver_address = 2131362282;
        checkout_receiver_company = 2131362283;
        checkout_receiver_name_number = 2131362284;
        checkout_rl_applied_discount = 2131362286;
        checkout_tv_total_price = 2131362309;
        city_search_nodata = 2131362328;
        city_search_tv_notfound = 2131362330;
        clapBanner = 2131362332;
        clapHeader = 2131362334;
        clapHomeRv = 2131362336;
        clapImage = 2131362337;
        clapInfo = 2131362338;
        clapMessage = 2131362339;
        clapNextPeriod = 2131362340;
        clapNextPeriodItems = 2131362341;
        clapOrderNumber = 2131362342;
        clapType = 2131362345;
        clapWhatIs = 2131362347;
        close = 2131362356;
        cm_et_cardmessage = 2131362361;
        cm_et_name = 2131362362;
        cm_open_dialog = 2131362363;
        cm_rv = 2131362371;
        cm_tv_warning = 2131362372;
        // commentCountBottom and commentCountTop take 2131362507 and 2131362508, after
        // commentCount (2131362506). commentCriteria resumes the literals at 2131362509.
        commentCountBottom = 2131362507;
        commentCountTop = 2131362508;
        // commentRatingBottom and commentRatingTop take 2131362513 and 2131362514, after
        // commentRating at 2131362512 and before commentRecommendQuestion at 2131362515.
        commentRatingBottom = 2131362513;
        commentRatingTop = 2131362514;
        // commentShowAll, commentTopContainer and comment_count_tv take 2131362517 to 2131362519.
        // The literals commentRow (2131362516) and comment_rating (2131362520) lie on each side.
        commentShowAll = 2131362517;
        commentTopContainer = 2131362518;
        comment_count_tv = 2131362519;
        comment_rv_star = 2131362522;
        comments = 2131362523;
        commentsContainer = 2131362524;
        commentsList = 2131362525;
        comments_btn_checkout = 2131362526;
        comments_count = 2131362527;
        comments_dialog_rating = 2131362528;
        comments_dialog_rv = 2131362529;
        comments_favorite_count_tv = 2131362530;
        comments_like_btn = 2131362531;
        comments_like_selected_btn = 2131362532;
        comments_no_data = 2131362533;
        comments_rating = 2131362534;
        // confRejectReason is 2131362555, between complaintUploadedImageParent (2131362554) and
        // confirm (2131362556). Lowercase n sorts after m, which puts the con names after all the
        // com names.
        confRejectReason = 2131362555;
        contentOtherSellerProducts = 2131362572;
        contentOxxoView = 2131362573;
        contentPopUp = 2131362575;
        contentQuickOrderLayout = 2131362576;
        contentRealtimeWidget = 2131362577;
        contentSellerRatingLayout = 2131362578;
        contentVisualConfirmationLayout = 2131362580;
        contentWalletGiftLayout = 2131362581;
        contentWalletLayout = 2131362582;
        // content_wallet_switch is 2131362586, after content_bg_visitor (2131362585) and before
        // contiguous (2131362587).
        content_wallet_switch = 2131362586;
        contractRv = 2131362590;
        contract_iv_down = 2131362591;
        contract_title = 2131362592;
        count_down_day = 2131362600;
        count_down_hour = 2131362601;
        count_down_min = 2131362602;
        count_down_sec = 2131362603;
        count_down_space1 = 2131362604;
        count_down_space2 = 2131362605;
        count_down_space3 = 2131362606;
        // country (2131362608) and countryIcon (2131362611) are blank finals. countryCode and
        // countryCodeParent keep the literals 2131362609 and 2131362610 between them.
        country = 2131362608;
        countryIcon = 2131362611;
        country_selected_tv = 2131362616;
        country_selection_cv = 2131362617;
        country_selection_tv = 2131362618;
        country_sym_iv = 2131362619;
        // couponDiscountLayout is 2131362621, one below couponPayErrorDialog and one above
        // country_text_tv. 'coup' sorts after 'coun' because p (112) is above n (110).
        couponDiscountLayout = 2131362621;
        createCelebrityVideo = 2131362629;
        // credit_edit_cvv is 2131362636. credit_card_view (2131362635) precedes it since c sorts
        // below e, and credit_il_vcc (2131362637) follows it since i is above e.
        credit_edit_cvv = 2131362636;
        // cs_input_hint (2131362640) and cs_rv (2131362642) sit on either side of the literal
        // cs_ll at 2131362641.
        cs_input_hint = 2131362640;
        cs_rv = 2131362642;
        // currency is 2131362647, between currencies (2131362646) and currencySelectFragment
        // (2131362648). currencies sorts first because i (105) is below y (121).
        currency = 2131362647;
        currentPriceTv = 2131362651;
        currentPriceView = 2131362652;
        currenyText = 2131362655;
        customizeInfoTv = 2131362660;
        customize_add_text = 2131362661;
        customize_bottom_tab = 2131362663;
        // customize_delete and customize_edit_btn take 2131362667 and 2131362668. They follow the
        // literals customize_btn_delete and customize_color at 2131362665 and 2131362666.
        customize_delete = 2131362667;
        customize_edit_btn = 2131362668;
        // customize_from_camera and customize_from_gallery take 2131362671 and 2131362672, after
        // customize_fragment_container at 2131362670, because 'fro' sorts after 'fra'.
        customize_from_camera = 2131362671;
        customize_from_gallery = 2131362672;
        customize_image_latest_1 = 2131362674;
        customize_image_latest_2 = 2131362675;
        customize_image_latest_3 = 2131362676;
        // customize_preview (2131362680), customize_save_btn (2131362682) and
        // customize_sort_recycler (2131362684) alternate with the literals customize_rv,
        // customize_sort_item_name and customize_sv at 2131362681, 2131362683 and 2131362685.
        customize_preview = 2131362680;
        customize_save_btn = 2131362682;
        customize_sort_recycler = 2131362684;
        // customize_template is 2131362690. customize_text_color, customize_text_font and
        // customize_text_rv_container take 2131362692, 2131362693 and 2131362695, around the
        // literals customize_text (2131362691) and customize_text_hint (2131362694).
        customize_template = 2131362690;
        customize_text_color = 2131362692;
        customize_text_font = 2131362693;
        customize_text_rv_container = 2131362695;
        // dateBasedDiscountPrice to dateBasedDiscountProgressBar take 2131362701 to 2131362703,
        // and dateBasedDiscountProgressLayout keeps 2131362704. dateBasedDiscountProgressTv and
        // dateBasedDiscountProgressView then take 2131362705 and 2131362706.
        dateBasedDiscountPrice = 2131362701;
        dateBasedDiscountPriceText = 2131362702;
        dateBasedDiscountProgressBar = 2131362703;
        dateBasedDiscountProgressTv = 2131362705;
        dateBasedDiscountProgressView = 2131362706;
        // dateName and datePickerDateItemCart take 2131362709 and 2131362710, and
        // datePickerFragment keeps 2131362711. datePickerHeader to datePickerTimesTitle then take
        // 2131362712 to 2131362715.
        dateName = 2131362709;
        datePickerDateItemCart = 2131362710;
        datePickerHeader = 2131362712;
        datePickerTimeGroup = 2131362713;
        datePickerTimes = 2131362714;
        datePickerTimesTitle = 2131362715;
        datepicker_btn_apply = 2131362717;
        datepicker_ll_delivery = 2131362718;
        datepicker_ll_easypoint = 2131362719;
        datepicker_rv_easy_point = 2131362720;
        datepicker_special_time_message = 2131362721;
        datepicker_tv_quickorder_warning = 2131362722;
        datepicker_tv_validation = 2131362723;
        discount = 2131362771;
        // discountMessage (2131362776), discountProgressBar (2131362778) and discountTv to
        // discountWarnContainer (2131362780 to 2131362782) take the values left open around the
        // literals discountPercent (2131362777) and discountStartDate (2131362779).
        discountMessage = 2131362776;
        discountProgressBar = 2131362778;
        discountTv = 2131362780;
        discountView = 2131362781;
        discountWarnContainer = 2131362782;
        discount_btn = 2131362784;
        // discount_fl_description_title, discount_iv_description_title and
        // discount_ll_description_text take 2131362788 to 2131362790, after discount_edit at
        // 2131362787.
        discount_fl_description_title = 2131362788;
        discount_iv_description_title = 2131362789;
        discount_ll_description_text = 2131362790;
        discount_tt_btn = 2131362792;
        discount_tt_edit = 2131362794;
        discount_tt_fl_description_title = 2131362795;
        discount_tt_iv_description_title = 2131362796;
        discount_tt_ll_description_text = 2131362797;
        discount_tt_phone = 2131362798;
        dotText = 2131362822;
        dotView = 2131362823;
        // dp_delivery_point and dp_receiver_address are 2131362825 and 2131362826, between down
        // (2131362824) and dragAnticlockwise (2131362827).
        dp_delivery_point = 2131362825;
        dp_receiver_address = 2131362826;
        // drop_view is 2131362841, and ds_old_price_view and ds_price_view are 2131362843 and
        // 2131362844, with dropdown_menu keeping 2131362842 between them. drop_view precedes
        // dropdown_menu because underscore sorts below d.
        drop_view = 2131362841;
        ds_old_price_view = 2131362843;
        ds_price_view = 2131362844;
        editCalendarView = 2131362860;
        // edit_cl and the three edit_datepicker names take 2131362863 to 2131362866, and edit_icon
        // keeps 2131362867. edit_invoice_ll then takes 2131362868.
        edit_cl = 2131362863;
        edit_datepicker_btn_apply = 2131362864;
        edit_datepicker_special_time_message = 2131362865;
        edit_datepicker_tv_hour_title = 2131362866;
        edit_invoice_ll = 2131362868;
        extraProducts = 2131362928;
        extraProductsDivider = 2131362929;
        extra_group = 2131362930;
        // favoriteContainer is 2131362942, and favoriteFragment keeps 2131362943. favoriteNoData
        // and favoriteRecyclerView are 2131362944 and 2131362945.
        favoriteContainer = 2131362942;
        favoriteNoData = 2131362944;
        favoriteRecyclerView = 2131362945;
        forMyself = 2131362992;
        formattedDate = 2131362997;
        gift = 2131363014;
        gift_fl_description_title = 2131363023;
        gift_iv_description_title = 2131363025;
        gift_layout = 2131363026;
        gift_ll_description_text = 2131363027;
        goDetail = 2131363039;
        goOn = 2131363040;
        group = 2131363045;
        groupRv = 2131363046;
        group_tv = 2131363048;
        group_validation_error = 2131363049;
        headerText = 2131363068;
        headerTitle = 2131363069;
        icon = 2131363109;
        // iftv_sale_info is 2131363114, between ifRoom (2131363113) and ignore (2131363115).
        // Uppercase R sorts below lowercase t, so ifRoom comes first.
        iftv_sale_info = 2131363114;
        img = 2131363138;
        imgArrow = 2131363139;
        imgClose = 2131363145;
        imgConfCancel = 2131363150;
        imgConfComment = 2131363151;
        imgConfReject = 2131363164;
        imgDiscountEndDrawable = 2131363176;
        imgShop = 2131363187;
        img_check = 2131363189;
        // info and infoContainer take 2131363195 and 2131363196. informationLayout keeps
        // 2131363197, and informationTitle takes 2131363198.
        info = 2131363195;
        infoContainer = 2131363196;
        informationTitle = 2131363198;
        // installmentRv is 2131363201, after installment (2131363200) and before installment_cb
        // (2131363202), because uppercase R sorts below underscore.
        installmentRv = 2131363201;
        invoice_btn_form_save = 2131363215;
        invoice_other_pay = 2131363232;
        invoice_pay_with_card = 2131363234;
        invoice_row_tabl = 2131363235;
        invoice_sp_country_code = 2131363237;
        invoice_til_company_name = 2131363238;
        invoice_til_email = 2131363239;
        invoice_til_tax_no = 2131363240;
        invoice_til_tax_office = 2131363241;
        isActiveContainer = 2131363257;
        isSameDayContainer = 2131363258;
        // lang_and_country_rv is 2131363285, which is 0x7f0a05d5. labeled above it holds
        // 0x7f0a05d4, and lang_check_iv below it holds 0x7f0a05d6.
        lang_and_country_rv = 2131363285;
        // lang_selected_tv to lang_sym_tv take 2131363289 to 2131363292, the decimal forms of
        // 0x7f0a05d9 to 0x7f0a05dc. lang_rl (0x7f0a05d8) and lang_text_tv (0x7f0a05dd) bound them.
        lang_selected_tv = 2131363289;
        lang_selection_cv = 2131363290;
        lang_selection_tv = 2131363291;
        lang_sym_tv = 2131363292;
        // language is 2131363294 (0x7f0a05de), languageText is 2131363296 (0x7f0a05e0), and
        // language_country_btn_save is 2131363297 (0x7f0a05e1). languageAndCountryFragment keeps
        // 0x7f0a05df between the first two.
        language = 2131363294;
        languageText = 2131363296;
        language_country_btn_save = 2131363297;
        // lastVideos and lastVideosRv are 2131363302 and 2131363303, that is 0x7f0a05e6 and
        // 0x7f0a05e7, right after large_icon_uri at 0x7f0a05e5.
        lastVideos = 2131363302;
        lastVideosRv = 2131363303;
        line = 2131363322;
        // linearLayout7 is 2131363330 (0x7f0a0602), after linearLayout6 at 0x7f0a0601 and before
        // linearLayout8 at 0x7f0a0603.
        linearLayout7 = 2131363330;
        ll = 2131363338;
        // llInformation is 2131363346, which is 0x7f0a0612, between llFavoriteCollection
        // (0x7f0a0611) and llMessage (0x7f0a0613).
        llInformation = 2131363346;
        // lvContentRoot is 2131363382 (0x7f0a0636), after logo at 0x7f0a0635. Lowercase v sorts
        // above o, so it follows the login and logo names and precedes the lyt names.
        lvContentRoot = 2131363382;
        // map_stub is 2131363394 (0x7f0a0642), between magical (0x7f0a0641) and masked
        // (0x7f0a0643).
        map_stub = 2131363394;
        // monthText is 2131363461 (0x7f0a0685), after monthPickerCard (0x7f0a0684) and before
        // month_grid (0x7f0a0686).
        monthText = 2131363461;
        // motion_view is 2131363471 (0x7f0a068f), after motion_base (0x7f0a068e) and before
        // mtrl_anchor_parent (0x7f0a0690).
        motion_view = 2131363471;
        // name is 2131363502 (0x7f0a06ae). mydigitalmessages_nodata at 0x7f0a06ad precedes it, and
        // nameInput at 0x7f0a06af follows.
        name = 2131363502;
        // nextMonth is 2131363524 (0x7f0a06c4), between newPrice (0x7f0a06c3) and noData
        // (0x7f0a06c5).
        nextMonth = 2131363524;
        // notificationRv (2131363540, 0x7f0a06d4) and notificationsNoData (2131363549, 0x7f0a06dd)
        // are the two blank finals among the notification names.
        notificationRv = 2131363540;
        notificationsNoData = 2131363549;
        odt_btn_digitalmessage_change = 2131363557;
        odt_btn_videocard_change = 2131363558;
        odt_ll_statusbar = 2131363559;
        odt_rl_at_cart = 2131363560;
        odt_rl_at_delivery = 2131363561;
        odt_rl_completed = 2131363562;
        odt_rl_waiting = 2131363563;
        // oldPriceTv and oldPriceView are 2131363572 and 2131363573 (0x7f0a06f4 and 0x7f0a06f5),
        // after oldPrice at 0x7f0a06f3 and before old_price_view at 0x7f0a06f6.
        oldPriceTv = 2131363572;
        oldPriceView = 2131363573;
        // orderDetailNestedScrollView and orderDetailRoot are 2131363592 and 2131363593
        // (0x7f0a0708 and 0x7f0a0709), right after orderDetailFragment at 0x7f0a0707.
        orderDetailNestedScrollView = 2131363592;
        orderDetailRoot = 2131363593;
        // orderRefundSubReason and orderRefundSubReasonHint are 2131363602 and 2131363603, the
        // decimal forms of 0x7f0a0712 and 0x7f0a0713, after orderRefundFragment at 0x7f0a0711.
        orderRefundSubReason = 2131363602;
        orderRefundSubReasonHint = 2131363603;
        order_go_order_track = 2131363607;
        order_product_image = 2131363608;
        order_tv_product_name = 2131363609;
        order_tv_product_orderid = 2131363610;
        order_tv_product_price = 2131363611;
        order_tv_receiver_address = 2131363612;
        order_tv_receiver_name = 2131363613;
        orderdetail_iv_barcode = 2131363614;
        orderdetail_ll_digitalmessage = 2131363615;
        orderdetail_ll_videocard = 2131363616;
        orderdetail_rv_changeable_data = 2131363617;
        orderdetail_rv_orderinfo = 2131363618;
        ordertrack_btn_cancel = 2131363622;
        ordertrack_btn_cargo_track = 2131363623;
        ordertrack_btn_clap = 2131363624;
        ordertrack_btn_comment = 2131363625;
        ordertrack_btn_delivery_detail = 2131363626;
        ordertrack_btn_order_reminder = 2131363627;
        ordertrack_btn_pay = 2131363628;
        ordertrack_btn_question = 2131363629;
        ordertrack_btn_refund = 2131363630;
        ordertrack_btn_show_invoice = 2131363631;
        ordertrack_btn_show_invoice_prepare = 2131363633;
        ordertrack_btn_terms = 2131363634;
        // ordertrack_iv_arrow is 2131363636 (0x7f0a0734), and ordertrack_iv_videocard_arrow is
        // 2131363640 (0x7f0a0738). The literals ordertrack_iv_digital, ordertrack_iv_reminder_icon
        // and ordertrack_iv_videocard hold 0x7f0a0735 to 0x7f0a0737 between them.
        ordertrack_iv_arrow = 2131363636;
        ordertrack_iv_videocard_arrow = 2131363640;
        // ordertrack_reminder_btn, ordertrack_reminder_info and ordertrack_reminder_parent are
        // 2131363644 to 2131363646 (0x7f0a073c to 0x7f0a073e). ordertrack_reminder_title keeps
        // 0x7f0a073f.
        ordertrack_reminder_btn = 2131363644;
        ordertrack_reminder_info = 2131363645;
        ordertrack_reminder_parent = 2131363646;
        // otd_iv_product is 2131363659 (0x7f0a074b), and otd_map and otd_map_container keep
        // 0x7f0a074c and 0x7f0a074d. otd_rl_quickregister and otd_tv_cancel_reason then take
        // 2131363662 and 2131363663.
        otd_iv_product = 2131363659;
        otd_rl_quickregister = 2131363662;
        otd_tv_cancel_reason = 2131363663;
        // otd_tv_digital_message_detail through otd_tv_name are 2131363665 to 2131363669
        // (0x7f0a0751 to 0x7f0a0755), and otd_tv_videocard_detail is 2131363672 (0x7f0a0758).
        otd_tv_digital_message_detail = 2131363665;
        otd_tv_faq = 2131363666;
        otd_tv_mapinfo = 2131363667;
        otd_tv_message = 2131363668;
        otd_tv_name = 2131363669;
        otd_tv_videocard_detail = 2131363672;
        // other_payment_rv_gift is 2131363678 (0x7f0a075e), between other_payment_rv_credit_card
        // (0x7f0a075d) and other_payment_rv_installment (0x7f0a075f).
        other_payment_rv_gift = 2131363678;
        pageCounter = 2131363696;
        pageDetailRv = 2131363697;
        page_detail_product_date = 2131363698;
        page_detail_product_image = 2131363699;
        page_detail_product_name = 2131363700;
        paymentImagesContainer = 2131363715;
        paymentInfo = 2131363716;
        paymentSubscriptionInfoRoot = 2131363718;
        paymentTypesRv = 2131363719;
        pd_discount_percentage_tv = 2131363730;
        pd_old_price_view = 2131363735;
        pd_price_view = 2131363736;
        pd_product_brand_arrow = 2131363737;
        pd_product_brand_name = 2131363738;
        pd_product_name = 2131363739;
        pd_rv_categorylink = 2131363740;
        // playerView is 2131363762, between playbackView (2131363761) and pld_btn_apply
        // (2131363763).
        playerView = 2131363762;
        // previewRv is 2131363790 and previousMonth is 2131363794. preview_content, preview_image
        // and preview_label hold 2131363791 to 2131363793 between them, because uppercase R sorts
        // below underscore.
        previewRv = 2131363790;
        previousMonth = 2131363794;
        // priceMessage to priceWarnContainer are 2131363797 to 2131363800. price (2131363795) and
        // priceLL (2131363796) come first, since uppercase L sorts below M.
        priceMessage = 2131363797;
        priceMxWarnings = 2131363798;
        priceView = 2131363799;
        priceWarnContainer = 2131363800;
        // productDetailFeatureRoot and productDetailFeatureRootCV are 2131363813 and 2131363814,
        // and productDetailFragment keeps 2131363815. productDetailReportBtn and
        // productDetailReportCV then take 2131363816 and 2131363817.
        productDetailFeatureRoot = 2131363813;
        productDetailFeatureRootCV = 2131363814;
        productDetailReportBtn = 2131363816;
        productDetailReportCV = 2131363817;
        // productImage (2131363819), productImagesRv (2131363821) and productName (2131363824) are
        // set here. The literals productImagePreviewFragment (2131363820), productInfoRow
        // (2131363822) and productListFragment (2131363823) take the values between them.
        productImage = 2131363819;
        productImagesRv = 2131363821;
        productName = 2131363824;
        productdetail_alternate_product_stub = 2131363850;
        productdetail_btn_add_basket = 2131363851;
        productdetail_btn_personalize = 2131363852;
        productdetail_btn_personalize_cv = 2131363853;
        productdetail_btn_similarproduct = 2131363854;
        // productdetail_customize_badge to productdetail_cv_city are 2131363856 to 2131363859,
        // after productdetail_comments_divider at 2131363855.
        productdetail_customize_badge = 2131363856;
        productdetail_customize_info = 2131363857;
        productdetail_cv_calendar = 2131363858;
        productdetail_cv_city = 2131363859;
        // productdetail_description_row_stub to productdetail_img_original are seven values,
        // 2131363863 to 2131363869, after productdetail_description_btn_showall_divider at
        // 2131363862.
        productdetail_description_row_stub = 2131363863;
        productdetail_discount_tv = 2131363864;
        productdetail_fl_calendar = 2131363865;
        productdetail_image_like = 2131363866;
        productdetail_image_share = 2131363867;
        productdetail_img_discountbadge = 2131363868;
        productdetail_img_original = 2131363869;
        // productdetail_isactive_item_stub to productdetail_ll_collaborative_products are
        // 2131363874 to 2131363879. productdetail_ll_comments_row keeps the literal 2131363880,
        // before productdetail_ll_comments_showall_btn at 2131363881.
        productdetail_isactive_item_stub = 2131363874;
        productdetail_iv_edit = 2131363875;
        productdetail_ivr = 2131363876;
        productdetail_ll_calendar_change = 2131363877;
        productdetail_ll_city = 2131363878;
        productdetail_ll_collaborative_products = 2131363879;
        productdetail_ll_comments_showall_btn = 2131363881;
        // productdetail_ll_recentproducts to productdetail_marketplace_row_stub are 2131363883 to
        // 2131363886, after productdetail_ll_description_text at 2131363882.
        productdetail_ll_recentproducts = 2131363883;
        productdetail_ll_similarproducts = 2131363884;
        productdetail_ll_slider_row = 2131363885;
        productdetail_marketplace_row_stub = 2131363886;
        productdetail_payment_type_row_stub = 2131363889;
        // productdetail_progressBar and productdetail_quantity_row_stub are 2131363892 and
        // 2131363893. They follow productdetail_price_ll because 'pro' sorts after 'pri'.
        productdetail_progressBar = 2131363892;
        productdetail_quantity_row_stub = 2131363893;
        productdetail_real_time_item_stub = 2131363895;
        // productdetail_rv_collaborative_products is 2131363900. productdetail_rv_bodysize at
        // 2131363899 comes before it, and productdetail_rv_color at 2131363901 comes after.
        productdetail_rv_collaborative_products = 2131363900;
        productdetail_rv_recentproducts = 2131363902;
        productdetail_rv_similarproducts = 2131363903;
        productdetail_rv_variant_vase = 2131363906;
        productdetail_scale_customize_row_stub = 2131363907;
        productdetail_summary_row = 2131363909;
        productdetail_sv = 2131363910;
        productdetail_technical_row_stub = 2131363913;
        // The eight blank finals from productdetail_tv_calendar_arrow to
        // productdetail_tv_comments_cv take 2131363916 to 2131363923, every value in that range.
        productdetail_tv_calendar_arrow = 2131363916;
        productdetail_tv_calendar_text = 2131363917;
        productdetail_tv_calendar_text_label = 2131363918;
        productdetail_tv_city = 2131363919;
        productdetail_tv_city_arrow = 2131363920;
        productdetail_tv_city_label = 2131363921;
        productdetail_tv_comments_count = 2131363922;
        productdetail_tv_comments_cv = 2131363923;
        productdetail_tv_edit = 2131363925;
        // productdetail_tv_real_time_message and productdetail_tv_real_time_title are 2131363929
        // and 2131363930, since 'message' sorts before 'title'.
        productdetail_tv_real_time_message = 2131363929;
        productdetail_tv_real_time_title = 2131363930;
        // productdetail_tv_warning_date (2131363936) and productdetail_tv_warning_message
        // (2131363938) lie on either side of the literal productdetail_tv_warning_image at
        // 2131363937.
        productdetail_tv_warning_date = 2131363936;
        productdetail_tv_warning_message = 2131363938;
        // productdetail_warning_item_stub, at 2131363942, is the last blank final among the
        // productdetail names; productitem_cv_root follows at 2131363943.
        productdetail_warning_item_stub = 2131363942;
        // productsRv and profileDescription are 2131363954 and 2131363955, after products
        // (2131363953) and before progress (2131363956).
        productsRv = 2131363954;
        profileDescription = 2131363955;
        // rating_ll is 2131363993, between rating_error (2131363992) and rating_validation
        // (2131363994).
        rating_ll = 2131363993;
        // reasonText and reasonTextView are 2131363999 and 2131364000. reasonParent (2131363998)
        // precedes them because uppercase P sorts below T.
        reasonText = 2131363999;
        reasonTextView = 2131364000;
        receiverEmail = 2131364002;
        receiverEmailParent = 2131364003;
        receiverName = 2131364004;
        receiverNameParent = 2131364005;
        receiverNameSp = 2131364006;
        receiverPhone = 2131364007;
        receiverPhoneParent = 2131364008;
        receiverPhoneText = 2131364009;
        recentContainer = 2131364010;
        recentRv = 2131364011;
        recommendCategoryRv = 2131364012;
        recommend_radiobutton = 2131364013;
        // recommendedTitle is 2131364015, after the literal recommendedItemParent at 2131364014
        // and before recordDuration at 2131364016.
        recommendedTitle = 2131364015;
        refundOrderContract = 2131364024;
        refundOrderContractCheckbox = 2131364025;
        refundOrderId = 2131364027;
        refundOrderImage = 2131364028;
        refundOrderNote = 2131364029;
        refundOrderNumberHint = 2131364030;
        refundOrderOther = 2131364031;
        refundOrderOtherRoot = 2131364032;
        refundOrderRoot = 2131364033;
        refundOrderSubject = 2131364034;
        refundProductName = 2131364035;
        refundResponseMessage = 2131364036;
        refundResponseRoot = 2131364037;
        refundSelectionRoot = 2131364038;
        refundSend = 2131364039;
        // relativeTransparentLayout is 2131364051, between register_tv_secret_policy (2131364050)
        // and reminderDetailFragment (2131364052).
        relativeTransparentLayout = 2131364051;
        // responseTime and responseTimeContainer are 2131364057 and 2131364058, after
        // resendInfoButton (2131364056) and before restart (2131364059).
        responseTime = 2131364057;
        responseTimeContainer = 2131364058;
        // role (2131364073), root (2131364075) and rootCardView (2131364076) are set here. The
        // literal roleBg holds 2131364074, between role and root.
        role = 2131364073;
        root = 2131364075;
        rootCardView = 2131364076;
        // rvBasketSheet, rvCollectionTab, rvCoupons and rvOtherSellerProducts are 2131364089,
        // 2131364091, 2131364093 and 2131364096. They interleave with the literals rvCollection,
        // rvCouponCategories, rvGenericCoupons and rvImageList.
        rvBasketSheet = 2131364089;
        rvCollectionTab = 2131364091;
        rvCoupons = 2131364093;
        rvOtherSellerProducts = 2131364096;
        // scrollView is 2131364126, between scrollIndicatorUp (2131364125) and scrollable
        // (2131364127), because uppercase V sorts below lowercase a.
        scrollView = 2131364126;
        // sellerRatingInfo is 2131364162, after selectradiogroup (2131364161) and before send
        // (2131364163).
        sellerRatingInfo = 2131364162;
        // sendVideo through seperator are eight consecutive values, 2131364164 to 2131364171,
        // following send at 2131364163. seperator2 resumes the literals at 2131364172.
        sendVideo = 2131364164;
        senderMultiText = 2131364165;
        senderName = 2131364166;
        senderNameParent = 2131364167;
        senderNameSp = 2131364168;
        senderReceiverName = 2131364169;
        sendingReasons = 2131364170;
        seperator = 2131364171;
        // share is 2131364174, between settingsFragment (2131364173) and sharedValueSet
        // (2131364175).
        share = 2131364174;
        // similarContainer (2131364182) and similarRv (2131364185) surround the literals
        // similarProductsSheet and similarProductsTitle at 2131364183 and 2131364184.
        similarContainer = 2131364182;
        similarRv = 2131364185;
        // single_view is 2131364190, after single_mode (2131364189) and before size (2131364191).
        single_view = 2131364190;
        // sliderPI and sliderVP are 2131364195 and 2131364197, and the literal sliderRv keeps
        // 2131364196 between them.
        sliderPI = 2131364195;
        sliderVP = 2131364197;
        // step_view is 2131364246, between status_bar_latest_event_content (2131364245) and stereo
        // (2131364247).
        step_view = 2131364246;
        // stockMessage and stockWarnContainer are 2131364250 and 2131364251, after
        // stillshot_imageview (2131364249) and before stop (2131364252).
        stockMessage = 2131364250;
        stockWarnContainer = 2131364251;
        // thanksCardMessageContent, thanksCelebrityImage and thanksCelebrityRoot get 2131364349 to
        // 2131364351, and thanksFragment keeps 2131364352. thanksMainContent through
        // thanks_btn_gohome then get 2131364353 to 2131364356.
        thanksCardMessageContent = 2131364349;
        thanksCelebrityImage = 2131364350;
        thanksCelebrityRoot = 2131364351;
        thanksMainContent = 2131364353;
        thanksTimer = 2131364354;
        thanks_ar_change = 2131364355;
        thanks_btn_gohome = 2131364356;
        // thanks_iv_ar_arrow is 2131364358, after the literal thanks_iv_additional_image at
        // 2131364357 and before thanks_iv_ar_icon at 2131364359.
        thanks_iv_ar_arrow = 2131364358;
        // thanks_iv_barcode to thanks_layout_barcode are 2131364361 to 2131364364, after
        // thanks_iv_ar_thumb at 2131364360.
        thanks_iv_barcode = 2131364361;
        thanks_iv_reminder_icon = 2131364362;
        thanks_later_save = 2131364363;
        thanks_layout_barcode = 2131364364;
        // thanks_ll_ar_parent through thanks_ll_total are 2131364367 to 2131364371, after
        // thanks_ll_ar at 2131364366. thanks_main_ll resumes the literals at 2131364372.
        thanks_ll_ar_parent = 2131364367;
        thanks_ll_bottom = 2131364368;
        thanks_ll_discount = 2131364369;
        thanks_ll_subtotal = 2131364370;
        thanks_ll_total = 2131364371;
        // thanks_reminder_btn through thanks_sv are eight values, 2131364373 to 2131364380, with
        // no literal between them.
        thanks_reminder_btn = 2131364373;
        thanks_reminder_info = 2131364374;
        thanks_reminder_parent = 2131364375;
        thanks_reminder_title = 2131364376;
        thanks_rl_message_area = 2131364377;
        thanks_rv_orders = 2131364378;
        thanks_save_card = 2131364379;
        thanks_sv = 2131364380;
        // thanks_tv_barcode_description through thanks_vnQr are nine values, 2131364384 to
        // 2131364392, after thanks_tv_additional_vat at 2131364383. thinWorm continues at
        // 2131364393.
        thanks_tv_barcode_description = 2131364384;
        thanks_tv_barcode_expiredtime = 2131364385;
        thanks_tv_billing_info = 2131364386;
        thanks_tv_discount_price = 2131364387;
        thanks_tv_image_text = 2131364388;
        thanks_tv_subtotal_price = 2131364389;
        thanks_tv_total_price = 2131364390;
        thanks_vd_message_layout = 2131364391;
        thanks_vnQr = 2131364392;
        // toolbar_ib_back is 2131364412 and toolbar_tv_title is 2131364415. The literals
        // toolbar_ib_heart and toolbar_title hold 2131364413 and 2131364414 between them.
        toolbar_ib_back = 2131364412;
        toolbar_tv_title = 2131364415;
        // top_comment_rating is 2131364421, between topPanel (2131364420) and top_image_area
        // (2131364422).
        top_comment_rating = 2131364421;
        // tt_layout is 2131364436, between triangle (2131364435) and tuesday (2131364437).
        tt_layout = 2131364436;
        // tvCargoText (2131364444), tvContent (2131364450), tvCouponDiscountText (2131364456) and
        // tvShopName (2131364482) are the tv-prefixed blank finals. tvCargoText follows tvCamera
        // because r sorts above m.
        tvCargoText = 2131364444;
        tvContent = 2131364450;
        tvCouponDiscountText = 2131364456;
        tvShopName = 2131364482;
        // txtAmountTitle is 2131364502, the first txt name, and txtCargoFree keeps 2131364503. The
        // next two blank finals take 2131364504 and 2131364505.
        txtAmountTitle = 2131364502;
        txtChargeInMxnCurrencyWarningMessage = 2131364504;
        txtCutOffInfo = 2131364505;
        // txtDiscountContent, txtDiscountTitle and txtFree are 2131364509 to 2131364511, after
        // txtDiscount at 2131364508.
        txtDiscountContent = 2131364509;
        txtDiscountTitle = 2131364510;
        txtFree = 2131364511;
        // The two blank finals here are 2131364518 and 2131364519, after txtMinPrice (2131364517)
        // and before txtPriceText (2131364520).
        txtOxxoWarning = 2131364518;
        txtPrice = 2131364519;
        // txtQuickOrderButton through txtSellerName are seven consecutive values, 2131364522 to
        // 2131364528. Among them, txtRef1 to txtRef4 take 2131364524 to 2131364527.
        txtQuickOrderButton = 2131364522;
        txtRatingValue = 2131364523;
        txtRef1 = 2131364524;
        txtRef2 = 2131364525;
        txtRef3 = 2131364526;
        txtRef4 = 2131364527;
        txtSellerName = 2131364528;
        // txtTitle is 2131364532, between txtTimer (2131364531) and txtWalletErrorMessage
        // (2131364533).
        txtTitle = 2131364532;
        // useSameDay and useWallet are 2131364555 and 2131364556, after useLogo (2131364554) and
        // before userInfoFragment (2131364557).
        useSameDay = 2131364555;
        useWallet = 2131364556;
        // userinfo_btn_save and userinfo_et_company are 2131364558 and 2131364559, userinfo_et_map
        // is 2131364561, and userinfo_til_mail to userinfo_til_phone are 2131364571 to 2131364573.
        // The other userinfo names keep literals in the values between.
        userinfo_btn_save = 2131364558;
        userinfo_et_company = 2131364559;
        userinfo_et_map = 2131364561;
        userinfo_til_mail = 2131364571;
        userinfo_til_name = 2131364572;
        userinfo_til_phone = 2131364573;
        // videoChip through videoTypeSp are eleven consecutive values, 2131364590 to 2131364600,
        // after videoCardFragment at 2131364589. video_decoder_gl_surface_view continues at
        // 2131364601.
        videoChip = 2131364590;
        videoContainer = 2131364591;
        videoController = 2131364592;
        videoPermission = 2131364593;
        videoPlay = 2131364594;
        videoPlayer = 2131364595;
        videoPlayerContainer = 2131364596;
        videoRv = 2131364597;
        videoSelectionError = 2131364598;
        videoTypeName = 2131364599;
        videoTypeSp = 2131364600;
        // viewPager is 2131364617, while viewpager, a literal declared further down, is
        // 2131364625. The two names differ only in case.
        viewPager = 2131364617;
        // visualConfirmationText is 2131364630, after visualConfirmationCard (2131364629) and
        // before volume_bar (2131364631).
        visualConfirmationText = 2131364630;
        // walletBalance (2131364637) and walletBanner (2131364639) surround the literal
        // walletBalanceInfoLayout at 2131364638, since 'Bala' sorts before 'Bann'.
        walletBalance = 2131364637;
        walletBanner = 2131364639;
        // walletGiftAmountValue through walletInformationText are 2131364644 to 2131364647, after
        // walletFragment at 2131364643. walletSwitch to walletSwitchText are 2131364651 to
        // 2131364653.
        walletGiftAmountValue = 2131364644;
        walletGiftText = 2131364645;
        walletGoBtn = 2131364646;
        walletInformationText = 2131364647;
        walletSwitch = 2131364651;
        walletSwitchGiftText = 2131364652;
        walletSwitchText = 2131364653;
        // watchNow, webView and webview are 2131364660 to 2131364662. webView and webview differ
        // only in case and are one apart, since uppercase V sorts below lowercase v.
        watchNow = 2131364660;
        webView = 2131364661;
        webview = 2131364662;
        // webview_ib_close and webview_tv_title are 2131364664 and 2131364665, after the literal
        // webviewUi at 2131364663, because uppercase U sorts below underscore.
        webview_ib_close = 2131364664;
        webview_tv_title = 2131364665;
        // wheretogo_cb_phone_permission is 2131364675, after wheretogo_address_search (2131364674)
        // and before wheretogo_et_address (2131364676).
        wheretogo_cb_phone_permission = 2131364675;
        // wheretogo_group_ll is 2131364684, after wheretogo_group_cv at 2131364683.
        // wheretogo_iv_contact to wheretogo_recommendation_rv then take 2131364686 to 2131364690,
        // past the literal wheretogo_input_et_address at 2131364685.
        wheretogo_group_ll = 2131364684;
        wheretogo_iv_contact = 2131364686;
        wheretogo_ll_location_area = 2131364687;
        wheretogo_lyt_country_note = 2131364688;
        wheretogo_recommendation_cv = 2131364689;
        wheretogo_recommendation_rv = 2131364690;
        // wheretogo_sp_country_code is 2131364693, between wheretogo_sp_city_by_state (2131364692)
        // and wheretogo_sp_district (2131364694).
        wheretogo_sp_country_code = 2131364693;
        // wheretogo_spn_addresses, wheretogo_spn_delivery_options and wheretogo_sv are 2131364699
        // to 2131364701, the largest values this block sets. The sp_ names come before spn because
        // underscore sorts below n, and wheretogo_til_company_school holds 2131364702.
        wheretogo_spn_addresses = 2131364699;
        wheretogo_spn_delivery_options = 2131364700;
        wheretogo_sv = 2131364701;
    }
}
