/*
 * Connects the detail activity's layout to its fields and handlers. The constructor looks up each
 * required view in the inflated source, casts it into the matching field on the target, and
 * attaches listeners that forward clicks and spinner selections to the activity. All seven buttons
 * call the same onClick, so the activity must tell them apart by the view's id. Each view that
 * gets a listener is also kept in a field here. That lets unbind detach those listeners after
 * nulling the activity's fields and before handing off to the parent binding's unbind.
 */
package com.rallemex.rallemex.digitalmessagedetail;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.base.CsActivity_ViewBinding;
import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DigitalMessageDetailActivity_ViewBinding extends CsActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public DigitalMessageDetailActivity target;

  /**
   * Views with listeners are kept as plain View references, so unbind can still remove the
   * listeners after the activity's typed fields have been nulled.
   */
  public View viewDmdBtnRemove;

  public View viewDmdBtnSend;

  public View viewAudioBtnRecord;

  public View viewAudioBtnPlay;

  public View viewAudioBtnStop;

  public View viewDmdArBtnSend;

  public View viewDmdArBtnRemove;

  /**
   * Held as a plain View and cast back to AdapterView when its selection listener is removed in
   * unbind.
   */
  public View viewCountryCodeSp;

  public DigitalMessageDetailActivity_ViewBinding(final DigitalMessageDetailActivity target,
      View source) {
    // The parent binding runs first, so the views it binds are set on the target before the ones
    // below.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the message, when the
    // id is absent from the layout or the view has another type. A layout change that drops an id
    // therefore fails here at bind time rather than later.
    target.mDmdImg = Utils.findRequiredViewAsType(source, R.id.dmd_img, "field 'mDmdImg'", FrescoImageView.class);
    target.mEasyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.easy_video_player, "field 'mEasyVideoPlayer'", EasyVideoPlayer.class);
    target.mDmdLlAudio = Utils.findRequiredViewAsType(source, R.id.dmd_ll_audio, "field 'mDmdLlAudio'", LinearLayout.class);
    // Clickable views are fetched as plain View first, so the same reference can be cast into the
    // typed field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.dmd_btn_remove, "field 'mDmdBtnRemove' and method 'onClick'");
    target.mDmdBtnRemove = Utils.castView(view, R.id.dmd_btn_remove, "field 'mDmdBtnRemove'", MaterialButton.class);
    viewDmdBtnRemove = view;
    // The debouncing listener ignores further clicks until the previous click has been reset on
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dmd_btn_send, "field 'mDmdBtnSend' and method 'onClick'");
    target.mDmdBtnSend = Utils.castView(view, R.id.dmd_btn_send, "field 'mDmdBtnSend'", MaterialButton.class);
    viewDmdBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_btn_record, "field 'mAudioBtnRecord' and method 'onClick'");
    target.mAudioBtnRecord = Utils.castView(view, R.id.audio_btn_record, "field 'mAudioBtnRecord'", MaterialButton.class);
    viewAudioBtnRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_btn_play, "field 'mAudioBtnPlay' and method 'onClick'");
    target.mAudioBtnPlay = Utils.castView(view, R.id.audio_btn_play, "field 'mAudioBtnPlay'", MaterialButton.class);
    viewAudioBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_btn_stop, "field 'mAudioBtnStop' and method 'onClick'");
    target.mAudioBtnStop = Utils.castView(view, R.id.audio_btn_stop, "field 'mAudioBtnStop'", MaterialButton.class);
    viewAudioBtnStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dmd_ar_btn_send, "field 'mDmdArBtnSend' and method 'onClick'");
    target.mDmdArBtnSend = Utils.castView(view, R.id.dmd_ar_btn_send, "field 'mDmdArBtnSend'", MaterialButton.class);
    viewDmdArBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dmd_ar_btn_remove, "field 'mDmdArBtnRemove' and method 'onClick'");
    target.mDmdArBtnRemove = Utils.castView(view, R.id.dmd_ar_btn_remove, "field 'mDmdArBtnRemove'", MaterialButton.class);
    viewDmdArBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDmTvFormName = Utils.findRequiredViewAsType(source, R.id.dm_tv_form_name, "field 'mDmTvFormName'", TextInputEditText.class);
    // The country-code spinner reports selections rather than clicks, and it passes along the
    // selected position, not the item.
    view = Utils.findRequiredView(source, R.id.digital_message_sp_country_code, "field 'mCountryCodeSp' and method 'spinnerPhoneCountryCode'");
    target.mCountryCodeSp = Utils.castView(view, R.id.digital_message_sp_country_code, "field 'mCountryCodeSp'", AppCompatSpinner.class);
    viewCountryCodeSp = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // castParam checks that parent is a Spinner before casting it. A non-Spinner AdapterView
        // under this id would fail with a message naming spinnerPhoneCountryCode.
        target.spinnerPhoneCountryCode(Utils.castParam(parent, "onItemSelected", 0, "spinnerPhoneCountryCode", 0, Spinner.class), position);
      }

      // Clearing the selection is ignored, so the activity only hears about new selections.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mDmTvFormPhone = Utils.findRequiredViewAsType(source, R.id.dm_tv_form_phone, "field 'mDmTvFormPhone'", TextInputEditText.class);
    target.mDmTvFormEmail = Utils.findRequiredViewAsType(source, R.id.dm_tv_form_email, "field 'mDmTvFormEmail'", TextInputEditText.class);
    target.mDmdTvInfo = Utils.findRequiredViewAsType(source, R.id.dmd_tv_info, "field 'mDmdTvInfo'", TextView.class);
    target.mDigitalMessageDetailTilPhone = Utils.findRequiredViewAsType(source, R.id.digital_message_detail_til_phone, "field 'mDigitalMessageDetailTilPhone'", TextInputLayout.class);
    target.mDigitalMessageDetailTilMail = Utils.findRequiredViewAsType(source, R.id.digital_message_detail_til_mail, "field 'mDigitalMessageDetailTilMail'", TextInputLayout.class);
    target.mLinearDigitInfo = Utils.findRequiredViewAsType(source, R.id.country_code_digit_info, "field 'mLinearDigitInfo'", LinearLayout.class);
    target.mTvDigitInfo = Utils.findRequiredViewAsType(source, R.id.contry_code_digit_info_tv, "field 'mTvDigitInfo'", TextView.class);
    // This is not a view: the dm_time integer resource is read once at bind time. unbind leaves it
    // alone because it holds no view reference.
    target.mDmTime = source.getContext().getResources().getInteger(R.integer.dm_time);
  }

  @Override
  public void unbind() {
    // Copying the target into a local before nulling the field makes a second unbind throw instead
    // of clearing the views twice.
    DigitalMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views that belong to a discarded
    // layout.
    target.mDmdImg = null;
    target.mEasyVideoPlayer = null;
    target.mDmdLlAudio = null;
    target.mDmdBtnRemove = null;
    target.mDmdBtnSend = null;
    target.mAudioBtnRecord = null;
    target.mAudioBtnPlay = null;
    target.mAudioBtnStop = null;
    target.mDmdArBtnSend = null;
    target.mDmdArBtnRemove = null;
    target.mDmTvFormName = null;
    target.mCountryCodeSp = null;
    target.mDmTvFormPhone = null;
    target.mDmTvFormEmail = null;
    target.mDmdTvInfo = null;
    target.mDigitalMessageDetailTilPhone = null;
    target.mDigitalMessageDetailTilMail = null;
    target.mLinearDigitInfo = null;
    target.mTvDigitInfo = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from keeping the activity reachable.
    viewDmdBtnRemove.setOnClickListener(null);
    viewDmdBtnRemove = null;
    viewDmdBtnSend.setOnClickListener(null);
    viewDmdBtnSend = null;
    viewAudioBtnRecord.setOnClickListener(null);
    viewAudioBtnRecord = null;
    viewAudioBtnPlay.setOnClickListener(null);
    viewAudioBtnPlay = null;
    viewAudioBtnStop.setOnClickListener(null);
    viewAudioBtnStop = null;
    viewDmdArBtnSend.setOnClickListener(null);
    viewDmdArBtnSend = null;
    viewDmdArBtnRemove.setOnClickListener(null);
    viewDmdArBtnRemove = null;
    ((AdapterView<?>) viewCountryCodeSp).setOnItemSelectedListener(null);
    viewCountryCodeSp = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
