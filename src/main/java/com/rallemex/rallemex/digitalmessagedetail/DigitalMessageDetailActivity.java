/*
 * Shows one recorded message (video, audio or image) with a recipient form, and sends, updates or
 * removes it through the presenter. onCreate reads the extras written by the nested IntentBuilder
 * and sets up the form for plain, video-card, update or listing mode. It then previews the media
 * with showMedia and asks the presenter for countries, which come back in showCountries. The send
 * buttons run the Saripaar validator, and onValidationSucceeded then calls sendMessage or
 * updateMessage. Each presenter reply shows a dialog that leaves the screen and posts a
 * VideoCardEvent on the event bus, while the spinner's country sets phoneCountryId and the phone
 * length rule.
 */
package com.rallemex.rallemex.digitalmessagedetail;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.base.CsActivity;
import com.base.validation.NotRequiredEmail;
import com.base.validation.PhoneNumberRule;
import com.base.validation.Required;
import com.base.views.FrescoImageView;
import com.rallemex.rallemex.digitalmessagedetail.event.VideoCardEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ArMessageDetail;
import com.seltavel.codex.models.ArMessageViewModel;
import com.seltavel.codex.models.CountryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Select;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AnalyticsHub;
import unnamed.LoginStatus;
import unnamed.ArMessageView;
import unnamed.AudioRecorder;
import unnamed.CountryAndLanguagePreferences;
import unnamed.CountryAdapter;
import unnamed.CrashReporter;
import unnamed.PresenterWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageCompressor;
import unnamed.ValidationConfig;
import androidx.core.app.ActivityOptionsCompat;
import unnamed.VideoFileUtils;
import com.afollestad.easyvideoplayer.EasyVideoCallback;

