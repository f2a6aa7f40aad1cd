// A stand-in for EasyVideoPlayer (com.afollestad.easyvideoplayer), which no registry serves.
package com.afollestad.easyvideoplayer;

import android.net.Uri;

/** Events of an EasyVideoPlayer. */
public interface EasyVideoCallback {
    void onPlayerPreparing(EasyVideoPlayer player);

    void onPlayerPrepared(EasyVideoPlayer player);

    void onPlayerStarted(EasyVideoPlayer player);

    void onPlayerPaused(EasyVideoPlayer player);

    void onPlayerCompleted(EasyVideoPlayer player);

    void onPlayerError(EasyVideoPlayer player, Exception e);

    void onPlayerReleased();

    void onRetryClicked(EasyVideoPlayer player, Uri source);

    void onSubmitClicked(EasyVideoPlayer player, Uri source);
}
