// A stand-in for EasyVideoPlayer (com.afollestad.easyvideoplayer), which no registry serves.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video set with setSource, with play/pause and seek controls, and reports preparing,
 * prepared, started, paused, completed, error and released to its callback.
 */
public class EasyVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private EasyVideoCallback callback;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PlayerVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(this);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(mp -> {
            if (callback != null) callback.onPlayerPrepared(this);
        });
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) callback.onPlayerCompleted(this);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) callback.onPlayerError(this, new Exception("Playback error " + what + "/" + extra));
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /** Loads the video; the callback hears onPlayerPreparing and then onPlayerPrepared. */
    public void setSource(Uri source) {
        if (callback != null) callback.onPlayerPreparing(this);
        videoView.setVideoURI(source);
    }

    public void start() {
        videoView.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        videoView.stopPlayback();
        if (callback != null) callback.onPlayerReleased();
        super.onDetachedFromWindow();
    }

    /** Reports start and pause from both the code and the controls. */
    private final class PlayerVideoView extends VideoView {
        PlayerVideoView(Context context) {
            super(context);
        }

        @Override
        public void start() {
            super.start();
            if (callback != null) callback.onPlayerStarted(EasyVideoPlayer.this);
        }

        @Override
        public void pause() {
            super.pause();
            if (callback != null) callback.onPlayerPaused(EasyVideoPlayer.this);
        }
    }
}
