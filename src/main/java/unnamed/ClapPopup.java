package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Full-screen dialog that plays one celebrity video. The owner pauses and resumes it with its own
 * lifecycle; the player is released when the dialog is dismissed.
 */
public class ClapPopup extends Dialog {

    private final PlayerView playerView;
    private ExoPlayer player;

    public ClapPopup(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerView = new PlayerView(context);
        playerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(playerView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        setCancelable(true);
    }

    /** Opens the dialog and starts the video at {@code videoUrl}; an empty URL opens nothing. */
    public void show(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        release();
        player = new ExoPlayer.Builder(getContext()).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.setPlayWhenReady(true);
        player.prepare();
        show();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && isShowing()) {
            player.play();
        }
    }

    /** Releases the player; the owner may set its own dismiss listener, so this is not one. */
    @Override
    public void dismiss() {
        release();
        super.dismiss();
    }

    private void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
