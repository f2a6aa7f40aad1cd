/*
 * Holds a single named int constant so code can use 2131364623 by name.
 */
package unnamed;

public final class ViewTreeIds {
    public static final int view_tree_saved_state_registry_owner = 2131364623;
}
