/*
 * Gathers named int constants, one per attribute name, with no methods and no instance state. Some
 * fields get their value in the declaration; the rest are blank finals that the static block at
 * the end assigns once during class initialization. Down the list each value is larger than the
 * one before, with gaps where numbers are skipped.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every field is static, so
 * an instance adds nothing.
 */
public final class ThemeAttrs {
  /**
   * Smallest value in the class, 2130968581; a literal initializer makes it a compile-time
   * constant, which readers build into their own code and keep until recompiled.
   */
  public static final int actionBarDivider = 2130968581;

  public static final int actionBarItemBackground = 2130968582;

  /**
   * No initializer here; the static block assigns 2130968583, which fits between
   * actionBarItemBackground 2130968582 and actionBarSplitStyle 2130968585.
   */
  public static final int actionBarPopupTheme;

  /**
   * Not a constant expression because it is assigned in the static block, so it cannot be a switch
   * case label, unlike the literal actionBarSplitStyle.
   */
  public static final int actionBarSize;

  public static final int actionBarSplitStyle = 2130968585;

  /**
   * Its static-block value 2130968586 keeps the run unbroken: actionBarSplitStyle 2130968585
   * above, actionBarTabBarStyle 2130968587 below.
   */
  public static final int actionBarStyle;

  public static final int actionBarTabBarStyle = 2130968587;

  /**
   * actionBarTabStyle through actionBarWidgetTheme are four blank finals in a row, set to
   * 2130968588 through 2130968591 in the static block.
   */
  public static final int actionBarTabStyle;

  public static final int actionBarTabTextStyle;

  public static final int actionBarTheme;

  public static final int actionBarWidgetTheme;

  /**
   * Literal 2130968592 continues directly after actionBarWidgetTheme's static-block value
   * 2130968591.
   */
  public static final int actionButtonStyle = 2130968592;

  public static final int actionDropDownStyle;

  public static final int actionLayout = 2130968594;

  public static final int actionMenuTextAppearance = 2130968595;

  public static final int actionMenuTextColor = 2130968596;

  public static final int actionModeBackground = 2130968597;

  public static final int actionModeCloseButtonStyle = 2130968598;

  public static final int actionModeCloseContentDescription = 2130968599;

  public static final int actionModeCloseDrawable = 2130968600;

  public static final int actionModeCopyDrawable = 2130968601;

  public static final int actionModeCutDrawable = 2130968602;

  public static final int actionModeFindDrawable = 2130968603;

  public static final int actionModePasteDrawable = 2130968604;

  /**
   * Reading this field from another class makes ThemeAttrs initialize and run its static block,
   * because the value is read at run time; reading a literal field such as actionModePasteDrawable
   * does not.
   */
  public static final int actionModePopupWindowStyle;

  public static final int actionModeSelectAllDrawable = 2130968606;

  public static final int actionModeShareDrawable = 2130968607;

  public static final int actionModeSplitBackground = 2130968608;

  public static final int actionModeStyle;

  public static final int actionModeTheme = 2130968610;

  public static final int actionModeWebSearchDrawable = 2130968611;

  public static final int actionOverflowButtonStyle;

  public static final int actionOverflowMenuStyle;

  public static final int actionProviderClass = 2130968614;

  /**
   * The numbers skip 2130968615 between actionProviderClass 2130968614 and actionViewClass
   * 2130968616; no field in this class holds the skipped value.
   */
  public static final int actionViewClass = 2130968616;

  public static final int activityChooserViewStyle = 2130968617;

  /**
   * A larger jump: activityChooserViewStyle is 2130968617 and alertDialogButtonGroupStyle
   * 2130968630, leaving 12 numbers unused in this class.
   */
  public static final int alertDialogButtonGroupStyle = 2130968630;

  /**
   * alertDialogCenterButtons, alertDialogStyle and alertDialogTheme take 2130968631 to 2130968633
   * from the static block, contiguous with the literal 2130968630 above.
   */
  public static final int alertDialogCenterButtons;

  public static final int alertDialogStyle;

  public static final int alertDialogTheme;

  public static final int allowStacking = 2130968642;

  public static final int alphabeticModifiers = 2130968644;

