/*
 * Event type carrying a private CategoryItemModel, its only field.
 */
package com.rallemex.rallemex.home.event;

import com.seltavel.codex.models.CategoryItemModel;

public class CategoryClickEvent {

    private CategoryItemModel mCategoryItemModel;
}
