package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * A short message laid over the top of a window: the given layout inside a full-width frame,
 * shown with show() for a few seconds and then taken away. Over an activity it goes into the
 * activity's window; over a dialog it is a window of its own on the activity (as the Alerter
 * library adds it through the window manager), so it stays when the dialog is dismissed.
 * The setters configure it before it is shown; hideIcon asks for no icon of its own (the
 * layouts carry theirs).
 */
class Alerter private constructor(
    private val window: Window,
    @LayoutRes layoutRes: Int,
    private val ownWindow: Boolean = false
) {

    private val frame = FrameLayout(window.context)
    private val content: View = LayoutInflater.from(window.context).inflate(layoutRes, frame, false)
    private var contentGravity = Gravity.TOP
    private var frameGravity = Gravity.TOP
    private var dismissOnTap = true
    @AnimRes private var enterAnimation = 0
    @AnimRes private var exitAnimation = 0
    private val hideRunnable = Runnable { hide() }
    private var pendingRemove: Runnable? = null

    init {
        frame.addView(content)
        frame.setOnClickListener { if (dismissOnTap) hide() }
    }

    /**
     * The inflated layout; null when it is not a ViewGroup.
     */
    fun getLayoutContainer(): ViewGroup? = content as? ViewGroup

    fun setContentGravity(gravity: Int) {
        contentGravity = gravity
    }

    fun setLayoutGravity(gravity: Int) {
        frameGravity = gravity
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        frame.setBackgroundColor(ContextCompat.getColor(window.context, colorRes))
    }

    fun setDismissable(dismissOnTap: Boolean) {
        this.dismissOnTap = dismissOnTap
    }

    fun setElevation(elevation: Float) {
        frame.elevation = elevation
    }

    fun setEnterAnimation(@AnimRes animation: Int) {
        enterAnimation = animation
    }

    fun setExitAnimation(@AnimRes animation: Int) {
        exitAnimation = animation
    }

    fun hideIcon() {
        // The layouts shown here bring their own icon view, so there is none to hide.
    }

    /**
     * Shows the alert, or shows it again for the full time when it is already up.
     */
    fun show() {
        val decor = window.decorView as? ViewGroup ?: return
        frame.removeCallbacks(hideRunnable)
        pendingRemove?.let {
            frame.removeCallbacks(it)
            pendingRemove = null
            content.clearAnimation()
        }
        if (frame.parent == null) {
            (content.layoutParams as? FrameLayout.LayoutParams)?.gravity = contentGravity
            if (ownWindow) {
                windowManager().addView(frame, WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT
                ).apply { gravity = frameGravity })
            } else decor.addView(frame, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, frameGravity
            ))
            if (enterAnimation != 0) content.startAnimation(AnimationUtils.loadAnimation(window.context, enterAnimation))
        }
        frame.postDelayed(hideRunnable, DURATION_MS)
    }

    private fun hide() {
        frame.removeCallbacks(hideRunnable)
        if (pendingRemove != null) return
        val parent = frame.parent ?: return
        val remove = { pendingRemove = null; if (parent is ViewGroup) parent.removeView(frame) else windowManager().removeView(frame) }
        if (exitAnimation != 0) {
            val animation = AnimationUtils.loadAnimation(window.context, exitAnimation)
            content.startAnimation(animation)
            pendingRemove = Runnable(remove).also { frame.postDelayed(it, animation.duration) }
        } else {
            remove()
        }
    }

    /** The activity's window manager (the dialog's context wraps the activity). */
    private fun windowManager() = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    companion object {
        private const val DURATION_MS = 3000L

        fun create(activity: Activity, @LayoutRes layoutRes: Int): Alerter = Alerter(activity.window, layoutRes)

        fun create(dialog: Dialog, @LayoutRes layoutRes: Int): Alerter = Alerter(dialog.window!!, layoutRes, true)
    }
}