  public static final int arrowHeadLength = 2130968659;

  public static final int arrowShaftLength = 2130968660;

  public static final int autoCompleteTextViewStyle;

  public static final int autoSizeMaxTextSize = 2130968667;

  public static final int autoSizeMinTextSize = 2130968668;

  public static final int autoSizePresetSizes = 2130968669;

  public static final int autoSizeStepGranularity = 2130968670;

  public static final int autoSizeTextType = 2130968671;

  public static final int background = 2130968674;

  public static final int backgroundSplit = 2130968682;

  public static final int backgroundStacked = 2130968683;

  public static final int backgroundTint = 2130968684;

  public static final int backgroundTintMode = 2130968685;

  public static final int barLength = 2130968689;

  public static final int borderlessButtonStyle = 2130968710;

  public static final int buttonBarButtonStyle = 2130968737;

  public static final int buttonBarNegativeButtonStyle = 2130968738;

  public static final int buttonBarNeutralButtonStyle = 2130968739;

  public static final int buttonBarPositiveButtonStyle = 2130968740;

  public static final int buttonBarStyle = 2130968741;

  public static final int buttonCompat = 2130968742;

  public static final int buttonGravity = 2130968743;

  public static final int buttonIconDimen = 2130968744;

  public static final int buttonPanelSideLayout = 2130968745;

  /**
   * buttonStyle gets 2130968747 in the static block, between buttonPanelSideLayout 2130968745 and
   * buttonStyleSmall 2130968748; 2130968746 appears in no field here.
   */
  public static final int buttonStyle;

  public static final int buttonStyleSmall = 2130968748;

  public static final int buttonTint = 2130968749;

  public static final int buttonTintMode = 2130968750;

  /**
   * Values jump from buttonTintMode 2130968750 to checkMarkCompat 2130968844; no field here holds
   * a number in between.
   */
  public static final int checkMarkCompat = 2130968844;

  public static final int checkMarkTint = 2130968845;

  public static final int checkMarkTintMode = 2130968846;

  public static final int checkboxStyle;

  public static final int checkedTextViewStyle;

  public static final int closeIcon = 2130968903;

  public static final int closeItemLayout = 2130968910;

  public static final int collapseContentDescription = 2130968911;

  public static final int collapseIcon = 2130968912;

  public static final int color = 2130968917;

  /**
   * colorAccent through colorError form the run 2130968918 to 2130968924, mixing static-block
   * fields (colorAccent, colorButtonNormal and the three colorControl fields) with the literals
   * colorBackgroundFloating and colorError.
   */
  public static final int colorAccent;

  public static final int colorBackgroundFloating = 2130968919;

  public static final int colorButtonNormal;

  public static final int colorControlActivated;

  public static final int colorControlHighlight;

  public static final int colorControlNormal;

  public static final int colorError = 2130968924;

  /**
   * colorPrimary gets 2130968931 from the static block, while colorPrimaryDark 2130968932 is a
   * literal, so only colorPrimaryDark is a compile-time constant.
   */
  public static final int colorPrimary;

  public static final int colorPrimaryDark = 2130968932;

  public static final int colorSwitchThumbNormal;

  public static final int commitIcon = 2130968955;

  public static final int contentDescription = 2130968964;

  public static final int contentInsetEnd = 2130968965;

  public static final int contentInsetEndWithActions = 2130968966;

  public static final int contentInsetLeft = 2130968967;

  public static final int contentInsetRight = 2130968968;

  public static final int contentInsetStart = 2130968969;

  public static final int contentInsetStartWithNavigation = 2130968970;

  public static final int controlBackground = 2130968981;

  public static final int customNavigationLayout = 2130969032;

  public static final int defaultQueryHint = 2130969049;

  public static final int dialogCornerRadius = 2130969058;

  public static final int dialogPreferredPadding = 2130969059;

  /**
   * dialogTheme's static-block value 2130969060 sits between dialogPreferredPadding 2130969059 and
   * displayOptions 2130969062.
   */
  public static final int dialogTheme;

  public static final int displayOptions = 2130969062;

  public static final int divider = 2130969063;

  public static final int dividerHorizontal = 2130969067;

  public static final int dividerPadding = 2130969068;

