/*
 * Shows a bottom sheet of media options for an order and, on its first start, opens the video
 * recorder right away by clicking its own video button. onCreate reads the arguments from
 * newInstance into the customer fields and into an IntentBuilder for the detail activity. The
 * binding fills the button fields in onCreateView, before onStart relies on them. The recorder's
 * result arrives in onActivityResult, which copies the file URI and customer data into the
 * IntentBuilder, starts it and dismisses the sheet. Permission checks are delegated to
 * MediaPermissionHelper, which is also handed each permission result.
 */
package com.rallemex.rallemex.digitalmessagedetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.CsActivity;
import com.rallemex.lolaflora.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import unnamed.AppHolder;
import unnamed.CountryAndLanguagePreferences;
import unnamed.MediaPermissionHelper;
import permissions.dispatcher.PermissionRequest;
import unnamed.VideoRecorderBuilder;

public class DigitalMessageDialog extends BottomSheetDialogFragment {

  //region [ Fields ]
  public Unbinder unbinder;
  public String customerName, customerPhone;
  public DigitalMessageDetailActivity.IntentBuilder mediaHandler;
  /**
   * Read from the shared AppHolder when the fragment object is constructed, so buildVideoPicker
   * sees the settings as they were at that moment.
   */
  public CountryAndLanguagePreferences config = AppHolder.getInstance().getCountryAndLanguagePreferences();
  /**
   * Cleared after the first onStart, so coming back to the sheet does not reopen the recorder.
   */
  public boolean autoStartVideo = true;
  /**
   * Only the values 1 and 2 have an effect. In onActivityResult, 2 marks the recorded video as a
   * video card.
   */
  public int mode = 1;
  public int phoneCountryId;
  @BindView(R.id.dm_btn_photo)
  MaterialButton mDmBtnPhoto;
  @BindView(R.id.dm_btn_photo_picker)
  MaterialButton mDmBtnPhotoPicker;
  @BindView(R.id.dm_btn_video)
  MaterialButton mDmBtnVideo;
  @BindView(R.id.dm_btn_audio)
  MaterialButton mDmBtnAudio;
  //endregion

  //region [ Factory ]
  public static DigitalMessageDialog newInstance(String orderToken, String customerName, String customerPhone, int phoneCountryId) {
    // The values travel in the arguments bundle so they survive the fragment being recreated.
    // onCreate reads them back under the same keys.
    DigitalMessageDialog fragment = new DigitalMessageDialog();
    Bundle args = new Bundle();
    args.putString("ordertoken", orderToken);
    args.putString("name", customerName);
    args.putString("phone", customerPhone);
    args.putInt("phoneCountryId", phoneCountryId);

    fragment.setArguments(args);
    return fragment;
  }
  //endregion

  //region [ Video Creation ]
  public final VideoRecorderBuilder buildVideoPicker() {
    // Falls back to 90 seconds when no duration is configured
    int recordDurationInSecond = config.getGeneralSettings() != null ? ((config.getGeneralSettings().getSettings() != null && config.getGeneralSettings().getSettings().getArMessageTimeAndroid() != null) ? config.getGeneralSettings().getSettings().getArMessageTimeAndroid() : 90) : 90;
    // Example: a configured time of 60 gives a 60-second limit, while a null anywhere along the
    // settings chain gives 90.
    VideoRecorderBuilder builder = new VideoRecorderBuilder(this)
        .setAutoSubmit(false)
        .setSaveDirectory(requireActivity().getApplication().getCacheDir())
        .setPrimaryColor(R.color.colorPrimary)
        .setQualityProfile(getVideoQuality())
        .setAudioBitRate(96000)
        .setMaxDurationSeconds(recordDurationInSecond)
        .setAllowRetry(true)
        .setFrameRate(30)
        .setDefaultToFrontCamera(false)
        .setShowPortraitWarning(true)
        .setRetryExits(false)
        .setPreferredAspectRatio(1.7777778f)
        .setRetryLabel(R.string.digitalmessage_retry)
        .setConfirmLabel(R.string.digitalmessage_usevideo);

    // This is an exact, case-sensitive match on the manufacturer string. Devices from other makers
    // keep the builder's default camera path.
    if (Build.MANUFACTURER.equals("samsung")) {
      builder.useLegacyCamera();
    }

    return builder;
  }

