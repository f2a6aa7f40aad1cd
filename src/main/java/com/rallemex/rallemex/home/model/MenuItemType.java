/*
 * Named integer codes for menu item kinds, declared as compile-time constants so they can serve as
 * switch labels.
 */
package com.rallemex.rallemex.home.model;

public class MenuItemType {
    public static final int STATIC = 1;
    public static final int CLICKABLE = 3;
    public static final int VERSION = 4;
    public static final int INNER = 5;
    public static final int SETTINGS = 9;
}