  public static final int dividerVertical = 2130969070;

  public static final int drawableBottomCompat = 2130969080;

  public static final int drawableEndCompat = 2130969081;

  public static final int drawableLeftCompat = 2130969082;

  public static final int drawableRightCompat = 2130969083;

  public static final int drawableSize = 2130969084;

  public static final int drawableStartCompat = 2130969085;

  public static final int drawableTint = 2130969086;

  public static final int drawableTintMode = 2130969087;

  public static final int drawableTopCompat = 2130969088;

  public static final int drawerArrowStyle = 2130969089;

  /**
   * dropDownListViewStyle (2130969091) and dropdownListPreferredItemHeight (2130969092) differ
   * only in letter case; Java treats them as distinct names, so callers must match the exact
   * spelling.
   */
  public static final int dropDownListViewStyle;

  public static final int dropdownListPreferredItemHeight = 2130969092;

  public static final int editTextBackground = 2130969094;

  public static final int editTextColor = 2130969095;

  /**
   * editTextStyle is set to 2130969096 in the static block, one above editTextColor 2130969095.
   */
  public static final int editTextStyle;

  public static final int elevation = 2130969097;

  public static final int emojiCompatEnabled = 2130969100;

  public static final int expandActivityOverflowButtonDrawable = 2130969139;

  public static final int firstBaselineToTopHeight = 2130969194;

  public static final int fontFamily = 2130969225;

  public static final int fontVariationSettings = 2130969234;

  public static final int gapBetweenBars = 2130969245;

  public static final int goIcon = 2130969250;

  public static final int height = 2130969256;

  public static final int hideOnContentScroll = 2130969264;

  public static final int homeAsUpIndicator = 2130969274;

  public static final int homeLayout = 2130969275;

  public static final int icon = 2130969279;

  public static final int iconTint = 2130969285;

  public static final int iconTintMode = 2130969286;

  public static final int iconifiedByDefault = 2130969287;

  /**
   * imageButtonStyle gets 2130969292 in the static block, after iconifiedByDefault 2130969287.
   */
  public static final int imageButtonStyle;

  public static final int indeterminateProgressStyle = 2130969304;

  public static final int initialActivityCount = 2130969311;

  public static final int isLightTheme = 2130969314;

  public static final int itemPadding = 2130969331;

  public static final int lastBaselineToBottomHeight = 2130969358;

  public static final int layout = 2130969364;

  public static final int lineHeight = 2130969453;

  public static final int listChoiceBackgroundIndicator = 2130969459;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969460;

  public static final int listChoiceIndicatorSingleAnimated = 2130969461;

  public static final int listDividerAlertDialog = 2130969462;

  public static final int listItemLayout = 2130969463;

  public static final int listLayout = 2130969464;

  /**
   * listMenuViewStyle and listPopupWindowStyle take 2130969465 and 2130969466 from the static
   * block, filling the run from listLayout 2130969464 to listPreferredItemHeight 2130969467.
   */
  public static final int listMenuViewStyle;

  public static final int listPopupWindowStyle;

  public static final int listPreferredItemHeight = 2130969467;

  public static final int listPreferredItemHeightLarge = 2130969468;

  public static final int listPreferredItemHeightSmall = 2130969469;

  public static final int listPreferredItemPaddingEnd = 2130969470;

  public static final int listPreferredItemPaddingLeft = 2130969471;

  public static final int listPreferredItemPaddingRight = 2130969472;

  public static final int listPreferredItemPaddingStart = 2130969473;

  public static final int logo = 2130969475;

  public static final int logoDescription = 2130969476;

  public static final int maxButtonHeight = 2130969510;

  public static final int measureWithLargestChild = 2130969571;

  public static final int menu = 2130969572;

  public static final int multiChoiceItemLayout = 2130969640;

  public static final int navigationContentDescription = 2130969642;

  public static final int navigationIcon = 2130969643;

  public static final int navigationMode = 2130969645;

  public static final int numericModifiers = 2130969684;

  public static final int overlapAnchor = 2130969694;

  public static final int paddingBottomNoButtons = 2130969697;

  public static final int paddingEnd = 2130969699;

  public static final int paddingStart = 2130969702;

