/*
 * Shows a list of HighlightClap items as rows holding a title, a detail text and a video player.
 * Each view holder implements ToroPlayer: initialize lazily builds an ExoPlayer for the row's
 * video URL, play and pause only flip playWhenReady, getCurrentPlaybackInfo captures window and
 * position so a later initialize can seek back, and release frees the player. The openOnItemClick
 * flag, fixed at construction, chooses whether a tap on the whole row toggles playback, or a play
 * button toggles it and the detail text opens the item through onHighlightClick.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.ToroPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.HighlightClap;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

public final class HighlightAdapter extends RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder> {
    /**
     * Final, so every holder bound by this adapter always takes the same branch in bind.
     */
    public final boolean openOnItemClick;
    /**
     * May be null; openDetail then does nothing.
     */
    public final Function1<HighlightClap, Unit> onHighlightClick;
    public final Function1<String, Unit> onUrlClick;
    /**
     * Backing list read by position in onBindViewHolder; only submitList replaces its contents.
     */
    public final ArrayList<HighlightClap> items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Default-argument bridge: when mask bit 4 is set the highlight callback becomes null, so mask
     * 4 yields an adapter whose detail taps do nothing.
     */
    public HighlightAdapter(boolean z, Function1 function1, Function1 function12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, function1, (i & 4) != 0 ? null : function12);
    }

    public HighlightAdapter(boolean openOnItemClick, Function1<? super String, Unit> onClick, Function1<? super HighlightClap, Unit> onHighlightClick) {
        // The URL callback is rejected if null, while the highlight callback is stored without a
        // check.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.openOnItemClick = openOnItemClick;
        this.onUrlClick = (Function1<String, Unit>) onClick;
        this.onHighlightClick = (Function1<HighlightClap, Unit>) onHighlightClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(HighlightViewHolder highlightViewHolder, int i) {
        Intrinsics.checkNotNullParameter(highlightViewHolder, "holder");
        // The position comes from RecyclerView and must lie within items.
        HighlightClap highlightClap = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(highlightClap, "items[position]");
        highlightViewHolder.bind(highlightClap);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public HighlightViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_clap_highlighted, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …ghlighted, parent, false)");
        return new HighlightViewHolder(inflate);
    }

    public final void submitList(List<HighlightClap> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Replaces all items and redraws every row rather than computing a diff; an empty list
        // leaves an empty adapter.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final class HighlightViewHolder extends RecyclerView.ViewHolder implements ToroPlayer {
        public final AspectRatioFrameLayout container;
        public final TextView detailView;
        public final View itemView;
        public final ImageView playButton;
        /**
         * Null until initialize creates it and again after release.
         */
        public SimpleExoPlayer player;
        public final PlayerView playerView;
        public final TextView titleView;
        /**
         * Set by bind and read by initialize, where a null URL becomes an empty string.
         */
        public String videoUrl;

        /**
         * Always false, so initialize creates each player with playWhenReady off and playback
         * starts only through play.
         */
        @Override // unnamed.ToroPlayer
        public boolean wantsToPlay() {
            return false;
        }

        /**
         * Orders players by current adapter position.
         */
        @Override // unnamed.ToroPlayer
        public int getPlayerOrder() {
            return getAdapterPosition();
        }

        /**
         * Looks up child views once so each bind reuses them.
         */
        public HighlightViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.titleView = (TextView) view.findViewById(butterknife.R.id.title);
            this.container = (AspectRatioFrameLayout) view.findViewById(com.seltavel.ani.R.id.container);
            this.detailView = (TextView) view.findViewById(R.id.detail);
            this.playerView = (PlayerView) view.findViewById(R.id.videoPlayer);
            this.playButton = (ImageView) view.findViewById(R.id.videoPlay);
        }

        /**
         * False when no player exists yet or after release.
         */
        @Override // unnamed.ToroPlayer
        public boolean isPlaying() {
            SimpleExoPlayer player = this.player;
            if (player != null) {
                return player.isPlaying();
            }
            return false;
        }

        /**
         * Does nothing before initialize or after release; with a player it only sets
         * playWhenReady, leaving preparation to initialize.
         */
        @Override // unnamed.ToroPlayer
        public void play() {
            SimpleExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }

        /**
         * Nulling the field lets a later initialize build a fresh player instead of reusing a
         * released one.
         */
        @Override // unnamed.ToroPlayer
        public void release() {
            SimpleExoPlayer player = this.player;
            if (player != null) {
                Intrinsics.checkNotNull(player);
                player.release();
                this.player = null;
            }
        }

        @Override // unnamed.ToroPlayer
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(playbackInfo, "playbackInfo");
            // A player is created only once per holder; repeated initialize calls keep the
            // existing player and only apply the seek below.
            if (this.player == null) {
                SimpleExoPlayer newPlayer = VideoCache.Factory.createPlayer(this.itemView.getContext());
                this.playerView.setPlayer(newPlayer);
                VideoCache.Factory factory = VideoCache.Factory;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                String str = this.videoUrl;
                if (str == null) {
                    str = "";
                }
                MediaSource factory2 = factory.createMediaSource(context, str, true);
                // The new player starts paused because wantsToPlay is false.
                newPlayer.setPlayWhenReady(wantsToPlay());
                // ExoPlayer's prepare with resetPosition true and resetState false; the seek below
                // then restores any saved position.
                newPlayer.prepare(factory2, true, false);
                this.player = newPlayer;
            }
            // A resume window of -1 skips the seek; otherwise, for example, window 0 with position
            // 5000 seeks 5000 ms into the first window.
            if (playbackInfo.getResumeWindow() != -1) {
                SimpleExoPlayer player = this.player;
                Intrinsics.checkNotNull(player);
                player.seekTo(playbackInfo.getResumeWindow(), playbackInfo.getResumePosition());
            }
        }

        @Override // unnamed.ToroPlayer
        public PlaybackInfo getCurrentPlaybackInfo() {
            PlaybackInfo playbackInfo;
            // Without a player a PlaybackInfo with its default values is returned, so no position
            // is recorded.
            if (this.player != null) {
                playbackInfo = new PlaybackInfo();
                SimpleExoPlayer player = this.player;
                Intrinsics.checkNotNull(player);
                playbackInfo.setResumeWindow(player.getCurrentWindowIndex());
                SimpleExoPlayer player2 = this.player;
                Intrinsics.checkNotNull(player2);
                playbackInfo.setResumePosition(player2.getCurrentPosition());
            } else {
                playbackInfo = new PlaybackInfo();
            }
            return playbackInfo;
        }

        @Override // unnamed.ToroPlayer
        public View getPlayerView() {
            PlayerView playerView = this.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "videoPlayer");
            return playerView;
        }

        /**
         * Runs on every rebind and resets the video URL, styling and listeners for the new item;
         * it does not touch the player, so a new URL takes effect only when initialize next
         * creates one.
         */
        public final void bind(HighlightClap highlightClap) {
            Intrinsics.checkNotNullParameter(highlightClap, "highlightClap");
            this.videoUrl = highlightClap.getVideoUrl();
            // 0.5625 is 9/16, a portrait 9:16 frame, since the ratio is width over height.
            this.container.setAspectRatio(0.5625f);
            // The rounded outline trims the video only because clipping to the outline is switched
            // on next.
            this.playerView.setOutlineProvider(new RoundedOutlineProvider());
            this.playerView.setClipToOutline(true);
            // The play button starts hidden in both branches.
            this.playButton.setVisibility(View.GONE);
            this.playerView.setUseController(true);
            this.playerView.showController();
            this.playerView.setControllerAutoShow(true);
            // When true, the detail text shows the role and a tap anywhere on the row toggles
            // playback.
            if (HighlightAdapter.this.openOnItemClick) {
                this.detailView.setText(highlightClap.getRole());
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        HighlightAdapter.HighlightViewHolder.togglePlayback(HighlightAdapter.HighlightViewHolder.this, view);
                    }
                });
            } else {
                // Otherwise the play button toggles playback and the detail text, set to a fixed
                // string, opens the item.
                this.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        HighlightAdapter.HighlightViewHolder.togglePlaybackFromButton(HighlightAdapter.HighlightViewHolder.this, view);
                    }
                });
                this.detailView.setText(R.string.video_detail);
                this.detailView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        // Captures this bind's clap, so a recycled holder opens the item it
                        // currently shows.
                        HighlightAdapter.HighlightViewHolder.openDetail(HighlightAdapter.this, highlightClap, view);
                    }
                });
            }
            // The title is set in both branches from the reason text.
            this.titleView.setText(highlightClap.getReasonText());
        }

        /**
         * Keeps the player and its position and only clears playWhenReady, so play resumes where
         * it stopped.
         */
        @Override // unnamed.ToroPlayer
        public void pause() {
            SimpleExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        /**
         * Pauses when playing and plays otherwise; the clicked view is not used.
         */
        public static final void togglePlayback(HighlightViewHolder highlightViewHolder, View view) {
            Intrinsics.checkNotNullParameter(highlightViewHolder, "this$0");
            if (highlightViewHolder.isPlaying()) {
                highlightViewHolder.pause();
            } else {
                highlightViewHolder.play();
            }
        }

        /**
         * Same toggle, wired to the play button instead of the whole row.
         */
        public static final void togglePlaybackFromButton(HighlightViewHolder highlightViewHolder, View view) {
            Intrinsics.checkNotNullParameter(highlightViewHolder, "this$0");
            if (highlightViewHolder.isPlaying()) {
                highlightViewHolder.pause();
            } else {
                highlightViewHolder.play();
            }
        }

        /**
         * Passes the bound clap to onHighlightClick; a null callback makes the tap a no-op.
         */
        public static final void openDetail(HighlightAdapter highlightAdapter, HighlightClap highlightClap, View view) {
            Intrinsics.checkNotNullParameter(highlightAdapter, "this$0");
            Intrinsics.checkNotNullParameter(highlightClap, "$highlightClap");
            Function1 function1 = highlightAdapter.onHighlightClick;
            if (function1 != null) {
                function1.invoke(highlightClap);
            }
        }
    }
}
