/*
 * Three-valued setting On, Off and Auto, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ToggleMode {
    On,
    Off,
    Auto
}
