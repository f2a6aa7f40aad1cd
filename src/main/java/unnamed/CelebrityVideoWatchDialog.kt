/*
 * Shows one celebrity video in a bottom sheet that opens fully expanded. An ExoPlayer streams the
 * video's path, shown alongside either the celebrity details or an HTML template text, plus an
 * optional chip for marking the video selected. Arguments are read in onViewCreated, which fills
 * video; initPlayer does nothing until then. Lifecycle callbacks build the player on start or
 * resume and release it on pause or stop. releasePlayer saves the position, window and play intent
 * in fields that the next initPlayer restores. Chip taps are reported to the parent fragment only
 * when it implements OnCheckedListener.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.base.views.FrescoImageView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CelebrityVideoModel
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip

class CelebrityVideoWatchDialog : BottomSheetDialogFragment() {

    /**
     * Set only while resumed, and only when the parent fragment implements OnCheckedListener; it
     * is cleared in onPause, so chip taps while paused report to no one.
     */
    private var listener: OnCheckedListener? = null
    private var video: CelebrityVideoModel? = null

    private var player: SimpleExoPlayer? = null
    /**
     * Playback state saved by releasePlayer and applied by initPlayer to the next player, so
     * pausing and resuming continues from the same point; the defaults start at window 0, position
     * 0, paused.
     */
    private var playbackPosition = 0L
    private var playWhenReady = false
    private var windowIndex: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Auto peek height together with skipCollapsed means the sheet is shown expanded and, when
        // dragged down, hides instead of stopping in a collapsed state.
        d.behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        d.behavior.skipCollapsed = true
        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = true
        return inflater.inflate(R.layout.fragment_celebrity_video_watch, container, false)
    }

    override fun onPause() {
        listener = null
        releasePlayer()
        super.onPause()
    }

    /**
     * The player is rebuilt here because onPause released it; when onStart already built one,
     * initPlayer skips its build branch.
     */
    override fun onResume() {
        super.onResume()

        val fragment = parentFragment
        if (fragment is OnCheckedListener)
            listener = fragment
        initPlayer()
    }

    override fun onStart() {
        super.onStart()
        initPlayer()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with false hides the chip when the flag is false or missing, but leaves it
        // shown when there are no arguments at all, since null == false is false.
        if (arguments?.getBoolean("checkable") == false) {
            view.findViewById<Chip>(R.id.videoChip).isVisible = false
        }
        video = arguments?.getParcelable("video")
        // Without a video argument none of these views is filled, and initPlayer returns early, so
        // no player is ever created.
        video?.let { video ->
            view.findViewById<FrescoImageView>(R.id.celebrityImage).setImageUrl(video.celebrityImage)
            view.findViewById<TextView>(R.id.celebrityName).text = video.celebrityName
            view.findViewById<TextView>(R.id.senderReceiverName).text = "${video.receiverName} & ${video.senderName} ${video.videoTypeValue}"
            view.findViewById<Chip>(R.id.videoChip).isChecked = video.selected
            // The label is set from the stored selected state before any tap, so it matches the
            // chip's checked state on first show.
            updateChipText(view.findViewById<Chip>(R.id.videoChip).isChecked)
            // For a checkable chip the checked state toggles before this listener runs, so
            // isChecked here is already the new value; the video id goes out as the position
            // argument.
            view.findViewById<Chip>(R.id.videoChip).setOnClickListener {
                updateChipText(view.findViewById<Chip>(R.id.videoChip).isChecked)
                listener?.onCheckedChanged(video.id, view.findViewById<Chip>(R.id.videoChip).isChecked)
            }

        }

        // A non-empty template hides the name and sender lines and shows the template rendered as
        // HTML instead; an empty or absent one leaves the lines set above.
        arguments?.getString("template")?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.celebrityName).isVisible = false
                view.findViewById<TextView>(R.id.senderReceiverName).isVisible = false
                // The flags overload of Html.fromHtml exists only from API 24 (N); older devices
                // use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.findViewById<TextView>(R.id.senderMultiText).text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    view.findViewById<TextView>(R.id.senderMultiText).text = Html.fromHtml(it)
                }
                view.findViewById<TextView>(R.id.senderMultiText).isVisible = true
            }
        }
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * view!! needs the fragment's view to exist, which holds for both callers: onViewCreated and
     * the chip's click listener.
     */
    private fun updateChipText(isChecked: Boolean) {
        view!!.findViewById<Chip>(R.id.videoChip).setText(if (isChecked) R.string.celebrity_video_selected else R.string.celebrity_video_unselected)
    }

    private fun initPlayer() {
        if (video == null) return
        // A player left from an earlier call is reused; only a released or never-built player
        // leads to a new build and media setup.
        if (player == null) {
            player = SimpleExoPlayer.Builder(requireContext(), VideoCache.RendererFactory(requireContext()))
                    .setTrackSelector(DefaultTrackSelector(requireContext()))
                    .setLoadControl(DefaultLoadControl())
                    .build()

            view!!.findViewById<PlayerView>(R.id.videoPlayer).player = player
            view!!.findViewById<PlayerControlView>(R.id.videoController).player = player
            // A timeout of 0 keeps the control view from hiding itself after inactivity.
            view!!.findViewById<PlayerControlView>(R.id.videoController).showTimeoutMs = 0

            val mediaSource =
                    ProgressiveMediaSource.Factory(com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory("android"), VideoCache.DefaultExtractorsFactory())
                            .createMediaSource(Uri.parse(video!!.path))
            player!!.playWhenReady = playWhenReady
            // Preparing with the position reset discards any earlier position, so the seek that
            // follows is what restores the saved window and position.
            player!!.prepare(mediaSource, true, false)

            player!!.seekTo(windowIndex, playbackPosition)
        }
        player!!.addListener(object : Player.Listener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4 is the ended state: rewind and stay paused
                if (playbackState == 4) {
                    player!!.seekTo(0L)
                    player!!.playWhenReady = false
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // progress bar colour follows the playing state
                view!!.findViewById<PlayerControlView>(R.id.videoController)
                        .findViewById<DefaultTimeBar>(R.id.exo_progress)
                        .setPlayedColor(
                                androidx.core.content.ContextCompat.getColor(requireContext(), if (isPlaying) R.color.cs_grey_dark else R.color.color_green_normal))
                // The image is shown only when paused at position 0, either before the first play
                // or after the ended handler rewinds; when paused mid-video it stays hidden.
                if (isPlaying) {
                    view!!.findViewById<FrescoImageView>(R.id.celebrityImage).isVisible = false
                } else {
                    // Elvis binds tighter than ==, so a null player counts as position 0 and shows
                    // the image.
                    if (player?.currentPosition ?: 0L == 0L) {
                        view!!.findViewById<FrescoImageView>(R.id.celebrityImage).isVisible = true
                    } else {
                        view!!.findViewById<FrescoImageView>(R.id.celebrityImage).isVisible = false
                    }
                }
            }
        })
    }

    private fun releasePlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            windowIndex = exoPlayer.currentWindowIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        player = null
    }

    /**
     * Implemented by the parent fragment; position receives the video's id and isChecked the
     * chip's state after the tap.
     */
    interface OnCheckedListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }

    companion object Factory {
        /**
         * The keys video, checkable and template match what onViewCreated reads; checkable
         * defaults to false, which hides the chip.
         */
        fun newInstance(video: CelebrityVideoModel, checkable: Boolean = false, template: String? = null) = FragmentArgumentsUtils.withArguments(CelebrityVideoWatchDialog(),
                "video" to video, "checkable" to checkable, "template" to template)
    }
}
