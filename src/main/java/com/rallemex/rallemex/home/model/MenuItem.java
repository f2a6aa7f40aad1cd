/*
 * Describes a menu entry by name, link, two integer kinds and nested sub-entries, forming a tree.
 */
package com.rallemex.rallemex.home.model;

import java.util.List;

public class MenuItem {

    private String name;

    private String link;

    private List<MenuItem> subCategories;

    private int auth_type;

    private int type;
}
