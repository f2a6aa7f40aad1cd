package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Records a video message with the device's camera app (MediaStore.ACTION_VIDEO_CAPTURE) for a
 * fragment; the fragment gets the video's address in onActivityResult under the request code
 * given to {@link #start}. The camera app honours the duration limit, the quality and the camera
 * facing; the look-and-feel settings (colours, labels, aspect ratio, frame rate, bit rate, retry
 * handling) are kept for a recorder of the app's own and have no effect with the camera app.
 */
public final class VideoRecorderBuilder {
    private static final String TAG = "VideoRecorderBuilder";
    private static final String EXTRA_USE_FRONT_CAMERA = "android.intent.extras.CAMERA_FACING";

    private final Fragment fragment;
    private boolean autoSubmit = true;
    private File saveDirectory;
    private int primaryColor;
    private int qualityProfile = CamcorderProfile.QUALITY_HIGH;
    private int audioBitRate;
    private int maxDurationSeconds = -1;
    private boolean allowRetry = true;
    private int frameRate;
    private boolean defaultToFrontCamera;
    private boolean showPortraitWarning;
    private boolean retryExits;
    private float preferredAspectRatio;
    private int retryLabel;
    private int confirmLabel;
    private boolean legacyCamera;

    public VideoRecorderBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public VideoRecorderBuilder setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
        return this;
    }

    public VideoRecorderBuilder setSaveDirectory(File saveDirectory) {
        this.saveDirectory = saveDirectory;
        return this;
    }

    public VideoRecorderBuilder setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    /** A CamcorderProfile quality constant. */
    public VideoRecorderBuilder setQualityProfile(int qualityProfile) {
        this.qualityProfile = qualityProfile;
        return this;
    }

    public VideoRecorderBuilder setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
        return this;
    }

    /** Longest video in seconds; 0 or less means no limit. */
    public VideoRecorderBuilder setMaxDurationSeconds(int maxDurationSeconds) {
        this.maxDurationSeconds = maxDurationSeconds;
        return this;
    }

    public VideoRecorderBuilder setAllowRetry(boolean allowRetry) {
        this.allowRetry = allowRetry;
        return this;
    }

    public VideoRecorderBuilder setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public VideoRecorderBuilder setDefaultToFrontCamera(boolean defaultToFrontCamera) {
        this.defaultToFrontCamera = defaultToFrontCamera;
        return this;
    }

    public VideoRecorderBuilder setShowPortraitWarning(boolean showPortraitWarning) {
        this.showPortraitWarning = showPortraitWarning;
        return this;
    }

    public VideoRecorderBuilder setRetryExits(boolean retryExits) {
        this.retryExits = retryExits;
        return this;
    }

    public VideoRecorderBuilder setPreferredAspectRatio(float preferredAspectRatio) {
        this.preferredAspectRatio = preferredAspectRatio;
        return this;
    }

    public VideoRecorderBuilder setRetryLabel(int retryLabel) {
        this.retryLabel = retryLabel;
        return this;
    }

    public VideoRecorderBuilder setConfirmLabel(int confirmLabel) {
        this.confirmLabel = confirmLabel;
        return this;
    }

    /** Asks for the old camera API (some devices record badly with the new one). */
    public VideoRecorderBuilder useLegacyCamera() {
        this.legacyCamera = true;
        return this;
    }

    public Intent buildIntent() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (this.maxDurationSeconds > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, this.maxDurationSeconds);
        }
        boolean high = this.qualityProfile == CamcorderProfile.QUALITY_HIGH
                || this.qualityProfile == CamcorderProfile.QUALITY_1080P
                || this.qualityProfile == CamcorderProfile.QUALITY_720P;
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, high ? 1 : 0);
        intent.putExtra(EXTRA_USE_FRONT_CAMERA, this.defaultToFrontCamera ? 1 : 0);
        return intent;
    }

    /** Opens the camera app; without one nothing happens. */
    public void start(int requestCode) {
        try {
            this.fragment.startActivityForResult(buildIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no camera app to record a video", e);
        }
    }
}
