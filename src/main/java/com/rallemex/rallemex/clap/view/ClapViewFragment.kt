/*
 * Shows a clap loaded from the link argument: a video plus the person's name, role, image and
 * reason text, a button to their profile and a share action. onViewCreated asks the view model for
 * the clap. When the clap arrives, the video URL is stored and the ExoPlayer is built. The player
 * is created in onStart and onResume and released in onPause and onStop. Position, window index
 * and playWhenReady are saved on release and restored on the next build, so playback picks up
 * where it stopped. Without a link the screen navigates back at once.
 */
package com.rallemex.rallemex.clap.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rallemex.lolaflora.R
import com.seltavel.core.CoreFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import unnamed.ClapViewModel
import unnamed.FragmentArgumentsUtils
import unnamed.ShareUtils
import unnamed.VideoCache
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player

class ClapViewFragment : CoreFragment() {

    companion object {
        fun newInstance(activity_id: String, link: String?, querystring: String?): ClapViewFragment {
            return FragmentArgumentsUtils.withArguments(
                ClapViewFragment(),
                "activity_id" to activity_id,
                "link" to link,
                "querystring" to querystring)
        }

        /**
         * Sets the player's height to 1.1 times its measured width, so a width of 400 px gives a
         * height of 440 px. The cast requires the player's layout params to be
         * FrameLayout.LayoutParams.
         */
        private fun adjustVideoHeight(fragment: ClapViewFragment) {
            fragment.view?.findViewById<PlayerView>(R.id.videoPlayer)?.let { p ->
                p.layoutParams = (p.layoutParams as FrameLayout.LayoutParams).apply {
                    val w = p.measuredWidth
                    height = (1.1 * w).toInt()
                }
            }
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var player: SimpleExoPlayer? = null
    private var playWhenReady = false
    private var position: Long = 0
    private var windowIndex = 0

    private var videoUrl: String? = null

    private val viewModel: ClapViewModel by lazy {
        viewModel(ClapViewModel::class, viewModelFactory)
    }

    private val link by lazy {
        arguments?.getString("link", "").orEmpty()
    }

    override fun layout(): Int? = R.layout.fragment_clap_view

    override fun screenName(): String? = "Video Detail"

    override fun isClapScreen(): Boolean = true

    private fun initializePlayer() {
        // Before the clap has supplied a URL, calls from onStart and onResume do nothing; the
        // observer calls this again once videoUrl is set.
        val videoUrl = this.videoUrl ?: return
        // Both onStart and onResume call this, so a player is only built when none exists.
        if (player == null) {
            val videoFactory = VideoCache.Factory
            player = videoFactory.createPlayer(requireContext()).also {
                requireView().findViewById<PlayerView>(R.id.videoPlayer).player = it
                val mediaSource = videoFactory.createMediaSource(requireContext(), videoUrl, true)
                it.setPlayWhenReady(playWhenReady)
                it.prepare(mediaSource, true, false)
                // Restores the saved window and position, which are both 0 on the first build.
                it.seekTo(windowIndex, position)
            }
        }
        val player = player!!
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(whenReady: Boolean, playbackState: Int) {
                // playback reached the end: rewind and pause
                if (playbackState == 4) {
                    this@ClapViewFragment.player!!.seekTo(0L)
                    this@ClapViewFragment.player!!.setPlayWhenReady(false)
                }
            }
            // Swaps the play button's icon between pause and play to match the actual playing
            // state.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                requireView().apply {
                    if (isPlaying) findViewById<ImageView>(R.id.videoPlay).setImageResource(R.drawable.vc_video_pause)
                    else findViewById<ImageView>(R.id.videoPlay).setImageResource(R.drawable.vc_video_play)
                }
            }
        })
    }

    /**
     * Saves the state before release so initializePlayer can restore it. Clearing player makes the
     * second of the onPause/onStop calls a no-op and lets the next start build a fresh player.
     */
    private fun releasePlayer() {
        player?.let {
            position = it.getCurrentPosition()
            windowIndex = it.getCurrentWindowIndex()
            playWhenReady = it.getPlayWhenReady()
            it.release()
        }
        player = null
    }

    override fun onPause() {
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onViewCreated() {
        // The link is empty when the argument is missing or null.
        if (link.isEmpty()) {
            pressBack()
            return
        }
        viewModel.getView(link)
        // Posting delays the resize until after layout, so that measuredWidth holds a real value.
        requireView().findViewById<FrameLayout>(R.id.videoContainer).post { adjustVideoHeight(this) }
        observe(viewModel.clap) { response ->
            response?.let {
                requireView().findViewById<TextView>(R.id.reasonText).apply {
                    text = it.reasonText
                    visibility = if (it.reasonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.celebrityName).text = it.celebrityName
                requireView().findViewById<TextView>(R.id.celebrityRole).text = it.celebrityJob
                requireView().findViewById<SimpleDraweeView>(R.id.img).setImageURI(it.celebrityImageUrl)
                requireView().findViewById<MaterialButton>(R.id.goDetail).setOnClickListener { _ ->
                    route(it.celebrityProfileUrl)
                }
                // The URL is stored before initializePlayer runs, because that method returns
                // early while videoUrl is null.
                videoUrl = response.videoUrl
                initializePlayer()
                requireView().findViewById<ImageView>(R.id.videoPlay).setOnClickListener {
                    // Flips playWhenReady: a paused player starts, and a playing one pauses.
                    player?.apply { setPlayWhenReady(player?.getPlayWhenReady() == false) }
                }
                // Builds the share text from the clap_share string resource, filled in with the
                // person's name and the share link.
                requireView().findViewById<MaterialButton>(R.id.share).setOnClickListener { _ ->
                    ShareUtils.shareText(context, getString(
                        R.string.clap_share,
                        it.celebrityName,
                        it.shareLink
                    ))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
