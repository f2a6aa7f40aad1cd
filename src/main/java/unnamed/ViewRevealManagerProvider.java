/*
 * Lets a component hand out the ViewRevealManager it uses through one getter.
 */
package unnamed;

public interface ViewRevealManagerProvider {
    ViewRevealManager getViewRevealManager();
}
