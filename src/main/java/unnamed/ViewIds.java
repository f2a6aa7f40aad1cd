/*
 * Holds a flat table of public static final int constants and nothing else, so code can use each
 * value by name. Being compile-time constants, they are copied into the code that reads them when
 * that code is compiled. Sorting the names by character code gives the same order as the values,
 * which rise strictly down the list, so no two names share a value. The steps between neighbours
 * vary from 1 to over 100.
 */
package unnamed;

public final class ViewIds {
    /**
     * The smallest value in the table; the next constant is 5 higher, so neighbouring names need
     * not have neighbouring values.
     */
    public static final int action0 = 2131361855;
    /**
     * The seven action_bar constants take 2131361860 through 2131361866, one apart.
     */
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_container = 2131361870;
    public static final int action_context_bar = 2131361871;
    /**
     * From action_divider to action_image the value jumps by 38, the widest step among names
     * beginning with action.
     */
    public static final int action_divider = 2131361874;
    public static final int action_image = 2131361912;
    /**
     * From action_menu_divider to action_mode_close_button the five values run 2131361914 to
     * 2131361918 without a gap.
     */
    public static final int action_menu_divider = 2131361914;
    public static final int action_menu_presenter = 2131361915;
    public static final int action_mode_bar = 2131361916;
    public static final int action_mode_bar_stub = 2131361917;
    public static final int action_mode_close_button = 2131361918;
    public static final int action_text = 2131361929;
    /**
     * actions comes after action_text because the underscore sorts before s in character code,
     * matching the values 2131361929 and 2131361931.
     */
    public static final int actions = 2131361931;
    public static final int activity_chooser_view_content = 2131361933;
    public static final int add = 2131361936;
    public static final int alertTitle = 2131361956;
    public static final int always = 2131361971;
    /**
     * beginning is 108 above always, one of the wider steps.
     */
    public static final int beginning = 2131362079;
    public static final int bottom = 2131362085;
    /**
     * The btn constants are not consecutive: 2131362135, 2131362138, 2131362139 and 2131362143.
     */
    public static final int btnPlayPause = 2131362135;
    public static final int btnRestart = 2131362138;
    public static final int btnRetry = 2131362139;
    public static final int btnSubmit = 2131362143;
    public static final int buttonPanel = 2131362153;
    public static final int cancel_action = 2131362181;
    public static final int center = 2131362225;
    public static final int checkbox = 2131362247;
    public static final int chronometer = 2131362315;
    public static final int circular = 2131362317;
    public static final int collapseActionView = 2131362374;
    /**
     * confirm is 182 above collapseActionView, the widest step between neighbouring constants in
     * the table.
     */
    public static final int confirm = 2131362556;
    public static final int container = 2131362565;
    public static final int contentPanel = 2131362574;
    public static final int controlsFrame = 2131362593;
    /**
     * custom, customLabel and customPanel take three consecutive values, 2131362656 to 2131362658.
     */
    public static final int custom = 2131362656;
    public static final int customLabel = 2131362657;
    public static final int customPanel = 2131362658;
    public static final int decor_content_parent = 2131362731;
    public static final int default_activity_button = 2131362735;
    public static final int delayStartCountdown = 2131362738;
    public static final int disableHome = 2131362766;
    public static final int duration = 2131362845;
    public static final int edit_query = 2131362869;
    public static final int end = 2131362884;
    public static final int end_padder = 2131362887;
    public static final int expand_activities_button = 2131362923;
    public static final int expanded_menu = 2131362924;
    public static final int facing = 2131362934;
    public static final int flash = 2131362981;
    /**
     * From flash to home the value jumps by 99.
     */
    public static final int home = 2131363080;
    public static final int homeAsUp = 2131363082;
    public static final int horizontal = 2131363101;
    public static final int icon = 2131363109;
    public static final int icon_group = 2131363110;
    public static final int ifRoom = 2131363113;
    public static final int image = 2131363117;
    public static final int info = 2131363195;
    public static final int item_touch_helper_previous_elevation = 2131363265;
    public static final int labelBottom = 2131363282;
    public static final int labelCustom = 2131363283;
    /**
     * line1 and line3 hold consecutive values, 2131363323 and 2131363324.
     */
    public static final int line1 = 2131363323;
    public static final int line3 = 2131363324;
    /**
     * listMode sorts before list_item because capital M comes before the underscore, and its value
     * is 2 lower.
     */
    public static final int listMode = 2131363334;
    public static final int list_item = 2131363336;
    /**
     * The sixteen md_ constants run 2131363424 through 2131363439 without a gap. media_actions
     * continues the run at 2131363440, making it the longest in the table.
     */
    public static final int md_buttonDefaultNegative = 2131363424;
    public static final int md_buttonDefaultNeutral = 2131363425;
    public static final int md_buttonDefaultPositive = 2131363426;
    public static final int md_content = 2131363427;
    public static final int md_contentListViewFrame = 2131363428;
    public static final int md_contentRecyclerView = 2131363429;
    public static final int md_contentScrollView = 2131363430;
    public static final int md_control = 2131363431;
    public static final int md_customViewFrame = 2131363432;
    public static final int md_icon = 2131363433;
    public static final int md_label = 2131363434;
    public static final int md_minMax = 2131363435;
    public static final int md_promptCheckbox = 2131363436;
    public static final int md_root = 2131363437;
    public static final int md_title = 2131363438;
    public static final int md_titleFrame = 2131363439;
    public static final int media_actions = 2131363440;
    public static final int middle = 2131363450;
    public static final int multiply = 2131363498;
    public static final int never = 2131363517;
    public static final int none = 2131363534;
    public static final int normal = 2131363535;
    /**
     * The three notification_ constants run 2131363541 to 2131363543; parentPanel then jumps 162.
     */
    public static final int notification_background = 2131363541;
    public static final int notification_main_column = 2131363542;
    public static final int notification_main_column_container = 2131363543;
    public static final int parentPanel = 2131363705;
    public static final int playbackView = 2131363761;
    public static final int position = 2131363787;
    /**
     * progress_circular and progress_horizontal are one apart.
     */
    public static final int progress_circular = 2131363958;
    public static final int progress_horizontal = 2131363959;
    public static final int radio = 2131363980;
    public static final int recordDuration = 2131364016;
    public static final int restart = 2131364059;
    public static final int retry = 2131364060;
    public static final int right_icon = 2131364067;
    public static final int right_side = 2131364071;
    public static final int rootFrame = 2131364077;
    public static final int screen = 2131364122;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView run 2131364124 to 2131364126.
     */
    public static final int scrollIndicatorDown = 2131364124;
    public static final int scrollIndicatorUp = 2131364125;
    public static final int scrollView = 2131364126;
    /**
     * The ten search_ constants run 2131364138 to 2131364147 without a gap.
     */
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
    public static final int seeker = 2131364153;
    public static final int select_dialog_listview = 2131364156;
    /**
     * shortcut and the three show constants give four consecutive values, 2131364177 to
     * 2131364180.
     */
    public static final int shortcut = 2131364177;
    public static final int showCustom = 2131364178;
    public static final int showHome = 2131364179;
    public static final int showTitle = 2131364180;
    public static final int spacer = 2131364214;
    public static final int split_action_bar = 2131364223;
    /**
     * The three src_ constants are consecutive, 2131364228 to 2131364230.
     */
    public static final int src_atop = 2131364228;
    public static final int src_in = 2131364229;
    public static final int src_over = 2131364230;
    public static final int start = 2131364234;
    public static final int status_bar_latest_event_content = 2131364245;
    public static final int stillshot = 2131364248;
    public static final int stillshot_imageview = 2131364249;
    public static final int submenuarrow = 2131364260;
    public static final int submit = 2131364261;
    public static final int submit_area = 2131364263;
    public static final int tabMode = 2131364283;
    /**
     * text2 comes before textSpacerNoButtons because the digit 2 sorts before capital S, and the
     * values agree: 2131364318 then 2131364321.
     */
    public static final int text = 2131364316;
    public static final int text2 = 2131364318;
    public static final int textSpacerNoButtons = 2131364321;
    public static final int texture = 2131364347;
    /**
     * From here the order runs time, title, title_template, top, topPanel, with steps of 3, 4, 11
     * and 4.
     */
    public static final int time = 2131364398;
    public static final int title = 2131364401;
    public static final int title_template = 2131364405;
    public static final int top = 2131364416;
    public static final int topPanel = 2131364420;
    /**
     * up is 129 above topPanel.
     */
    public static final int up = 2131364549;
    public static final int useLogo = 2131364554;
    public static final int video = 2131364588;
    public static final int withText = 2131364709;
    /**
     * The largest value in the table.
     */
    public static final int wrap_content = 2131364714;
}
