/*
 * Opens a story view over the whole activity with a circular reveal that grows from a tapped
 * rectangle, and closes it by shrinking back into that rectangle. The given StoryContainerView is
 * wrapped in a StoryRevealLayout, which is added to the activity's root FrameLayout when expanding
 * and removed when the collapse ends. The isPeeking flag makes expandAt and collapseAt alternate,
 * and PeekListener hears the start and end of each animation. The system bars are hidden while the
 * story is open.
 */
package unnamed

import io.codetail.animation.ViewAnimationUtils
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.seltavel.widget.story.StoryContainerView
import io.codetail.widget.RevealFrameLayout
import kotlin.math.max

/**
 * context must be an Activity, because the display metrics, the root view and the window are all
 * read through that cast.
 */
class StoryPeekController(
    private val context: Context, layout: StoryContainerView, onPeek: PeekListener) {

    interface PeekListener {
        fun onPeekStart()
        fun onPeekEnd()
        fun onRevealStart()
        fun onRevealEnd()
    }

    private val duration = 300L

    private val storyLayout = layout
    val storyView: StoryContainerView
    get() = revealView.content as StoryContainerView

    /**
     * Filled once in init with the screen size, and getMaxRadius measures against it.
     */
    private val metrics = DisplayMetrics()
    private val revealView: StoryRevealLayout = StoryRevealLayout(context, storyLayout, onPeek)
    /**
     * Set as soon as an animation starts, not when it ends, so a call made during a running
     * animation takes the opposite branch.
     */
    private var isPeeking = false


    init {
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
    }

    inner class StoryRevealLayout(
        context: Context,
        val content: View,
        private var listener: PeekListener?
    ) : RevealFrameLayout(context) {

        private var parentLayout: ViewGroup? = null

        /**
         * The root is read as a FrameLayout, and content becomes a child of this layout. So
         * content must not already have a parent, because addView rejects such a child.
         */
        init {
            parentLayout =
                (context as Activity).findViewById<View>(android.R.id.content)!!.rootView as FrameLayout
            addView(content)
        }

        /**
         * Gives the distance from the rect's center to the farthest screen corner, so the circle
         * covers the screen. For a 1080x1920 screen and a center at (200, 300), hypot(880, 1620)
         * is about 1844 px.
         */
        fun getMaxRadius(rect: Rect): Float = Math.hypot(
            max(rect.centerX(), metrics.widthPixels - rect.centerX()).toDouble(),
            max(rect.centerY(), metrics.heightPixels - rect.centerY()).toDouble()
        ).toFloat()

        /**
         * Shrinks the circle from the full-screen radius to half the rect's width while
         * accelerating. When it ends, exitListener removes this layout from the root.
         */
        fun animateReveal(rect: Rect) {
            val animator = ViewAnimationUtils.createCircularReveal(content,
                rect.centerX(), rect.centerY(),
                getMaxRadius(rect), rect.width() * .5f
            )
            AnimatorSet().apply {
                interpolator = AccelerateInterpolator()
                duration = this@StoryPeekController.duration
                addListener(exitListener)
                play(animator)
                start()
            }
        }

        /**
         * Grows the circle from half the rect's width to the full-screen radius while
         * decelerating, after first attaching this layout to the root.
         */
        fun animateConceal(rect: Rect) {
            // attach to the root view only if it is not already there
            var isAttached = false
            // Looks for any StoryRevealLayout among the root's children, so a layout that is still
            // attached is not added a second time.
            repeat(parentLayout!!.childCount) {
                parentLayout!!.run {
                    if (this.getChildAt(it) is StoryRevealLayout)
                        isAttached = true
                }
            }
            if (!isAttached) parentLayout!!.addView(this)
            val animator = ViewAnimationUtils.createCircularReveal(content,
                rect.centerX(), rect.centerY(),
                rect.width() * .5f, getMaxRadius(rect)
            )
            AnimatorSet().apply {
                interpolator = DecelerateInterpolator()
                duration = this@StoryPeekController.duration
                addListener(enterListener)
                play(animator)
                start()
            }
        }

        /**
         * Animations still run after this, but no PeekListener callbacks reach the caller.
         */
        fun clearListener() {
            listener = null
        }

        inner class EnterAnimatorListener : RevealAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onPeekStart()
                hideStatusBar()
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onRevealStart()
            }
        }

        inner class ExitAnimatorListener : RevealAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                // Detaching only at the end keeps the shrinking circle drawn over the screen for
                // the whole animation.
                parentLayout!!.removeView(this@StoryRevealLayout)
                listener?.onRevealEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                listener?.onPeekEnd()
                showStatusBar()
            }
        }

        abstract inner class RevealAnimatorListener : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        }

        /**
         * Each listener is created once per layout and reused by every later animation.
         */
        private val enterListener = EnterAnimatorListener()
        private val exitListener = ExitAnimatorListener()
    }

    fun expandAt(clickedRect: Rect) {
        if (!isPeeking) {
            revealView.animateConceal(clickedRect)
            isPeeking = true
        }
    }

    fun collapseAt(clickedRect: Rect) {
        if (isPeeking) {
            revealView.animateReveal(clickedRect)
            isPeeking = false
        }
    }

    fun resumeFromPeek() {
        showStatusBar()
        storyView.onResumeFromPeek()
    }

    fun enterFullscreen() {
        hideStatusBar()
        storyView.onEnterFullscreen()
    }

    fun dismiss() {
        storyView.onDismiss()
        revealView.clearListener()
    }

    fun hideStatusBar() {
        with(storyLayout) {
            val window = (this@StoryPeekController.context as Activity).window
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val controller = WindowInsetsControllerCompat(window, this)
            // systemBars covers the status bar and the navigation bar together, so both are
            // hidden.
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.setSystemBarsBehavior(2)
        }
    }
    fun showStatusBar() {
        with(storyLayout) {
            val window = (this@StoryPeekController.context as Activity).window
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, this).show(WindowInsetsCompat.Type.systemBars())
        }
    }

}
