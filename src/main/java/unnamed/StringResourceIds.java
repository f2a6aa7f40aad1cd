/*
 * Holds named int constants that other code refers to by field name.
 */
package unnamed;

public final class StringResourceIds {
   public static final int abc_action_bar_home_description = 2131951628;
   public static final int abc_action_bar_up_description = 2131951629;
   public static final int abc_action_menu_overflow_description = 2131951630;
   public static final int abc_action_mode_done = 2131951631;
   public static final int abc_activity_chooser_view_see_all = 2131951632;
   public static final int abc_activitychooserview_choose_application = 2131951633;
   public static final int abc_capital_off = 2131951634;
   public static final int abc_capital_on = 2131951635;
   public static final int abc_search_hint = 2131951646;
   public static final int abc_searchview_description_clear = 2131951647;
   public static final int abc_searchview_description_query = 2131951648;
   public static final int abc_searchview_description_search = 2131951649;
   public static final int abc_searchview_description_submit = 2131951650;
   public static final int abc_searchview_description_voice = 2131951651;
   public static final int abc_shareactionprovider_share_with = 2131951652;
   public static final int abc_shareactionprovider_share_with_application = 2131951653;
   public static final int abc_toolbar_collapse_description = 2131951654;
   public static final int search_menu_title = 2131952922;
   public static final int status_bar_notification_info_overflow = 2131952967;
   /**
    * Unlike the fields above, evp_retry and evp_submit are assigned in the static block, so they
    * are not compile-time constants. javac inlines the other values into referencing code, while
    * reads of these two load the field at run time and trigger this class's initialization.
    */
   public static final int evp_retry;
   public static final int evp_submit;

   static {
      evp_retry = 2131952165;
      evp_submit = 2131952166;
   }
}