  public final int getVideoQuality() {
    // Uses the 480p profile where the device offers it, and otherwise the lowest profile.
    return CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P) ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
  }

  /**
   * Any mode other than 1 or 2 leaves the buttons unchanged. The video button is never hidden
   * here.
   */
  public void setButtonsVisibility(int mode) {
    if (mode == 2) {
      mDmBtnPhoto.setVisibility(View.GONE);
      mDmBtnPhotoPicker.setVisibility(View.GONE);
      mDmBtnAudio.setVisibility(View.GONE);
    } else if (mode == 1) {
      mDmBtnPhoto.setVisibility(View.VISIBLE);
      mDmBtnPhotoPicker.setVisibility(View.VISIBLE);
      mDmBtnAudio.setVisibility(View.VISIBLE);
    }
  }

  //endregion

  //region [ Menu Item Onclick ]
  @OnClick({R.id.dm_btn_video, R.id.dm_btn_photo, R.id.dm_btn_photo_picker, R.id.dm_btn_audio})
  public void onClick(View v) {
    String action = "";
    // Only the video button has a case. For the other three buttons the event below is still
    // tracked, with an empty action.
    switch (v.getId()) {
      case R.id.dm_btn_video:
        action = "VideoCard Oluşturma";
        MediaPermissionHelper.launchVideoRecorderWithPermissionCheck(this);
        break;
    }
    AppHolder.getInstance().getAnalyticsManager().trackEvent("VideoCard", action);
  }
  //endregion

  //region [ Permission ]
  public void showPermissionWarning(PermissionRequest callback) {
    // The positive button runs the pending permission request; the negative button or any other
    // choice cancels it.
    CsActivity.DialogBuilder
        .create(requireActivity(), 958)
        .setTitle(getString(R.string.warning_info))
        .setPositiveText(getString(R.string.warning_okay))
        .setNegativeText(getString(com.rallemex.corev2.R.string.warning_cancel))
        .setClickListener(new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              callback.proceed();
            } else {
              callback.cancel();
            }
          }
        })
        .setMessage(getString(R.string.permissions_audio))
        .show();
  }

  //endregion

  //region [ Variations ]
  public void setMode(int mode) {
    this.mode = mode;
  }
  //endregion

  //region [ Lifecycle ]
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Expects the arguments set by newInstance. requireActivity also requires the fragment to be
    // attached.
    String orderToken = getArguments().getString("ordertoken");
    customerName = getArguments().getString("name");
    customerPhone = getArguments().getString("phone");
    phoneCountryId = getArguments().getInt("phoneCountryId");
    mediaHandler = new DigitalMessageDetailActivity.IntentBuilder(requireActivity(), orderToken);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root is set to GONE and the photo, picker and audio buttons are hidden.
    // setButtonsVisibility is given 2 directly, not the mode field.
    View view = inflater.inflate(R.layout.digitalmessage_activity, container, false);
    unbinder = ButterKnife.bind(this, view);

    view.setVisibility(View.GONE);
    setCancelable(true);
    setButtonsVisibility(2);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding here clears the button fields and their listeners once the view is gone.
    unbinder.unbind();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A successful result with no data changes nothing and leaves the sheet open. A successful
    // result with an unknown request code also starts nothing.
    if (resultCode == Activity.RESULT_OK && data != null) {
      boolean isMediaSet = true;

      // 1000 is the request code used by launchVideoRecorder
      switch (requestCode) {
        case 1000:
          // Video uses data type 0 and the other two request codes use 2. The video-card flag is
          // set only for video.
          mediaHandler.setDataType(0);
          mediaHandler.setVideoCard(mode == 2);
          break;
        case 1001:
        case 1002:
          mediaHandler.setDataType(2);
          break;
        default:
          isMediaSet = false;
      }

      if (isMediaSet) {
        // The result's data URI is passed as a string, together with the customer details read
        // from the arguments.
        mediaHandler.setFilePath(data.getDataString());
        mediaHandler.setPhone(customerPhone);
        mediaHandler.setName(customerName);
        mediaHandler.setPhoneCountryId(phoneCountryId);
        mediaHandler.startCreate();
        dismiss();
      }
    }

    // Cancelling closes the sheet whatever the request code was.
    if (resultCode == Activity.RESULT_CANCELED) {
      dismiss();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  public void launchVideoRecorder() {
    buildVideoPicker().start(1000);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The helper gets the results after the framework call, so it can resume or drop the pending
    // request.
    MediaPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Opens the video recorder once, when the dialog is first shown
    if (autoStartVideo) {
      // callOnClick runs the listener that the binding attached in onCreateView, which has already
      // happened by the time onStart runs.
      mDmBtnVideo.callOnClick();
      autoStartVideo = false;
    }
  }
  //endregion
}
