package unnamed;

/**
 * Holds only static int constants, and final stops subclassing. A constant with a literal
 * initializer is a compile-time constant, so Java copies its value into every class that reads it.
 * After changing a value here, recompile every class that uses it, or that class keeps the old
 * number.
 */
public final class ViewIds2 {

    /**
     * Literal values go up by exactly one per declaration, in the order written, which is
     * alphabetical by name. So a field's literal is 2131362729 plus its position counted from
     * zero. For example, discountConstraint is 43 places down and holds 2131362729 + 43 =
     * 2131362772. Inserting or reordering entries by hand breaks this pattern for every field
     * after the change.
     */
    public static final int decelerate = 2131362729;
    /**
     * A name that starts with another field's name is still a separate constant with its own
     * value. decelerate (2131362729) and decelerateAndComplete (2131362730) are not related by the
     * code.
     */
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
    public static final int discount;
    public static final int discountConstraint = 2131362772;
    public static final int discountEndDate = 2131362773;
    public static final int discountFragment = 2131362774;
    public static final int discountLabel = 2131362775;
    public static final int discountMessage;
    public static final int discountPercent = 2131362777;
    public static final int discountProgressBar;
    public static final int discountStartDate = 2131362779;
    /**
     * discountTv and discount_tv (line 76) differ only in spelling style. They are separate
     * fields, and where a literal is given they hold different values. Swapping one for the other
     * picks a different constant.
     */
    public static final int discountTv;
    public static final int discountView;
    public static final int discountWarnContainer;
    /**
     * The discount_* block repeats inside discount_tt_* below (btn, edit, description_divider,
     * fl/iv/ll description titles). The two sets are independent constants, so each name must be
     * used as written.
     */
    public static final int discount_badge_img = 2131362783;
    public static final int discount_btn;
    public static final int discount_description_divider = 2131362785;
    public static final int discount_description_rl = 2131362786;
    public static final int discount_edit = 2131362787;
    public static final int discount_fl_description_title;
    public static final int discount_iv_description_title;
    public static final int discount_ll_description_text;
    public static final int discount_percentage_tv = 2131362791;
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
    /**
     * easy_point_ll and the easypoint_* fields that follow use two different spellings of the
     * prefix. Both are kept as distinct names, so a search for one spelling misses the other.
     */
    public static final int easy_point_ll = 2131362854;
    public static final int easy_video_player = 2131362855;
    public static final int easypoint_cb = 2131362856;
    public static final int easypoint_tv_address = 2131362857;
    public static final int easypoint_tv_information = 2131362858;
    public static final int easypoint_tv_title = 2131362859;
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
    /**
     * emptyState, emptyView and empty_view are three separate constants with values 2131362880,
     * 2131362881 and 2131362882. A lookup written with one name never matches a value assigned
     * under another.
     */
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
    public static final int extraProducts;
    public static final int extraProductsDivider;
    public static final int extra_group;
    public static final int fab_expand_menu_button = 2131362931;
    public static final int fab_label = 2131362932;
    public static final int facebook = 2131362933;
    public static final int facing = 2131362934;
    public static final int fade = 2131362935;
    /**
     * fake3dtouch_fl_bottom and the three fake3dtouct_* fields below have different prefixes.
     * Renaming either group to match the other changes every reference that uses it by name.
     */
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
    public static final int forMyself;
    public static final int forever = 2131362993;
    public static final int forgotPassword = 2131362994;
    public static final int forgotPasswordFragment = 2131362995;
    public static final int form = 2131362996;
    public static final int formattedDate;
    /**
     * fragmentContainer (2131362998) and fragment_container (2131362999) are distinct. Code that
     * refers to both gets two different numbers, not one shared value.
     */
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
    /**
     * The gcd_ prefix here and genericCoupon on the next line share nothing in code; each holds
     * its own consecutive value.
     */
    public static final int gcd_tv_discount_conditions = 2131363009;
    public static final int genericCoupon = 2131363010;
    public static final int ghost_view = 2131363011;
    public static final int ghost_view_holder = 2131363012;
    public static final int gif = 2131363013;
    public static final int gift;
    public static final int giftCheck = 2131363015;
    public static final int giftCheckDetailFragment = 2131363016;
    public static final int giftChecksFragment = 2131363017;
    public static final int giftChecksNoData = 2131363018;
    public static final int giftChecksRv = 2131363019;
    public static final int giftIcon = 2131363020;
    /**
     * gift_btn through gift_ll_description_text mirror the discount_* layout above. They are still
     * independent constants with their own values.
     */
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
    public static final int goDetail;
    public static final int goOn;
    public static final int gone = 2131363041;
    public static final int google = 2131363042;
    public static final int graph = 2131363043;
    public static final int graph_wrap = 2131363044;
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
    public static final int h263 = 2131363064;
    public static final int h264 = 2131363065;
    public static final int heAac = 2131363066;
    public static final int header = 2131363067;
    /**
     * headerText, headerTitle, headerView and header_title all differ. header_title holds
     * 2131363071, one above headerView's 2131363070. Mixing up the camel-case and underscore forms
     * picks a different constant.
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
    public static final int icon;
    public static final int icon_group = 2131363110;
    public static final int icon_only = 2131363111;
    public static final int icon_uri = 2131363112;
    public static final int ifRoom = 2131363113;
    public static final int iftv_sale_info;
    public static final int ignore = 2131363115;
    public static final int ignoreRequest = 2131363116;
    /**
     * image, imageView (2131363127) and image_view (2131363137) are three separate fields. Only
     * the exact name selects the value.
     */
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
    /**
     * image_check here and img_check further down are separate fields, as are imageClose and
     * imgClose. The short img prefix is not an alias of image.
     */
    public static final int image_check = 2131363132;
    public static final int image_complaint_btn_send = 2131363133;
    public static final int image_heart = 2131363134;
    public static final int image_rl_drag = 2131363135;
    public static final int image_send = 2131363136;
    public static final int image_view = 2131363137;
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
    /**
     * The imgConf* run is one contiguous, alphabetical block. Adding a field in the middle shifts
     * the expected next literal for every later field by one.
     */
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
    /**
     * included and index_entity_types sit next to UI-style names but follow the same one-step
     * sequence. Their values 2131363193 and 2131363194 are plain neighbours.
     */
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
    /**
     * installment_cb and installment_layout use one spelling, while instalment_tv_count and
     * instalment_tv_monthly use another. Each spelling names different fields, so both must be
     * kept as written.
     */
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
    public static final int invoice_btn_form_save;
    public static final int invoice_buttons = 2131363216;
    public static final int invoice_cb_einvoice = 2131363217;
    public static final int invoice_cb_personalinfo_contract = 2131363218;
    public static final int invoice_cb_secret_policy = 2131363219;
    /**
     * The invoice_* group runs from 2131363216 to 2131363233 wherever a literal is given. Keeping
     * new invoice entries in alphabetical order keeps this range contiguous.
     */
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
    /**
     * This is the largest literal in the file. Integer.MAX_VALUE is 2147483647, so 2147483647 -
     * 2131363233 = 16120414 more one-step values fit before an int literal would overflow and fail
     * to compile.
     */
    public static final int invoice_other_pay_space = 2131363233;
    public static final int invoice_pay_with_card;
    public static final int invoice_row_tabl;
}
