/*
 * Wraps one MediaRecorder and one MediaPlayer around a single file, so that only one of recording
 * or playing runs at a time: startRecording stops playback first, and play refuses while
 * recording. A non-null field is what marks each mode, so each stop method clears its field before
 * releasing. The ticker reposts itself each second only while a mode is on. Ticks and callbacks
 * run through a main-looper Handler, and the Builder fixes the file, the limit, the callback and
 * the fallback source.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message into a file of the cache directory and plays it (or a message on the
 * web) back. Recording stops by itself after the maximum duration. Progress is reported to the
 * {@link Callback} on the main thread.
 */
public final class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    /**
     * The name is fixed, so instances built on the same directory record over, and play, the same
     * file.
     */
    private static final String FILE_NAME = "digital_message_audio.m4a";

    /** What the screen is told while recording and playing. */
    public interface Callback {
        void onRecordingStarted();

        void onRecordingFinished();

        void onPlaybackStarted();

        void onPlaybackFinished();

        /** Seconds recorded or played so far. */
        void onAudioTimeChanged(int audioTime);
    }

    private final File audioFile;
    private final int maxDurationSeconds;
    private final Callback callback;
    private final String sourcePath;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Whole seconds since recording or playback began; startTicking resets it to 0.
     */
    private int elapsedSeconds;
    /**
     * Fires once a second. With a 60-second limit, the sixtieth tick reports 60 and stops the
     * recording. Otherwise it reposts while either field is set, so the chain ends once both are
     * null.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            notifyTime(elapsedSeconds);
            if (isRecording() && maxDurationSeconds > 0 && elapsedSeconds >= maxDurationSeconds) {
                stopRecording();
            } else if (isRecording() || isPlaying()) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private AudioRecorder(Builder builder) {
        this.audioFile = new File(builder.directory, FILE_NAME);
        this.maxDurationSeconds = builder.maxDurationSeconds;
        this.callback = builder.callback;
        this.sourcePath = builder.sourcePath;
    }

    /** The recorded file (it may not exist yet). */
    public File getAudioFile() {
        return this.audioFile;
    }

    public boolean isRecording() {
        return this.recorder != null;
    }

    public boolean isPlaying() {
        return this.player != null;
    }

    public void startRecording() {
        if (isRecording()) {
            return;
        }
        // A running playback is stopped before the recorder takes the microphone and the file.
        stopPlaying();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (this.maxDurationSeconds > 0) {
                // MediaRecorder takes the limit in milliseconds, so 60 becomes 60000.
                mediaRecorder.setMaxDuration(this.maxDurationSeconds * 1000);
            }
            mediaRecorder.setOutputFile(this.audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "recording could not start", e);
            // The field stays null, so isRecording stays false and no callback fires.
            mediaRecorder.release();
            return;
        }
        this.recorder = mediaRecorder;
        startTicking();
        if (this.callback != null) {
            this.callback.onRecordingStarted();
        }
    }

    public void stopRecording() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder == null) {
            return;
        }
        // Clearing the field first makes isRecording false before the callback runs and keeps the
        // ticker from rescheduling.
        this.recorder = null;
        this.handler.removeCallbacks(this.ticker);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after starting leaves no usable recording.
            Log.w(TAG, "recording stopped without data", e);
            // With the file gone, play falls back to the source path.
            this.audioFile.delete();
        } finally {
            mediaRecorder.release();
        }
        if (this.callback != null) {
            this.callback.onRecordingFinished();
        }
    }

    /** Plays the recording, or the message given as source when nothing was recorded. */
    public void play() {
        if (isPlaying() || isRecording()) {
            return;
        }
        // An existing recording wins over the source path; a null or empty result leaves nothing
        // to play.
        String source = this.audioFile.exists() ? this.audioFile.getAbsolutePath() : this.sourcePath;
        if (source == null || source.isEmpty()) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnCompletionListener(mp -> stopPlaying());
            mediaPlayer.setOnPreparedListener(mp -> {
                // A player that is no longer current, because stopPlaying cleared it or a later
                // play replaced it, is not started.
                if (this.player != mp) {
                    return;
                }
                mp.start();
                startTicking();
                if (this.callback != null) {
                    this.callback.onPlaybackStarted();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "playback could not start", e);
            mediaPlayer.release();
            return;
        }
        // Set before preparation ends, so a second play call returns early while this one is still
        // preparing.
        this.player = mediaPlayer;
    }

    public void stopPlaying() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer == null) {
            return;
        }
        // As in stopRecording, the field is cleared before release so the ticker does not repost.
        this.player = null;
        this.handler.removeCallbacks(this.ticker);
        try {
            mediaPlayer.stop();
        } catch (RuntimeException ignored) {
            // Already stopped.
        } finally {
            mediaPlayer.release();
        }
        if (this.callback != null) {
            this.callback.onPlaybackFinished();
        }
    }

    private void startTicking() {
        this.elapsedSeconds = 0;
        notifyTime(0);
        // Removing a pending tick first keeps a single one-second chain running.
        this.handler.removeCallbacks(this.ticker);
        this.handler.postDelayed(this.ticker, 1000L);
    }

    private void notifyTime(int seconds) {
        if (this.callback != null) {
            this.callback.onAudioTimeChanged(seconds);
        }
    }

    public static final class Builder {
        private final File directory;
        /**
         * Defaults: 0 means no limit, a null callback reports nothing, and a null source path
         * gives play nothing until a recording exists.
         */
        private int maxDurationSeconds;
        private Callback callback;
        private String sourcePath;

        /** @param directory where the recording is kept, e.g. the cache directory */
        public Builder(File directory) {
            this.directory = directory;
        }

        /** Longest recording in seconds; 0 or less means no limit. */
        public Builder setMaxDuration(int seconds) {
            this.maxDurationSeconds = seconds;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** A message to play while nothing was recorded (a web address or a file path). */
        public Builder setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
            return this;
        }

        public AudioRecorder build() {
            return new AudioRecorder(this);
        }
    }
}