public class DigitalMessageDetailActivity extends CsActivity implements ArMessageView, EasyVideoCallback, Validator.ValidationListener, Validator.ViewValidatedAction,
        AudioRecorder.Callback {


    @BindView(R.id.dm_tv_form_name)
    @NotEmpty(trim = true, emptyTextResId = R.string.error_required_field, messageResId = R.string.error_required_field)
    @Order(1)
    TextInputEditText mDmTvFormName;
    /**
     * Used only in onValidationSucceeded, as a key-value store that maps VIDEO_DIR + orderToken +
     * ".mp4" to the order token.
     */
    public CountryAndLanguagePreferences videoUploader;

    /**
     * Checked third, after the country spinner; the country-specific length rule is put on this
     * same field later by applyPhoneCountryRule.
     */
    @BindView(R.id.dm_tv_form_phone)
    @Required(emptyTextResId = R.string.valid_require_field, isPhone = false, messageResId = R.string.valid_phonenumber, min = 6)
    @Order(3)
    TextInputEditText mDmTvFormPhone;
    @BindView(R.id.dm_tv_form_email)
    @NotRequiredEmail(messageResId = com.rallemex.corev2.R.string.valid_email)
    @Order(4)
    TextInputEditText mDmTvFormEmail;
    @BindView(R.id.dmd_btn_remove)
    MaterialButton mDmdBtnRemove;
    @BindView(R.id.dmd_btn_send)
    MaterialButton mDmdBtnSend;
    @BindView(R.id.dmd_img)
    FrescoImageView mDmdImg;
    @BindView(R.id.dmd_ll_audio)
    LinearLayout mDmdLlAudio;
    @BindView(R.id.dmd_tv_info)
    TextView mDmdTvInfo;
    @BindView(R.id.easy_video_player)
    EasyVideoPlayer mEasyVideoPlayer;
    @BindView(R.id.audio_btn_play)
    MaterialButton mAudioBtnPlay;
    @BindView(R.id.audio_btn_record)
    MaterialButton mAudioBtnRecord;
    @BindView(R.id.audio_btn_stop)
    MaterialButton mAudioBtnStop;
    @BindView(R.id.digital_message_sp_country_code)
    @Order(2)
    @Select(messageResId = R.string.valid_require_field)
    AppCompatSpinner mCountryCodeSp;
    /**
     * Maximum recording duration handed to the AudioRecorder in showAudio.
     */
    @BindInt(R.integer.dm_time)
    int mDmTime;

    @BindView(R.id.dmd_ar_btn_remove)
    MaterialButton mDmdArBtnRemove;

    @BindView(R.id.digital_message_detail_til_mail)
    TextInputLayout mDigitalMessageDetailTilMail;
    @BindView(R.id.digital_message_detail_til_phone)
    TextInputLayout mDigitalMessageDetailTilPhone;

    @BindView(R.id.dmd_ar_btn_send)
    MaterialButton mDmdArBtnSend;

    @BindView(R.id.country_code_digit_info)
    LinearLayout mLinearDigitInfo;

    @BindView(R.id.contry_code_digit_info_tv)
    TextView mTvDigitInfo;

    public Validator validator;

    public PresenterWrapper presenter;

    public AudioRecorder audioRecorder;

    /**
     * Media location from the "file_path" extra. showMedia treats any value containing "http" as
     * remote media.
     */
    public String filePath;

    /**
     * Media kind from "data_type": 0 video, 1 audio, 2 image, and -1 (the default) for none.
     */
    public int dataType;

    /**
     * Compressed local image made by showImage; it is the file sent for type 2 and stays null if
     * compression failed.
     */
    public File capturedImageFile;

    /**
     * True for a read-only listing view, where the contact fields are hidden and the plain send
     * button does not validate.
     */
    public boolean listingOnly;

    public boolean resendAvailable;

    /**
     * True when opened by startUpdate or startCardUpdate. onValidationSucceeded then updates
     * instead of sending, and a remove button is shown.
     */
    public boolean createOrUpdate;

    public String orderToken;

    /**
     * Selected country id, seeded from the launch extras and replaced on each spinner selection. 0
     * means none, and the placeholder row uses -1.
     */
    public int phoneCountryId = 0;

    public CountryAdapter countryAdapter;

    public AnalyticsHub analyticsTracker;

    public CountryAndLanguagePreferences sessionManager;

    /**
     * Same list the adapter shows, placeholder included, so a list index equals a spinner
     * position.
     */
    public List<CountryViewModel> countries;

    /**
     * Remote audio (isWeb) can only be played, so play and stop are enabled and record is hidden.
     * Local audio starts with play and stop disabled and record shown; onRecordingFinished enables
     * them. The recorder works in the cache dir and stops at mDmTime.
     */
    public final void showAudio(String url, boolean isWeb) {
        mDmdLlAudio.setVisibility(View.VISIBLE);
        mAudioBtnPlay.setEnabled(isWeb);
        mAudioBtnStop.setEnabled(isWeb);
        mAudioBtnRecord.setVisibility(isWeb ? View.GONE : View.VISIBLE);

        audioRecorder = new AudioRecorder.Builder(getCacheDir())
                .setMaxDuration(mDmTime)
                .setCallback(this)
                .setSourcePath(url)
                .build();
    }

    /**
     * Remote images load straight from the URL. A local file: URI becomes a File directly and is
     * marked for deletion on exit, while other URIs are resolved through MediaStore's DATA column.
     * The file is then compressed and the preview shows the copy; if compression returns null, no
     * image is set.
     */
    public final void showImage(Uri imageUri, boolean isWeb) {
        mDmdImg.setVisibility(View.VISIBLE);
        if (isWeb) {
            mDmdImg.setImageUrl(imageUri.toString());
        } else {
            File originFile;
            if (imageUri.getScheme().equals("file")) {
                originFile = new File(imageUri.getPath());
                originFile.deleteOnExit();
            } else {
                originFile = new File(getFilePathFromUri(imageUri));
            }
            capturedImageFile = compressImage(originFile);
            if (capturedImageFile != null) {
                Uri compressedImageUri = Uri.fromFile(capturedImageFile);
                mDmdImg.setImageUrl(compressedImageUri.toString());
            }
        }
    }

    /**
     * Registering this activity as callback makes onPlayerPrepared start playback as soon as the
     * source is ready.
     */
    public final void showVideo(Uri videoUri) {
        mEasyVideoPlayer.setVisibility(View.VISIBLE);
        mEasyVideoPlayer.setSource(videoUri);
        mEasyVideoPlayer.setCallback(this);
    }

    /**
     * Dispatches on dataType, and a URL containing "http" counts as remote. Example: type 2 with a
     * content: URI goes to showImage with isWeb false. Unknown types show nothing.
     */
    public final void showMedia(String url, int type) {
        switch (type) {
            case 0:
                showVideo(parseUri(url));
                break;
            case 1:
                showAudio(url, url.contains("http"));
                break;
            case 2:
                showImage(parseUri(url), url.contains("http"));
                break;
            default:
                break;
        }
    }

    public final void trackVideoCardRecipient() {
        // The recipient is not signed in: the screen is logged with the guest login status.
        String category = LoginStatus.Companion.of(false).name();
        String countryShort = sessionManager.getCountryAndLanguage().getCountryShort();
        // Locale.ROOT keeps the upper-casing independent of the device locale; a null country code
        // is passed on as null.
        String currentLanguageCodeUpper = countryShort != null ? countryShort.toUpperCase(java.util.Locale.ROOT) : null;

        analyticsTracker.trackScreen("Video Card Recipient", this, category, currentLanguageCodeUpper, null, null, null);
    }

    /**
     * Linear search for the first list index whose id equals phoneCountryId. Nothing changes when
     * no row matches or the countries have not arrived yet.
     */
    public final void selectCountryInSpinner() {
        if (countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getId() == phoneCountryId) {
                    mCountryCodeSp.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void showMessageDetail(ArMessageDetail model) {
        CsActivity.DialogBuilder.create(this, 1000)
                .setMessage(getString(R.string.videocard_upload_success))
                .setTitle(getString(R.string.warning_info))
                .setPositiveText(getString(R.string.warning_okay))
                .setClickListener((dialog, which) -> onBackPressed())
                .show();

        eventBus.post(new VideoCardEvent(model));
    }

    @Override
    public void showCountries(List<CountryViewModel> countryList) {
        CountryViewModel defaultCountry = new CountryViewModel();
        defaultCountry.setPhoneCode(getString(R.string.sp_general_choose));
        defaultCountry.setText("");
        defaultCountry.setId(-1);
        countryList.add(0, defaultCountry);
        this.countries = countryList;
        mCountryCodeSp.setVisibility(View.VISIBLE);
        countryAdapter = new CountryAdapter(this, countryList);
        countryAdapter.setShowPhoneCode(true);
        mCountryCodeSp.setAdapter(countryAdapter);
        selectCountryInSpinner();
    }

    @Override
    public void updateArMessage(ArMessageViewModel model) {
        CsActivity.DialogBuilder.create(this, 1000)
                .setMessage(model.getMessage())
                .setTitle(getString(R.string.warning_info))
                .setPositiveText(getString(R.string.warning_okay))
                .setClickListener((dialog, which) -> onBackPressed())
                .show();

        ArMessageDetail messageDetail = new ArMessageDetail();
        messageDetail.setPhone(mDmTvFormPhone.getText().toString());
        messageDetail.setType(dataType);
        messageDetail.setUrl(filePath);
        messageDetail.setPhoneCountryId(phoneCountryId);
        eventBus.post(new VideoCardEvent(messageDetail));
    }

    @Override
    public void showArMessage(ArMessageViewModel model) {
        CsActivity.DialogBuilder.create(this, 1000)
                .setMessage(model.getMessage())
                .setTitle(getString(R.string.warning_info))
                .setPositiveText(getString(R.string.warning_okay))
                .setClickListener((dialog, which) -> onBackPressed())
                .show();

        eventBus.post(new VideoCardEvent(null));
    }


    @OnClick({R.id.dmd_btn_send, R.id.dmd_btn_remove,
            R.id.dmd_ar_btn_send, R.id.dmd_ar_btn_remove,
            R.id.audio_btn_play,
            R.id.audio_btn_record,
            R.id.audio_btn_stop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dmd_btn_remove:
                break;
            case R.id.dmd_btn_send:
                if (!listingOnly) {
                    // The visibility check runs first, so audioRecorder is not touched unless the
                    // audio row is visible; showAudio is the only method here that shows that row,
                    // and it also builds the recorder. Stopping an active recording lets the file
                    // exist for the check in onValidationSucceeded.
                    if (mDmdLlAudio.getVisibility() == View.VISIBLE && audioRecorder.isRecording()) {
                        audioRecorder.stopRecording();
                    }
                    // Results arrive in onValidationSucceeded or onValidationFailed.
                    validator.validate();
                }
                break;
            case R.id.audio_btn_play:
                audioRecorder.play();
                break;
            case R.id.audio_btn_record:
                // One button toggles: a second press stops the recording.
                if (audioRecorder.isRecording()) {
                    audioRecorder.stopRecording();
                } else {
                    audioRecorder.startRecording();
                }
                break;
            case R.id.audio_btn_stop:
                if (audioRecorder.isPlaying()) {
                    audioRecorder.stopPlaying();
                }
                break;
            case R.id.dmd_ar_btn_remove:
                // Removes by order token without validating the form.
                presenter.removeMessage(orderToken);
                break;
            case R.id.dmd_ar_btn_send:
                // Validated even in listing mode, unlike the plain send button.
                validator.validate();
                break;
        }
    }

    /**
     * From "video_card". It switches the title, hides name and email, and swaps in the dmd_ar_*
     * buttons. onValidationSucceeded sends or updates only when it is true.
     */
    public boolean mIsVideoCard;

    /**
     * Set once the PhoneNumberRule is on the validator, so repeated country picks don't add it
     * twice.
     */
    public boolean phoneRuleAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackVideoCardRecipient();

        setContentView(R.layout.digital_message_detail_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before every view access below.
        ButterKnife.bind(this);

        attachLoadingController(presenter);
        final Intent launchIntent = getIntent();

        mIsVideoCard = launchIntent.getBooleanExtra("video_card", false);

        String toolbarTitle = mIsVideoCard ? getString(R.string.receiver_info) :
                getString(R.string.digitalmessage_title);

        setTitle(toolbarTitle);

        dataType = getIntent().getIntExtra("data_type", -1);
        filePath = getIntent().getStringExtra("file_path");
        orderToken = getIntent().getStringExtra("ordertoken");

        createOrUpdate = getIntent().getBooleanExtra("create_or_update", false);
        listingOnly = getIntent().getBooleanExtra("listing_or_not", false);
        resendAvailable = getIntent().getBooleanExtra("resend_or_not", false);

        // Bundle.getString with a default also returns "" when the extra was stored as null, as
        // happens when the builder's name, phone or email was never set. startCreate never writes
        // email, so it reads "".
        mDmTvFormName.setText(getIntent().getExtras().getString("name", ""));
        mDmTvFormPhone.setText(getIntent().getExtras().getString("phone", ""));
        mDmTvFormEmail.setText(getIntent().getExtras().getString("email", ""));

        // 0 when absent; spinnerPhoneCountryCode treats 0 as no country and skips the phone rule.
        phoneCountryId = getIntent().getExtras().getInt("phoneCountryId", 0);

        if (mIsVideoCard) {
            mDmTvFormName.setVisibility(View.GONE);
            mDmTvFormEmail.setVisibility(View.GONE);
            mDmdBtnSend.setVisibility(View.GONE);
            mDmdArBtnSend.setVisibility(View.VISIBLE);
            mDmdTvInfo.setText(R.string.videocard_message_info);
        }

        if (createOrUpdate) {
            // Update mode shows the remove button and relabels the send button of whichever kind
            // (card or plain) is active.
            if (mIsVideoCard) {
                mDmdArBtnRemove.setVisibility(View.VISIBLE);
                mDmdArBtnSend.setText(getString(R.string.videocard_update));
            } else {
                mDmdBtnRemove.setVisibility(View.VISIBLE);
                mDmdBtnSend.setText(getString(R.string.digitalmessage_update));
            }
        }

        // Runs after the video-card block, so its info text wins. The send button becomes "send
        // again" only when resend is available and is hidden otherwise. The soft keyboard is kept
        // hidden from then on.
        if (listingOnly) {
            mDmdTvInfo.setText(resendAvailable ?
                    getString(R.string.digital_message_detail_info_resend_available) :
                    getString(R.string.digital_message_detail_info_resend_unavailable));

            if (resendAvailable) {
                mDmdBtnSend.setText(R.string.digital_message_detail_send_again);
            } else {
                mDmdBtnSend.setVisibility(View.GONE);
            }

            mDigitalMessageDetailTilPhone.setVisibility(View.GONE);
            mDigitalMessageDetailTilMail.setVisibility(View.GONE);
            mDmTvFormName.setEnabled(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }

        // -1 means no media; a missing file_path becomes "" before showMedia.
        if (dataType != -1) {
            String url = filePath != null ? filePath : "";
            showMedia(url, dataType);
        }

        // Created before loadCountries because the spinner handler's applyPhoneCountryRule puts a
        // rule on it. IMMEDIATE mode stops at the first failing view in @Order sequence, and
        // onAllRulesPassed clears each view's error once that view passes.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(this);
        validator.setViewValidatedAction(this);

        // The answer arrives in showCountries.
        presenter.loadCountries();
    }

    /**
     * Writes a JPEG at quality 100 into the app cache dir. On IOException the error goes to
     * CrashReporter and null is returned, which callers must handle.
     */
    public final File compressImage(File imageFile) {
        File file = null;
        try {
            file = new ImageCompressor(this)
                    .setQuality(100)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getApplication().getCacheDir().getAbsolutePath())
                    .compressToFile(imageFile);
        } catch (IOException e) {
            CrashReporter.getInstance().recordException(e);
        }

        return file;
    }

    /**
     * Reads the MediaStore DATA column of the first row; the cursor is closed in finally even when
     * reading throws.
     */
    public final String getFilePathFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        } finally {
            cursor.close();
        }
    }

    public final Uri parseUri(String url) {
        return Uri.parse(url);
    }

    @Override
    public void onValidationSucceeded() {
        // Only the create path picks a file by dataType; the update path sends just phone, token
        // and country id.
        if (!createOrUpdate) {
            File f = null;
            switch (dataType) {
                case 1:
                    f = audioRecorder.getAudioFile();
                    // A recorded audio file must exist on disk, or a cancelable dialog is shown
                    // and nothing is sent.
                    if (!f.exists()) {
                        CsActivity.DialogBuilder.create(this, 2000)
                                .setTitle(getString(R.string.warning_info))
                                .setMessage(getString(R.string.digitalmessage_file_not_found))
                                .setPositiveText(getString(R.string.warning_okay))
                                .makeCancelable()
                                .show();
                        return;
                    }
                    break;
                case 2:
                    f = capturedImageFile;
                    break;
                case 0:
                    // Video sends the path component of filePath, so both a plain path and a file:
                    // URI string resolve to a File.
                    f = new File(Uri.parse(filePath).getPath());

                    break;
            }


            if (mIsVideoCard) {
                // For video cards the video is first saved under the order token and its key
                // recorded in videoUploader; only then does sendMessage run.
                VideoFileUtils.saveVideo(Uri.parse(filePath).getPath(), orderToken, this);
                videoUploader.setStringByKey(VideoFileUtils.VIDEO_DIR + orderToken + ".mp4", orderToken);
                presenter.sendMessage(f, mDmTvFormPhone.getText().toString(), phoneCountryId, orderToken, dataType);
            }
        } else {
            if (mIsVideoCard) {
                presenter.updateMessage(mDmTvFormPhone.getText().toString(), orderToken, phoneCountryId);
            }
        }

    }

    @OnItemSelected(R.id.digital_message_sp_country_code)
    public void spinnerPhoneCountryCode(Spinner spinner, int position) {
        // Positions include the placeholder at 0 (id -1), so picking it sets phoneCountryId to -1.
        // Any id other than 0, placeholder included, passes its phone max length to
        // applyPhoneCountryRule.
        CountryViewModel model = (CountryViewModel) countryAdapter.getItem(position);
        phoneCountryId = model.getId();

        if (phoneCountryId != 0) {
            applyPhoneCountryRule(model.getPhoneMaxLength(), mDmTvFormPhone);
        }

        // Id 51 shows one digit-info text, ids 82 and 68 share another, and every other id hides
        // the info row.
        if(phoneCountryId == 51) {
            mLinearDigitInfo.setVisibility(View.VISIBLE);
            mTvDigitInfo.setText(getString(R.string.digit_info_for_mexico));
        } else if(phoneCountryId == 82 || phoneCountryId == 68) {
            mLinearDigitInfo.setVisibility(View.VISIBLE);
            mTvDigitInfo.setText(getString(R.string.digit_info_for_russia_or_ukraine));
        } else {
            mLinearDigitInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors are shown through the CsActivity helper; with IMMEDIATE mode the list holds the
        // first failing view's errors.
        showValidationErrors(errors);
    }

    @Override
    public void onAllRulesPassed(View view) {
        hideValidationError(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPlaybackStarted() {
        // Playback disables recording, and recording disables play and stop (below), so the
        // recorder never records while playing.
        mAudioBtnRecord.setEnabled(false);
    }

    @Override
    public void onPlaybackFinished() {
        mAudioBtnRecord.setEnabled(true);
    }

    @Override
    public void onRecordingStarted() {
        mAudioBtnPlay.setEnabled(false);
        mAudioBtnStop.setEnabled(false);
    }

    @Override
    public void onAudioTimeChanged(int audioTime) {
        //Do nothing
    }

    @Override
    public void onRecordingFinished() {
        mAudioBtnPlay.setEnabled(true);
        mAudioBtnStop.setEnabled(true);
    }


    public class SubscribeEvent {
    }

    @Subscribe
    public void defaultSubscribe(SubscribeEvent subscribeEvent) {
    }

    @Override
    public void onRetryClicked(EasyVideoPlayer player, Uri source) { /* Empty body */ }

    @Override
    public void onSubmitClicked(EasyVideoPlayer player, Uri source) { /* Empty body */ }

    @Override
    public void onPlayerError(EasyVideoPlayer player, Exception e) { /* Empty body */ }

    @Override
    public void onPlayerStarted(EasyVideoPlayer player) { /* Empty body */ }

    @Override
    public void onPlayerCompleted(EasyVideoPlayer player) { /* Empty body */ }

    @Override
    public void onPlayerPreparing(EasyVideoPlayer player) { /* Empty body */ }

    @Override
    public void onPlayerPrepared(EasyVideoPlayer player) {
        // Starts playback as soon as the source is prepared.
        player.start();
    }

    @Override
    public void onPlayerPaused(EasyVideoPlayer player) { /* Empty body */ }

    @Override
    public void onPlayerReleased() { /* Empty body */ }

    /**
     * Data type and file path go into the Intent at once. Name, email, phone and country id are
     * held in fields and written only by a start method, each of which writes its own subset. The
     * same Intent is reused, so extras put earlier stay in it.
     */
    public static class IntentBuilder {
        public final Activity activity;
        public final Intent intent;
        public int phoneCountryId;

        public String name, email, phone;
        public boolean listingOrNot, resendOrNot;
        public boolean videoCardFlag;
        public final String orderToken;

        public IntentBuilder(Activity activity, String orderToken) {
            this.activity = activity;
            intent = new Intent(activity, DigitalMessageDetailActivity.class);
            this.orderToken = orderToken;
        }


        /**
         * Slide transition: the new screen enters from the right while the caller leaves to the
         * left.
         */
        public final Bundle buildTransitionOptions() {
            return ActivityOptionsCompat.makeCustomAnimation(
                    activity,
                    R.anim.anim_right_in,
                    R.anim.anim_left_out)
                    .toBundle();
        }

        public void startCreate() {
            // create_or_update is false. Email and the listing and resend flags are not written,
            // so the activity reads "" and false for them.
            intent.putExtra("phoneCountryId", phoneCountryId);
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            intent.putExtra("create_or_update", false);
            intent.putExtra("ordertoken", orderToken);

            intent.putExtra("video_card", videoCardFlag);

            activity.startActivity(intent, buildTransitionOptions());
        }

        public void startUpdate() {
            // Writes every field, including email and the listing and resend flags.
            intent.putExtra("create_or_update", true);
            intent.putExtra("name", name);
            intent.putExtra("email", email);
            intent.putExtra("phone", phone);
            intent.putExtra("phoneCountryId", phoneCountryId);
            intent.putExtra("ordertoken", orderToken);

            intent.putExtra("listing_or_not", listingOrNot);
            intent.putExtra("resend_or_not", resendOrNot);

            intent.putExtra("video_card", videoCardFlag);

            activity.startActivity(intent, buildTransitionOptions());
        }

        public void startCardUpdate() {
            // Like startUpdate, but name and email are not written.
            intent.putExtra("create_or_update", true);
            intent.putExtra("phone", phone);
            intent.putExtra("phoneCountryId", phoneCountryId);
            intent.putExtra("ordertoken", orderToken);

            intent.putExtra("listing_or_not", listingOrNot);
            intent.putExtra("resend_or_not", resendOrNot);

            intent.putExtra("video_card", videoCardFlag);

            activity.startActivity(intent, buildTransitionOptions());
        }


        public IntentBuilder setPhoneCountryId(int phoneCountryId) {
            this.phoneCountryId = phoneCountryId;
            return this;
        }

        public IntentBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public IntentBuilder setDataType(int type) {
            intent.putExtra("data_type", type);
            return this;
        }

        public IntentBuilder setFilePath(String filePath) {
            intent.putExtra("file_path", filePath);
            return this;
        }

        public IntentBuilder setName(String name) {
            this.name = name;
            return this;
        }


        public IntentBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public IntentBuilder setVideoCard(boolean videoCard) {
            videoCardFlag = videoCard;
            return this;
        }
    }

    /**
     * The rule is put on the validator only once, guarded by phoneRuleAdded; later country changes
     * only update ValidationConfig's phone rule flag and length. A max length of zero or less
     * turns the check off.
     */
    public final void applyPhoneCountryRule(int phoneMaxLength, TextInputEditText textInputEditText) {
        // Example: a max length of 10 enables the rule at 10 and adds it once; a later country
        // with length 0 only turns the flag off and leaves the rule on the validator.
        if (phoneMaxLength > 0) {
            ValidationConfig.setPhoneRuleEnabled(true);
            ValidationConfig.setPhoneLength(phoneMaxLength);
            if (!phoneRuleAdded) {
                validator.put(textInputEditText, new PhoneNumberRule(1));
                phoneRuleAdded = true;
            }
        } else {
            ValidationConfig.setPhoneRuleEnabled(false);
        }
    }
}
