package unnamed;

/**
 * Each initialized field here is a compile-time constant, so javac copies its value into every
 * class that reads it. After changing a value, recompile every reader, or those readers keep the
 * old number.
 */
public final class ResourceIds {
	/**
	 * Fields run in ASCII order of their names, so uppercase letters sort before underscores
	 * ("cityByState", "cityParent", "citySearchFragment", then "city_container"). Assigned values
	 * rise by one per declaration line in that same order.
	 */
	public static final int checkout_ll_cardmessage = 2131362277;
	public static final int checkout_ll_discount;
	/**
	 * Two declaration lines separate checkout_ll_cardmessage (2131362277) and checkout_name
	 * (2131362279), and their values also differ by two. The one-number-per-line rule holds even
	 * across declarations without an initializer.
	 */
	public static final int checkout_name = 2131362279;
	public static final int checkout_ordersummary_tv_summary = 2131362280;
	public static final int checkout_product_view;
	public static final int checkout_receiver_address;
	public static final int checkout_receiver_company;
	public static final int checkout_receiver_name_number;
	public static final int checkout_rl_additional = 2131362285;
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
	public static final int checkout_tv_total_price;
	/**
	 * chip1 through chip3 hold the consecutive values 2131362311 to 2131362313, right after chip
	 * at 2131362310. Code that steps from chip1 by an offset depends on this adjacency.
	 */
	public static final int chip = 2131362310;
	public static final int chip1 = 2131362311;
	public static final int chip2 = 2131362312;
	public static final int chip3 = 2131362313;
	public static final int chip_group = 2131362314;
	public static final int chronometer = 2131362315;
	public static final int circle_center = 2131362316;
	public static final int circular = 2131362317;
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
	public static final int city_search_nodata;
	public static final int city_search_rl_tag = 2131362329;
	public static final int city_search_tv_notfound;
	public static final int city_search_tv_tag = 2131362331;
	public static final int clapBanner;
	/**
	 * clapCreateFragment (2131362333) and clapHomeFragment (2131362335) differ by two because one
	 * declaration sits between them.
	 */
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
	public static final int close;
	public static final int closeButton = 2131362357;
	public static final int closePreview = 2131362358;
	public static final int closest = 2131362359;
	public static final int cloudy = 2131362360;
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
	/**
	 * The block of names prefixed com_appboy_ runs from 2131362387 to 2131362410, 24 consecutive
	 * values for 24 lines. A new field with this prefix goes in name order and needs its own
	 * unused value.
	 */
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
	/**
	 * The com_braze_ names follow directly on 2131362411, one above the last com_appboy_ value.
	 * The two prefixes form one unbroken run, so a field added between them must take a value no
	 * other field here uses.
	 */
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
	/**
	 * The com_facebook_ names start at 2131362494, one above com_braze_webview_activity_webview,
	 * and run to 2131362503.
	 */
	public static final int com_facebook_body_frame = 2131362494;
	public static final int com_facebook_button_xout = 2131362495;
	public static final int com_facebook_device_auth_instructions = 2131362496;
	public static final int com_facebook_fragment_container = 2131362497;
	public static final int com_facebook_login_fragment_progress_bar = 2131362498;
	/**
	 * The trailing "_0" is part of the field name as it stands. No "_1" field follows, so this is
	 * not the start of an indexed series.
	 */
	public static final int com_facebook_smart_instructions_0 = 2131362499;
	public static final int com_facebook_smart_instructions_or = 2131362500;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362501;
	public static final int com_facebook_tooltip_bubble_view_text_body = 2131362502;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362503;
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
	/**
	 * comments_row_all_comments resumes at 2131362535. That is 15 above comment_rating
	 * (2131362520), matching the 15 declaration lines between them.
	 */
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
	public static final int country_selected_tv;
	public static final int country_selection_cv;
	public static final int country_selection_tv;
	public static final int country_sym_iv;
	public static final int country_text_tv = 2131362620;
	public static final int couponDiscountLayout;
	public static final int couponPayErrorDialog = 2131362622;
	/**
	 * couponProduct0 through couponProduct2 hold 2131362623, 2131362624 and 2131362625. Adding n
	 * (0 to 2) to couponProduct0 gives couponProduct<n>, and any field inserted between them would
	 * break that arithmetic.
	 */
	public static final int couponProduct0 = 2131362623;
	public static final int couponProduct1 = 2131362624;
	public static final int couponProduct2 = 2131362625;
	public static final int couponsAppliedSheet = 2131362626;
	public static final int couponsFragment = 2131362627;
	public static final int couponsTermsOfUseSheet = 2131362628;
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
	public static final int currentPriceTv;
	public static final int currentPriceView;
	public static final int currentState = 2131362653;
	public static final int current_price_view = 2131362654;
	public static final int currenyText;
	public static final int custom = 2131362656;
	public static final int customLabel = 2131362657;
	public static final int customPanel = 2131362658;
	public static final int customer_tv_message = 2131362659;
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
	 * customize_image_latest_1 to customize_image_latest_3 carry numeric suffixes but no
	 * initializers, so no consecutive-value rule can be read from them.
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
	public static final int date_picker_actions = 2131362716;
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
	 * This is the highest value in the block, 2131362728. Any field appended after it in name
	 * order takes a value above this one, so the values keep rising with the names.
	 */
	public static final int daylight = 2131362728;

}
