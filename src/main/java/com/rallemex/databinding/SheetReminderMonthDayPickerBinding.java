/*
 * Binds the reminder sheet that picks a month and a day. The root LinearLayout holds a card around
 * each NumberPickerView, a plain view stacked over the day picker, and a confirm button. inflate
 * loads the layout and bind resolves the six views by id in a fixed order, throwing for the first
 * one not found. A successful bind therefore guarantees every field is non-null.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetReminderMonthDayPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView monthPickerCard;

  /**
   * NumberPickerView comes from the numberpickerview library; the binding only holds the view and
   * sets no values or ranges on it.
   */
  public final NumberPickerView monthPicker;

  public final MaterialCardView dayPickerCard;

  public final NumberPickerView dayPicker;

  /**
   * Typed as a plain View, so any view kind under this id in the layout satisfies the lookup.
   */
  public final View dayPickerDisabler;

  public final MaterialButton confirmButton;

  private SheetReminderMonthDayPickerBinding(LinearLayout rootView, MaterialCardView monthPickerCard, NumberPickerView monthPicker, MaterialCardView dayPickerCard, NumberPickerView dayPicker, View dayPickerDisabler, MaterialButton confirmButton) {
    this.rootView = rootView;
    this.monthPickerCard = monthPickerCard;
    this.monthPicker = monthPicker;
    this.dayPickerCard = dayPickerCard;
    this.dayPicker = dayPicker;
    this.dayPickerDisabler = dayPickerDisabler;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetReminderMonthDayPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetReminderMonthDayPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_reminder_month_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetReminderMonthDayPickerBinding bind(View rootView) {
    int id;
    // The order of checks decides which id is reported: with monthPicker and confirm_button both
    // missing, the message names monthPicker, since the block is left at that first failure.
    missingId: {
      id = R.id.monthPickerCard;
      MaterialCardView monthPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerCard == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.dayPickerCard;
      MaterialCardView dayPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerCard == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.dayPickerDisabler;
      View dayPickerDisabler = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerDisabler == null) {
        break missingId;
      }

      // The field is named confirmButton, but the layout id it is looked up by is confirm_button.
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The six views are stored as they were found; the root must be a LinearLayout, or this cast
      // throws.
      return new SheetReminderMonthDayPickerBinding((LinearLayout) rootView, monthPickerCard, monthPicker, dayPickerCard, dayPicker, dayPickerDisabler, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
