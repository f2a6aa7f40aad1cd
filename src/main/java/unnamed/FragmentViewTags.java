/*
 * Holds three fragment-related view tag ids as int constants.
 */
package unnamed;

public final class FragmentViewTags {
    public static final int fragment_container_view_tag = 2131363000;
    public static final int special_effects_controller_view_tag = 2131364216;
    public static final int visible_removing_fragment_view_tag = 2131364627;
}
