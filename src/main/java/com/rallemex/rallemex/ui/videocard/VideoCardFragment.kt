/*
 * Shows a video card screen whose button either opens video playback through a permission check
 * or, when the stored settings report an AR version above 2.6.3, shows an update dialog first.
 * Stories load from the view model once the fragment starts. Each non-empty list, observed on the
 * view lifecycle, builds a StoryPeekController with a list listener and peek callbacks. The
 * callbacks keep the storyActive flag, which pause, resume, back press and list refresh read to
 * drive the controller. Tearing down the view binding dismisses and drops the controller, so later
 * null-safe calls on it do nothing.
 */
package com.rallemex.rallemex.ui.videocard

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.StoryModel
import com.seltavel.util.openAppStore
import com.seltavel.widget.story.StoryContainerView
import com.seltavel.widget.story.StoryListView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import unnamed.BackPressSupport.BackPressHandler
import unnamed.BaseFragment
import unnamed.CountryAndLanguagePreferences
import unnamed.FragmentVideoCardBinding
import unnamed.StoryPeekController
import unnamed.StoryPeekController.PeekListener
import unnamed.VideoCardViewModel
import unnamed.onRequestPermissionsResult
import unnamed.startVideoPlaybackWithPermissionCheck
import unnamed.viewBinding

class VideoCardFragment : BaseFragment(R.layout.fragment_video_card), BackPressHandler {
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    private val binding: FragmentVideoCardBinding by viewBinding({ fragment: androidx.fragment.app.Fragment ->
        FragmentVideoCardBinding.bind(fragment.requireView())
    }) {
        /* release the story controller together with the view */
        storyHelper?.dismiss()
        // Nulling the field makes every storyHelper call in this class a no-op until showStories
        // builds a new controller.
        storyHelper = null
    }

    /**
     * Scoped to this fragment, so loadStories and the stories data outlive view recreation while
     * the fragment lives.
     */
    private val viewModel by viewModels<VideoCardViewModel> { viewModelFactory }

