/*
 * Closes a popup laid over the activity's decor view. It either removes the popup at once or uses
 * a container transform that morphs it into the homeSwitchFab button. close returns early while a
 * transition runs or when popupShown is false. onDismissComplete runs after the view is removed
 * and a posted step, then resets both flags and tells onClose whether no dismiss callback was
 * given. Each close that gets past its early returns stores the current time as a preference.
 */
package unnamed


import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.base.views.AppSwitchButton
import com.rallemex.rallemex.ui.home.HomeFragment
import com.rallemex.lolaflora.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform

class SwitchPopupController(
    private val fragment: HomeFragment,
    private val onClose: (Boolean) -> Unit
) {
    private var popupShown = false
    private var transitionRunning = false
    private var enabled = true

    fun close(fragment: HomeFragment, anchor: View, dismissCallback: (() -> Unit)?) {
        // These checks stop a second close from removing or animating the popup again before
        // onDismissComplete resets the flags.
        if (transitionRunning || !popupShown) return

        val container = fragment.requireActivity().window.peekDecorView() as FrameLayout

        // Returns quietly if no popup view is attached to the decor view.
        val popupView = container.findViewById<View>(R.id.appSwitchPopup) ?: return
        val binding = AppSwitchPopupBinding.bind(popupView)

        // The view is removed first; onDismissComplete is then posted so it runs on a later pass
        // of the container's message queue.
        val dismissAction: () -> Unit = {
            container.removeView(binding.root)
            container.post {
                onDismissComplete(dismissCallback, fragment)
            }
        }

        // A non-null callback such as EmptyCallback skips the animation, while null takes the
        // animated path.
        if (dismissCallback != null) {
            dismissAction()
        } else {
            try {
                val transform = createTransform(
                    fragment.requireContext(),
                    binding.appSwitchRoot,
                    dismissAction
                )
                // The delayed transition captures the scene now and animates the changes made
                // below (overlay hidden, anchor shown), and dismissAction runs from the
                // transform's end listener.
                TransitionManager.beginDelayedTransition(container, transform)
            } catch (e: Exception) {
                // If building or starting the transform throws, the popup is dismissed without
                // animation, so it does not stay on screen.
                dismissAction()
            }
        }
        binding.outsideOverlay.visibility = View.GONE
        anchor.visibility = View.VISIBLE

        // Uses the constructor's fragment rather than the parameter and stores the close time in
        // milliseconds under CS_SWITCH_POPUP.
        this.fragment.localRepo.setPreference(PreferenceKey.CS_SWITCH_POPUP, System.currentTimeMillis())
    }

    fun showPopupFromButton(fragment: HomeFragment, buttonView: AppSwitchButton, shouldShow: Boolean) {
        // shouldShow true passes null and animates; false passes EmptyCallback and closes
        // instantly without tracking.
        close(fragment, buttonView, if (shouldShow) null else EmptyCallback)
    }

    /**
     * A no-op whose only effect is being non-null, which selects the immediate path in close.
     */
    private object EmptyCallback : Function0<Unit> {
        override fun invoke() {
            //empty
        }
    }

    /**
     * Builds a return-direction transform from startView to the homeSwitchFab view along an arc,
     * with the long motion duration. Its listener sets transitionRunning at start and calls onEnd
     * only when the transition ends.
     */
    fun createTransform(
        context: Context,
        startView: View,
        onEnd: (() -> Unit)?
    ): MaterialContainerTransform = MaterialContainerTransform(context, false).apply {
        scrimColor = Color.TRANSPARENT
        transitionDirection = MaterialContainerTransform.TRANSITION_DIRECTION_RETURN
        fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        setPathMotion(MaterialArcMotion())
        setDuration(context.resources.getInteger(com.seltavel.ani.R.integer.material_motion_duration_long_1).toLong())
        setStartView(startView)
        setEndViewId(R.id.homeSwitchFab)
        // Restricts the transform to the button, so other changes in the container are not driven
        // by it.
        addTarget(R.id.homeSwitchFab)
        addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                onEnd?.invoke()
            }

            override fun onTransitionStart(transition: Transition) {
                transitionRunning = true
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
    }

    fun tryShowPopup(): Boolean {
        // Returns false and does nothing unless both flags hold; otherwise it closes through the
        // animated path using the fab as anchor.
        val shown = popupShown && enabled
        if (shown) {
            val fab = fragment.requireView().findViewById<AppSwitchButton>(R.id.homeSwitchFab)
            showPopupFromButton(fragment, fab, true)
        }
        return shown
    }

    private fun onDismissComplete(dismissCallback: (() -> Unit)?, fragment: HomeFragment) {
        dismissCallback?.invoke()
        // Only the animated or fallback path, where the callback is null, is tracked.
        if (dismissCallback == null) trackEvent(fragment.segmentManager)
        onClose(dismissCallback == null)
        // The flags are cleared last, so close stays blocked until the callbacks above have run.
        popupShown = false
        transitionRunning = false
    }

    /**
     * Records that the app switch popup was closed through its animation.
     */
    private fun trackEvent(tracker: SegmentEventTracker) {
        tracker.trackNavigationClicked("App Switch Popup", "closed")
    }
}
