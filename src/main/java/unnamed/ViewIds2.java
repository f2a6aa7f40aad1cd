package unnamed;

/**
 * All fields are public static final ints. Those with a constant initializer are compile-time
 * constants, so javac copies the number into every class that reads them. Changing a value here
 * leaves already-compiled callers holding the old number until they are recompiled. The same
 * property lets these fields serve as switch case labels. Two labels with equal values in one
 * switch fail to compile, so each value here must stay distinct from every other.
 */
public final class ViewIds2 {

    /**
     * The sequence starts here. Each initialized field below equals the one above it plus 1, in
     * name order. So a field's value is 2131361792 plus its position: ALT is 2131361792 + 1 =
     * 2131361793. A name inserted in the middle would shift the value of every later name by one
     * if this order and spacing are to be kept.
     */
    public static final int ADDITIONAL = 2131361792;
    public static final int ALT = 2131361793;
    /**
     * Names are sorted by String order, where every uppercase letter comes before every lowercase
     * one. That is why "All" follows "ALT" ('L' is 76, 'l' is 108) and why all uppercase-led names
     * come before "aac". "All" is a separate constant from "all" further down (2131361794 versus
     * 2131361958), because Java names are case-sensitive.
     */
    public static final int All = 2131361794;
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int CARD_MESSAGE = 2131361797;
    public static final int COLLECT = 2131361798;
    public static final int COLLECTED = 2131361799;
    public static final int CTRL = 2131361800;
    public static final int Circle = 2131361801;
    public static final int FUNCTION = 2131361802;
    public static final int Line = 2131361803;
    public static final int META = 2131361804;
    public static final int NO_DEBUG = 2131361805;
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
    public static final int aac = 2131361816;
    public static final int aacEld = 2131361817;
    public static final int accelerate = 2131361818;
    public static final int accessibility_action_clickable_span = 2131361819;
    /**
     * The numbered actions sort as strings, not as numbers. Ten through nineteen therefore sit
     * between 1 and 2, and 2 comes only after 19. Worked values: _0 = 2131361820, _1 = 2131361821,
     * _10 = 2131361822, _19 = 2131361831, _2 = 2131361832, _9 = 2131361851. Code that derives an
     * action id by adding an index to _0 would get the wrong field for any index of 2 or more.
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
    /**
     * This is _2, placed after _19 by string order, so its value is 2131361832 rather than _0 + 2.
     */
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
    /**
     * "action0" comes before "actionButtonRv" because the digit '0' (48) sorts before any letter.
     */
    public static final int action0 = 2131361855;
    public static final int actionButtonRv = 2131361856;
    /**
     * "actionDown", "actionDownUp" and "actionUp" come before "action_bar" because uppercase
     * letters (65–90) sort before the underscore (95).
     */
    public static final int actionDown = 2131361857;
    /**
     * "actionDown" is a prefix of "actionDownUp", and a shorter prefix always sorts first. That
     * gives actionDown = 2131361857 and actionDownUp = 2131361858.
     */
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    /**
     * From here the underscore-separated names follow, since the underscore (95) sorts below every
     * lowercase letter. "action_bar" precedes all the longer "action_bar_..." names, and those
     * precede "action_basket" because 'r' comes before 's'.
     */
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_basket = 2131361867;
    public static final int action_city_search = 2131361868;
    public static final int action_collectionAddNewProductSheet = 2131361869;
    public static final int action_container = 2131361870;
    public static final int action_context_bar = 2131361871;
    public static final int action_create_collection = 2131361872;
    public static final int action_delete = 2131361873;
    public static final int action_divider = 2131361874;
    public static final int action_favorite = 2131361875;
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
     * This name starts with the whole of "action_global_searchFragment" on the line above. That is
     * why it follows it directly, one value higher (2131361905 then 2131361906), and still
     * precedes "action_global_similarProductsSheet".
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
    /**
     * "add" precedes "addNewCard" because a prefix sorts before any longer name that extends it.
     */
    public static final int add = 2131361936;
    public static final int addNewCard = 2131361937;
    public static final int addPhoto = 2131361938;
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
    public static final int adp_fl;
    public static final int adp_rv;
    public static final int album_cover = 2131361952;
    public static final int album_media_count = 2131361953;
    public static final int album_name = 2131361954;
    public static final int alertModalRoot = 2131361955;
    public static final int alertTitle = 2131361956;
    public static final int aligned = 2131361957;
    /**
     * "all" here and "All" near the top are distinct ids and must not be interchanged.
     */
    public static final int all = 2131361958;
    public static final int allStates = 2131361959;
    public static final int all_contract = 2131361960;
    public static final int all_tv_sales_contract = 2131361961;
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
    public static final int appCompatImageView = 2131361993;
    public static final int appCompatImageView2 = 2131361994;
    public static final int appCompatImageView3 = 2131361995;
    public static final int appCompatImageView5 = 2131361996;
    public static final int appCompatImageView6 = 2131361997;
    public static final int appCompatImageView7;
    /**
     * "appLogo" (2131361999) and "app_logo" (2131362002) differ only by case and underscore. They
     * are separate ids, and a lookup must use the exact name.
     */
    public static final int appLogo = 2131361999;
    public static final int appSwitchPopup = 2131362000;
    public static final int appSwitchRoot = 2131362001;
    /**
     * This is the underscore form of "appLogo" above, with its own value, 2131362002.
     */
    public static final int app_logo = 2131362002;
    public static final int appbar;
    public static final int appboy_content_cards_swipe_container = 2131362004;
    public static final int appboy_feed_swipe_container = 2131362005;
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
    public static final int basketItems;
    public static final int basketNoData;
    public static final int basket_cl = 2131362052;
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
    public static final int basket_rv;
    public static final int basket_rv_extraproduct;
    public static final int basket_sheet_tv = 2131362073;
    public static final int basket_sticky_rv;
    public static final int basket_total_price;
    public static final int basket_tv_message;
    public static final int basket_variant_details;
    public static final int beginOnFirstDraw = 2131362078;
    public static final int beginning = 2131362079;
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
    public static final int bottomPriceView;
    public static final int bottomView = 2131362092;
    public static final int bottom_button = 2131362093;
    public static final int bottom_line = 2131362094;
    public static final int bottom_nar_bar = 2131362095;
    public static final int bottom_sheet_icon;
    public static final int bottom_sheet_price;
    public static final int bottom_sheet_title;
    public static final int bottom_toolbar = 2131362099;
    public static final int bounce = 2131362100;
    public static final int bounceBoth = 2131362101;
    public static final int bounceEnd = 2131362102;
    public static final int bounceStart = 2131362103;
    public static final int box_count = 2131362104;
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
    /**
     * "btn" precedes every "btnXxx" name by the prefix rule. Its value, 2131362118, is the start
     * of that run.
     */
    public static final int btn = 2131362118;
    public static final int btnAddBalance = 2131362119;
    public static final int btnAddNewFavorite = 2131362120;
    public static final int btnCheck = 2131362121;
    public static final int btnCollectCoupon = 2131362122;
    public static final int btnConfirm = 2131362123;
    public static final int btnConfirmCustomPayAmount = 2131362124;
    public static final int btnContPay = 2131362125;
    public static final int btnCouponStatus = 2131362126;
    public static final int btnDetail;
    public static final int btnGoHome;
    public static final int btnGoOn;
    public static final int btnMyCoupons = 2131362130;
    public static final int btnNewAddCollection = 2131362131;
    public static final int btnNewCollection = 2131362132;
    /**
     * "btnNewCollection2" is its own id, 2131362133, one above "btnNewCollection" at 2131362132.
     * The trailing digit makes it sort directly after the shorter name.
     */
    public static final int btnNewCollection2 = 2131362133;
    public static final int btnOk = 2131362134;
    public static final int btnPlayPause = 2131362135;
    public static final int btnProductDetail = 2131362136;
    public static final int btnResend = 2131362137;
    public static final int btnRestart = 2131362138;
    public static final int btnRetry = 2131362139;
    public static final int btnSave = 2131362140;
    public static final int btnShowAll;
    public static final int btnStatus = 2131362142;
    public static final int btnSubmit = 2131362143;
    public static final int btnWalletTransferCreditCard = 2131362144;
    public static final int btnWalletTransferWallet = 2131362145;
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
    public static final int calendarRootView;
    public static final int calendarView;
    public static final int callMeasure = 2131362163;
    public static final int call_rl = 2131362164;
    public static final int camera = 2131362165;
    /**
     * "camera1" and "camera2" follow "camera" in digit order, giving 2131362165, 2131362166 and
     * 2131362167.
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
    public static final int cardView;
    public static final int cardmessage_view;
    public static final int cardmessages_message_cv = 2131362200;
    public static final int cardmessages_message_tv_child = 2131362201;
    public static final int cardsStoredFragment = 2131362202;
    public static final int cards_cv = 2131362203;
    public static final int cards_total_price = 2131362204;
    /**
     * "cardview" is all lowercase, so it sorts after "cards_total_price" ('s' < 'v') and has its
     * own value, 2131362205.
     */
    public static final int cardview = 2131362205;
    public static final int cargo_price = 2131362206;
    public static final int cargo_title = 2131362207;
    public static final int carryVelocity = 2131362208;
    public static final int categoriesFragment = 2131362209;
    public static final int categoriesRv = 2131362210;
    public static final int categoryImage = 2131362211;
    public static final int categoryLinkRv;
    public static final int categoryName = 2131362213;
    public static final int categoryParent;
    public static final int categoryRv = 2131362215;
    public static final int cb_original = 2131362216;
    public static final int celebrityImage;
    public static final int celebrityInfo;
    public static final int celebrityName;
    public static final int celebrityRole;
    public static final int celebrityTitle;
    public static final int celebrityVideoCreateFragment = 2131362222;
    public static final int celebrityVideoReceiverPreviewFragment = 2131362223;
    public static final int celebrityVideoSenderPreviewFragment = 2131362224;
    public static final int center = 2131362225;
    /**
     * Here "centerCrop" comes before "centerEmptyView" and "centerInside" by letter, while
     * "center_horizontal" and "center_vertical" come after all of them because of the underscore.
     */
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
    public static final int checkout_btn_goon;
    public static final int checkout_btn_order_complete;
    public static final int checkout_btn_order_other_pay;
    public static final int checkout_btn_sticky_goon;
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
    public static final int checkout_iv = 2131362272;
    public static final int checkout_iv_additionals = 2131362273;
    public static final int checkout_iv_cards = 2131362274;
    public static final int checkout_iv_check = 2131362275;
    /**
     * This is the highest value in the class: 2131361792 + (490 − 6) = 2131362276. That leaves
     * 16121371 below Integer.MAX_VALUE (2147483647), so continuing the +1 sequence stays a
     * positive int for a long way.
     */
    public static final int checkout_ll_additional = 2131362276;
}
