// A stand-in for Toro (im.ene.toro), which no registry serves.
package im.ene.toro.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import im.ene.toro.PlayerDispatcher;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * A RecyclerView whose view holders may be ToroPlayers. Attached players are initialized with the
 * playback state they had when last detached; when scrolling stops, the first mostly visible
 * player that wants to play is started after the dispatcher's delay and the others are paused.
 */
public class Container extends RecyclerView {

    private final List<ToroPlayer> players = new ArrayList<>();
    private final SparseArray<PlaybackInfo> playbackInfos = new SparseArray<>();
    private PlayerDispatcher playerDispatcher;

    public Container(@NonNull Context context) {
        super(context);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerDispatcher(PlayerDispatcher playerDispatcher) {
        this.playerDispatcher = playerDispatcher;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            ToroPlayer player = (ToroPlayer) holder;
            PlaybackInfo info = playbackInfos.get(holder.getAdapterPosition());
            player.initialize(this, info != null ? info : new PlaybackInfo());
            players.add(player);
            post(this::dispatchPlayback);
        }
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            ToroPlayer player = (ToroPlayer) holder;
            if (holder.getAdapterPosition() != NO_POSITION) {
                playbackInfos.put(holder.getAdapterPosition(), player.getCurrentPlaybackInfo());
            }
            players.remove(player);
            player.release();
        }
        super.onChildDetachedFromWindow(child);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            dispatchPlayback();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ToroPlayer player : new ArrayList<>(players)) {
            player.release();
        }
        players.clear();
        super.onDetachedFromWindow();
    }

    private void dispatchPlayback() {
        ToroPlayer chosen = null;
        for (ToroPlayer player : players) {
            if (player.wantsToPlay() && isMostlyVisible(player.getPlayerView())
                    && (chosen == null || player.getPlayerOrder() < chosen.getPlayerOrder())) {
                chosen = player;
            }
        }
        for (ToroPlayer player : players) {
            if (player != chosen && player.isPlaying()) {
                player.pause();
            }
        }
        if (chosen != null && !chosen.isPlaying()) {
            final ToroPlayer target = chosen;
            int delay = playerDispatcher != null ? playerDispatcher.getDelayToPlay(target) : 0;
            postDelayed(() -> {
                if (players.contains(target) && !target.isPlaying()) {
                    target.play();
                }
            }, Math.max(0, delay));
        }
    }

    /** Picks attached players, as {@link #filterBy(Filter)} asks. */
    public interface Filter {
        boolean accept(@NonNull ToroPlayer player);
    }

    /** The attached players that {@code filter} accepts, in attach order. */
    @NonNull
    public List<ToroPlayer> filterBy(@NonNull Filter filter) {
        List<ToroPlayer> result = new ArrayList<>();
        for (ToroPlayer player : players) {
            if (filter.accept(player)) {
                result.add(player);
            }
        }
        return result;
    }

    private static boolean isMostlyVisible(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect visible = new Rect();
        if (!view.getLocalVisibleRect(visible)) {
            return false;
        }
        return visible.width() * (long) visible.height() >= 0.75 * view.getWidth() * view.getHeight();
    }
}