  public static final int paddingTopNoTitle = 2130969703;

  public static final int panelBackground = 2130969709;

  /**
   * panelMenuListTheme is 2130969710, one above panelBackground and one below panelMenuListWidth.
   */
  public static final int panelMenuListTheme;

  public static final int panelMenuListWidth = 2130969711;

  public static final int popupMenuStyle = 2130969762;

  public static final int popupTheme = 2130969763;

  public static final int popupWindowStyle = 2130969764;

  public static final int preserveIconSpacing = 2130969768;

  public static final int progressBarPadding = 2130969777;

  public static final int progressBarStyle = 2130969778;

  public static final int queryBackground = 2130969782;

  public static final int queryHint = 2130969783;

  /**
   * radioButtonStyle 2130969786 and ratingBarStyle 2130969791 come from the static block, while
   * ratingBarStyleIndicator 2130969792 and ratingBarStyleSmall 2130969793 are literals.
   */
  public static final int radioButtonStyle;

  public static final int ratingBarStyle;

  public static final int ratingBarStyleIndicator = 2130969792;

  public static final int ratingBarStyleSmall = 2130969793;

  public static final int searchHintIcon = 2130969847;

  public static final int searchIcon = 2130969848;

  /**
   * searchViewStyle and seekBarStyle are blank finals that the static block sets to 2130969850 and
   * 2130969862.
   */
  public static final int searchViewStyle;

  public static final int seekBarStyle;

  public static final int selectableItemBackground = 2130969864;

  public static final int selectableItemBackgroundBorderless = 2130969865;

  public static final int showAsAction = 2130969883;

  public static final int showDividers = 2130969888;

  public static final int showText = 2130969892;

  public static final int showTitle = 2130969893;

  public static final int singleChoiceItemLayout = 2130969901;

  public static final int spinBars = 2130969912;

  public static final int spinnerDropDownItemStyle = 2130969913;

  /**
   * spinnerStyle 2130969914 fills the run spinBars 2130969912, spinnerDropDownItemStyle
   * 2130969913, splitTrack 2130969915.
   */
  public static final int spinnerStyle;

  public static final int splitTrack = 2130969915;

  public static final int srcCompat = 2130969935;

  public static final int state_above_anchor = 2130969944;

  public static final int subMenuArrow = 2130969956;

  public static final int submitBackground = 2130969957;

  public static final int subtitle = 2130969959;

  public static final int subtitleTextAppearance = 2130969961;

  public static final int subtitleTextColor = 2130969962;

  public static final int subtitleTextStyle = 2130969963;

  public static final int suggestionRowLayout = 2130969967;

  public static final int switchMinWidth = 2130969995;

  public static final int switchPadding = 2130969996;

  /**
   * switchStyle takes 2130969997 from the static block, inside the run switchMinWidth 2130969995
   * to switchTextAppearance 2130969998.
   */
  public static final int switchStyle;

  public static final int switchTextAppearance = 2130969998;

  /**
   * Another jump: switchTextAppearance is 2130969998 and textAllCaps 2130970032.
   */
  public static final int textAllCaps = 2130970032;

  public static final int textAppearanceLargePopupMenu = 2130970043;

  public static final int textAppearanceListItem = 2130970045;

  public static final int textAppearanceListItemSecondary = 2130970046;

  public static final int textAppearanceListItemSmall = 2130970047;

  public static final int textAppearancePopupMenuHeader = 2130970049;

  public static final int textAppearanceSearchResultSubtitle = 2130970050;

  public static final int textAppearanceSearchResultTitle = 2130970051;

  public static final int textAppearanceSmallPopupMenu = 2130970052;

  public static final int textColorAlertDialogListItem = 2130970061;

  /**
   * textColorSearchUrl is assigned 2130970062 in the static block, one above
   * textColorAlertDialogListItem 2130970061.
   */
  public static final int textColorSearchUrl;

  public static final int textLocale = 2130970067;

  public static final int theme = 2130970078;

  public static final int thickness = 2130970080;

  public static final int thumbTextPadding = 2130970086;

  public static final int thumbTint = 2130970087;

  public static final int thumbTintMode = 2130970088;

  public static final int tickMark = 2130970092;

