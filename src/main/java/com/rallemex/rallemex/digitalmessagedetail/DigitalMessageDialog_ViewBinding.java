/*
 * Looks up the dialog's four menu buttons, stores each in the dialog's matching field, and gives
 * each one a debouncing listener that forwards to the dialog's onClick. It keeps its own View
 * references so unbind can remove the listeners after nulling the dialog's fields. A second unbind
 * throws.
 */
package com.rallemex.rallemex.digitalmessagedetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

public class DigitalMessageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is how repeated unbind calls are caught.
   */
  public DigitalMessageDialog target;

  public View viewDmBtnVideo;

  public View viewDmBtnPhoto;

  public View viewDmBtnPhotoPicker;

  public View viewDmBtnAudio;

  public DigitalMessageDialog_ViewBinding(final DigitalMessageDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException here, naming the field,
    // so the layout must contain all four buttons.
    view = Utils.findRequiredView(source, R.id.dm_btn_video, "field 'mDmBtnVideo' and method 'onClick'");
    target.mDmBtnVideo = Utils.castView(view, R.id.dm_btn_video, "field 'mDmBtnVideo'", MaterialButton.class);
    viewDmBtnVideo = view;
    // The debounce drops clicks that arrive before the previous one has been reset, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dm_btn_photo, "field 'mDmBtnPhoto' and method 'onClick'");
    target.mDmBtnPhoto = Utils.castView(view, R.id.dm_btn_photo, "field 'mDmBtnPhoto'", MaterialButton.class);
    viewDmBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dm_btn_photo_picker, "field 'mDmBtnPhotoPicker' and method 'onClick'");
    target.mDmBtnPhotoPicker = Utils.castView(view, R.id.dm_btn_photo_picker, "field 'mDmBtnPhotoPicker'", MaterialButton.class);
    viewDmBtnPhotoPicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dm_btn_audio, "field 'mDmBtnAudio' and method 'onClick'");
    target.mDmBtnAudio = Utils.castView(view, R.id.dm_btn_audio, "field 'mDmBtnAudio'", MaterialButton.class);
    viewDmBtnAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DigitalMessageDialog target = this.target;
    // Checking before clearing makes a second call fail loudly instead of nulling everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDmBtnVideo = null;
    target.mDmBtnPhoto = null;
    target.mDmBtnPhotoPicker = null;
    target.mDmBtnAudio = null;

    // Removing the listeners breaks the views' references to the dialog, which the anonymous
    // listeners hold.
    viewDmBtnVideo.setOnClickListener(null);
    viewDmBtnVideo = null;
    viewDmBtnPhoto.setOnClickListener(null);
    viewDmBtnPhoto = null;
    viewDmBtnPhotoPicker.setOnClickListener(null);
    viewDmBtnPhotoPicker = null;
    viewDmBtnAudio.setOnClickListener(null);
    viewDmBtnAudio = null;
  }
}
