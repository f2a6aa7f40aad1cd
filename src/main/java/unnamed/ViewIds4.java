/*
 * Holds one int view id constant, assigned in a static initializer.
 */
package unnamed;

public final class ViewIds4 {
   public static final int view_tree_view_model_store_owner;

   static {
      view_tree_view_model_store_owner = 2131364624;
   }
}