  public static final int tickMarkTint = 2130970093;

  public static final int tickMarkTintMode = 2130970094;

  public static final int tint = 2130970098;

  public static final int tintMode = 2130970099;

  public static final int title = 2130970100;

  public static final int titleMargin = 2130970104;

  public static final int titleMarginBottom = 2130970105;

  public static final int titleMarginEnd = 2130970106;

  public static final int titleMarginStart = 2130970107;

  public static final int titleMarginTop = 2130970108;

  public static final int titleMargins = 2130970109;

  public static final int titleTextAppearance = 2130970111;

  public static final int titleTextColor = 2130970112;

  public static final int titleTextStyle = 2130970113;

  /**
   * toolbarNavigationButtonStyle and toolbarStyle, 2130970117 and 2130970118, are the last blank
   * finals, and the static block also assigns them last.
   */
  public static final int toolbarNavigationButtonStyle;

  public static final int toolbarStyle;

  public static final int tooltipForegroundColor = 2130970119;

  public static final int tooltipFrameBackground = 2130970120;

  public static final int tooltipText = 2130970122;

  public static final int track = 2130970130;

  public static final int trackTint = 2130970137;

  public static final int trackTintMode = 2130970138;

  public static final int viewInflaterClass = 2130970176;

  public static final int voiceIcon = 2130970184;

  public static final int windowActionBar = 2130970208;

  public static final int windowActionBarOverlay = 2130970209;

  public static final int windowActionModeOverlay = 2130970210;

  public static final int windowFixedHeightMajor = 2130970211;

  public static final int windowFixedHeightMinor = 2130970212;

  public static final int windowFixedWidthMajor = 2130970213;

  public static final int windowFixedWidthMinor = 2130970214;

  public static final int windowMinWidthMajor = 2130970215;

  public static final int windowMinWidthMinor = 2130970216;

  /**
   * windowNoTitle holds 2130970217, the largest value in the class; the window fields from
   * 2130970208 to here are consecutive literals.
   */
  public static final int windowNoTitle = 2130970217;

  static {
    // Runs once when the class is initialized; Java requires each blank final above to be assigned
    // exactly once here, so dropping or repeating a line is a compile error.
    actionBarPopupTheme = 2130968583;
    actionBarSize = 2130968584;
    actionBarStyle = 2130968586;
    actionBarTabStyle = 2130968588;
    actionBarTabTextStyle = 2130968589;
    actionBarTheme = 2130968590;
    actionBarWidgetTheme = 2130968591;
    actionDropDownStyle = 2130968593;
    actionModePopupWindowStyle = 2130968605;
    actionModeStyle = 2130968609;
    actionOverflowButtonStyle = 2130968612;
    actionOverflowMenuStyle = 2130968613;
    alertDialogCenterButtons = 2130968631;
    alertDialogStyle = 2130968632;
    alertDialogTheme = 2130968633;
    autoCompleteTextViewStyle = 2130968666;
    // The assignments follow the declaration order of the blank finals, though the compiler
    // demands only that each happens once.
    buttonStyle = 2130968747;
    checkboxStyle = 2130968847;
    checkedTextViewStyle = 2130968856;
    colorAccent = 2130968918;
    colorButtonNormal = 2130968920;
    colorControlActivated = 2130968921;
    colorControlHighlight = 2130968922;
    colorControlNormal = 2130968923;
    colorPrimary = 2130968931;
    colorSwitchThumbNormal = 2130968939;
    dialogTheme = 2130969060;
    dropDownListViewStyle = 2130969091;
    editTextStyle = 2130969096;
    imageButtonStyle = 2130969292;
    listMenuViewStyle = 2130969465;
    listPopupWindowStyle = 2130969466;
    panelMenuListTheme = 2130969710;
    radioButtonStyle = 2130969786;
    ratingBarStyle = 2130969791;
    searchViewStyle = 2130969850;
    seekBarStyle = 2130969862;
    spinnerStyle = 2130969914;
    switchStyle = 2130969997;
    textColorSearchUrl = 2130970062;
    toolbarNavigationButtonStyle = 2130970117;
    // Last assignment; once the block finishes, every field holds its value.
    toolbarStyle = 2130970118;
  }
}