    /**
     * Injected field; it must be set before the update button is tapped, since reading an
     * uninitialized lateinit var throws.
     */
    @Inject
    lateinit var spHelper: CountryAndLanguagePreferences
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    private var storyHelper: StoryPeekController? = null
    /**
     * True between onPeekStart and onPeekEnd; refresh, onPause, onResume and onBackPressed read it
     * to decide whether the controller needs driving.
     */
    private var storyActive: Boolean = false
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    /**
     * Receives story list actions from [StoryContainerView].
     */
    inner class StoryListListener : StoryListView.StoryActionListener {
        /**
         * Collapses only while a peek is active, so a refresh with the story hidden changes
         * nothing.
         */
        override fun refresh() { if (storyActive) storyHelper?.collapseAt(Rect()) }
        override fun selectPosition(position: Int) { }
        override fun openLink(url: String, title: String) { }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    /**
     * Keeps [storyActive] and the story playback in step with the peek controller.
     */
    inner class StoryPlaybackCallbacks : PeekListener {
        /**
         * The flag is set before playback is shown here, and cleared in onPeekEnd before the story
         * view is prepared again.
         */
        override fun onPeekStart() { storyActive = true; storyHelper?.storyView?.showStoryAnimated() }
        override fun onPeekEnd() { storyActive = false; storyHelper?.storyView?.prepare() }
        override fun onRevealStart() { storyHelper?.storyView?.restart() }
        override fun onRevealEnd() { storyHelper?.storyView?.pauseCurrent() }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun screenName() = "Video Card"
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted runs loadStories once the lifecycle reaches STARTED and suspends it
        // while below that state; it is launched once per fragment instance, not once per view.
        lifecycleScope.launchWhenStarted { viewModel.loadStories() }
    }
    /* --------------------------------------------------------------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.videocard_title)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // new view receives the latest list again, which rebuilds the controller.
        viewModel.stories.observe(viewLifecycleOwner, Observer { showStories(it) })
        /* ------------------------------------------------------------------- */
        binding.buttonVideoCardUpdateAr.setOnClickListener {
            // arVersion is a nullable String from the stored general settings; a null anywhere in
            // the chain takes the first branch.
            with(spHelper.generalSettings?.settings?.arVersion) {
                // Examples: null or empty plays the video; 2.7 is newer than 2.6.3 and shows the
                // update dialog; 2.6.3 or 2.6 plays the video.
                when {
                    /* No version received: open the video directly. */
                    this.isNullOrEmpty() -> startVideoPlaybackWithPermissionCheck()
                    /* ----------------------------------------------------------- */
                    /* Versions above 2.6.3 require an app update first. */
                    isNewerVersion(this, "2.6.3") -> showForceUpdateDialog()
                    else                 -> startVideoPlaybackWithPermissionCheck()
                }
            }
        }
        /* ------------------------------------------------------------------- */
        binding.buttonVideoCardCloseAr.setOnClickListener {
            // Tapping close asks the controller to expand at an empty Rect; nothing happens if no
            // stories have been shown.
            storyHelper?.expandAt(Rect())
        }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    fun startVideoPlayback() {
        // Starts VideoPlaybackActivity with an explicit intent; requireContext throws if the
        // fragment is not attached.
        startActivity(Intent(requireContext(), VideoPlaybackActivity::class.java))
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    fun showStories(stories: List<StoryModel>?) {
        // A null or empty list leaves any existing controller in place.
        if (!stories.isNullOrEmpty()) {
            val listener = StoryListListener()
            val container = StoryContainerView(requireContext(), stories, listener)
            val callbacks = StoryPlaybackCallbacks()
            // Each non-empty list replaces storyHelper with a new controller that wraps a fresh
            // container and fresh callbacks.
            storyHelper = StoryPeekController(requireContext(), container, callbacks)
        }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    private fun isNewerVersion(version: String, base: String): Boolean {
        // Each dot-separated part is trimmed and parsed; a non-numeric part such as 3b counts as
        // 0.
        val a = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = base.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Missing trailing parts count as 0, and the first unequal part decides: 2.7 against 2.6.3
        // gives 7 > 6, true; 2.6 against 2.6.3 gives 0 < 3, false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    fun showPermissionRationale(request: PermissionRequest) {
        // Shows the shared rationale dialog with the permissions_call text and passes the request,
        // whose proceed or cancel continues the permission flow.
        showRationaleDialog(R.string.permissions_call, request)
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    fun showForceUpdateDialog() {
          // setCancelable(false) stops back presses and outside taps from closing the dialog, so
          // the user must pick update, which calls openAppStore(null), or cancel, whose null
          // listener only dismisses it.
          MaterialAlertDialogBuilder(requireContext(), R.style.CsDialog)
            .setTitle(R.string.dialog_app_name)
            .setMessage(R.string.videocard_force_update_content)
            .setPositiveButton(R.string.update_now) { _, _ -> openAppStore(null) }
            .setNegativeButton(com.rallemex.corev2.R.string.warning_cancel, null).setCancelable(false)
            .show()
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Calling super before the dispatcher lets the base fragment see the result first; the
        // call below takes only the request code and the grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /* hand the result to the generated permission dispatcher */
        onRequestPermissionsResult(requestCode, grantResults)
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onPause() {
        super.onPause()
        // While a peek is active, pausing calls resumeFromPeek on the controller; with no peek,
        // nothing happens.
        when {
            storyActive -> storyHelper?.resumeFromPeek()
        }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onResume() {
        super.onResume()
        // While a peek is active, resuming calls enterFullscreen; both pause and resume depend on
        // the flag that the peek callbacks set.
        when {
            storyActive -> storyHelper?.enterFullscreen()
        }
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onDestroyView() {
        // Only calls super; no story cleanup happens in this method.
        super.onDestroyView()
    }
    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    override fun onBackPressed(): Boolean {
        // Returning true reports the press as handled once an active story has been collapsed;
        // false leaves the press to the host.
        when { /* collapse the story while it is active */
            storyActive -> {
                storyHelper?.collapseAt(Rect())
                return true
            }
        }
        return false
    }
}
