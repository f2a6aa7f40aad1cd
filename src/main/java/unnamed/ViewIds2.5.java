package unnamed;

/**
 * Holds int constants whose initialized values rise by exactly one from each field to the next, in
 * the order the fields are declared. Keep that order if a field is added, removed or renamed. A
 * value typed out of sequence can collide with one that is already taken.
 */
public final class ViewIds2 {

    /**
     * This is the lowest value set in the class. Every later initialized field's value equals this
     * one plus the number of fields declared before it. For example, spring is two fields down and
     * holds 2131364224 + 2 = 2131364226.
     */
    public static final int spread = 2131364224;

    public static final int spread_inside = 2131364225;

    public static final int spring = 2131364226;

    public static final int square = 2131364227;

    public static final int src_atop = 2131364228;

    public static final int src_in = 2131364229;

    public static final int src_over = 2131364230;

    public static final int srlCollectionList = 2131364231;

    /**
     * This field and submitAuthenticationButton are separate, with numbers 2131364232 and
     * 2131364262, thirty apart. A lookup by one never matches the other.
     */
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

    /**
     * The shared name suffix has no effect on the numbers. This value sits 2131364262 - 2131364232
     * = 30 above ss_submitAuthenticationButton only because of where each name falls in the
     * declared order.
     */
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

    /**
     * The fields surface, surface_view and surface_view_root run 2131364277, 2131364278,
     * 2131364279. Their shared prefix groups them together in the declared order, which is why
     * their numbers are adjacent.
     */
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

    /**
     * The tag_ fields occupy the unbroken run 2131364289 to 2131364301, which is thirteen values.
     * A new name that sorts inside this run shifts every number after it if the sequence is
     * regenerated.
     */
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
     * The fields text, text1 and text2 are consecutive, with values 2131364316, 2131364317 and
     * 2131364318. Code that steps from one to the next by adding 1 depends on nothing being
     * inserted between them.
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

    /**
     * Java identifiers are case- and underscore-sensitive, so topLine and top_line are two fields.
     * Here they hold 2131364418 and 2131364423, and code that reads one does not see the other.
     */
    public static final int topLine = 2131364418;

    public static final int topNavImageView = 2131364419;

    public static final int topPanel = 2131364420;

    public static final int top_comment_rating;

    public static final int top_image_area = 2131364422;

    /**
     * This is a different field from topLine, five steps further along the sequence at 2131364423.
     * Renaming either one to match the other would produce a duplicate-field compile error.
     */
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

    /**
     * The field type is a legal Java identifier, even though the word is common elsewhere. Its
     * value 2131364543 follows txt_url at 2131364542 by one.
     */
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

    /**
     * The field viewpager differs from viewPagerCoupons and the other viewPager-style names by
     * case and suffix. Its number, 2131364625, belongs to this spelling alone.
     */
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
     * This is the highest value set here. From 2131364224 up to 2131364724 the span is 500, which
     * gives 501 positions across the declared fields. A field appended after this one would
     * continue at 2131364725.
     */
    public static final int zoomImage = 2131364724;
}
