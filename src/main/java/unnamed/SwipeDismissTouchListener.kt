package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A [View.OnTouchListener] that lets the user swipe a view horizontally to dismiss it.
 * After the view has been swiped away, its height is animated down and
 * [DismissCallbacks.onDismiss] is called.
 */
class SwipeDismissTouchListener(
	private val view: View,
	private val callbacks: DismissCallbacks
) : View.OnTouchListener {
	private var downX = 0f
	private var downY = 0f
	private val touchSlop: Int
	private val minFlingVelocity: Int

	@Suppress("PrivatePropertyName")
	private val MIN_FLING_VELOCITY_DP_PER_SECOND = 16

	private val animationDuration: Long
	private var swiping = false
	private var velocityTracker: VelocityTracker? = null
	private var slopOffset = 0
	private var lastDeltaX = 0f
	private var viewWidth = 1 // 1 and not 0 to prevent dividing by zero

	init {
		val configuration = ViewConfiguration.get(view.context)
		touchSlop = configuration.scaledTouchSlop
		// The platform minimum is multiplied by 16; a scaled minimum of 50 px/s gives 800 px/s.
		minFlingVelocity = MIN_FLING_VELOCITY_DP_PER_SECOND * configuration.scaledMinimumFlingVelocity
		animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime)
			.toLong()
	}

	private fun animateCollapse() {
		val lp = view.layoutParams
		val originalHeight = view.height
		// onDismiss runs before height, alpha and translation are restored, so the client can act
		// on the view before it returns to full size.
		val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration)
		animator.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				callbacks.onDismiss(view)
				view.alpha = 1f
				view.translationX = 0f
				lp.height = originalHeight
				view.layoutParams = lp
			}
		})
		animator.addUpdateListener { valueAnimator ->
			val params = lp
			params.height = valueAnimator.animatedValue as Int
			view.layoutParams = params
		}
		animator.start()
	}

	override fun onTouch(v: View, event: MotionEvent): Boolean {
		// Shifts the event by the current drag so coordinates stay consistent with the view's
		// translation.
		event.offsetLocation(lastDeltaX, 0f)
		// Re-reads the width until it is at least 2, because the view may not be laid out when the
		// listener is created.
		if (viewWidth < 2) {
			viewWidth = view.width
		}
		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				downX = event.rawX
				downY = event.rawY
				// A tracker exists only for swipeable touches. Every later action returns early
				// without it, so non-swipeable touches pass straight through.
				if (callbacks.isSwipeable()) {
					velocityTracker = VelocityTracker.obtain()
					velocityTracker!!.addMovement(event)
				}
				callbacks.onTouchStateChanged(v, true)
				// The down is not consumed, so the view's own press handling still starts.
				return false
			}
			MotionEvent.ACTION_UP -> {
				if (velocityTracker == null) {
					return false
				}
				val deltaX = event.rawX - downX
				velocityTracker!!.addMovement(event)
				// With 1000 the velocities are in pixels per second, the same unit as
				// minFlingVelocity.
				velocityTracker!!.computeCurrentVelocity(1000)
				val velocityX = velocityTracker!!.xVelocity
				val absVelocityX = abs(velocityX)
				val absVelocityY = abs(velocityTracker!!.yVelocity)
				var dismiss = false
				var dismissRight = false
				// Dismisses on distance beyond half the width (540 px for a 1080 px view).
				// Otherwise it needs a mainly horizontal fling at least minFlingVelocity fast, in
				// the drag direction.
				if (abs(deltaX) > viewWidth / 2 && swiping) {
					dismiss = true
					dismissRight = deltaX > 0
				} else if (minFlingVelocity <= absVelocityX && absVelocityY < absVelocityX && swiping) {
					// dismiss only if flinging in the same direction as dragging
					dismiss = velocityX < 0 == deltaX < 0
					dismissRight = velocityTracker!!.xVelocity > 0
				}
				if (dismiss) {
					// dismiss
					view.animate()
						.translationX(if (dismissRight) viewWidth.toFloat() else (-viewWidth).toFloat())
						.alpha(0f)
						.setDuration(animationDuration)
						.setListener(object : AnimatorListenerAdapter() {
							override fun onAnimationEnd(animation: Animator) {
								animateCollapse()
							}
						})
				} else if (swiping) {
					// cancel
					view.animate()
						.translationX(0f)
						.alpha(1f)
						.setDuration(animationDuration)
						.setListener(null)
					callbacks.onTouchStateChanged(v, false)
				}
				// State is reset after every lift so the next gesture starts clean.
				velocityTracker!!.recycle()
				velocityTracker = null
				downX = 0f
				downY = 0f
				lastDeltaX = 0f
				swiping = false
			}
			MotionEvent.ACTION_CANCEL -> {
				if (velocityTracker == null) {
					return false
				}
				view.animate()
					.translationX(0f)
					.alpha(1f)
					.setDuration(animationDuration)
					.setListener(null)
				velocityTracker!!.recycle()
				velocityTracker = null
				downX = 0f
				downY = 0f
				lastDeltaX = 0f
				swiping = false
			}
			MotionEvent.ACTION_MOVE -> {
				if (velocityTracker == null) {
					return false
				}
				velocityTracker!!.addMovement(event)
				val deltaX = event.rawX - downX
				val deltaY = event.rawY - downY
				// A swipe starts when horizontal travel exceeds the slop and vertical travel stays
				// under half of it. With slop 24 and deltaX 40, deltaY must be under 20.
				if (abs(deltaX) > touchSlop && abs(deltaY) < abs(deltaX) / 2) {
					swiping = true
					// The slop is subtracted later, so the view follows the finger from where the
					// swipe was recognised instead of jumping.
					slopOffset = if (deltaX > 0) touchSlop else -touchSlop
					// Stops a scrolling parent from taking over the gesture mid-swipe.
					view.parent.requestDisallowInterceptTouchEvent(true)

					// Cancel the view's own touch handling
					val cancelEvent = MotionEvent.obtain(event)
					// The view's own press or click is cancelled so lifting after a swipe does not
					// also click it.
					cancelEvent.action = MotionEvent.ACTION_CANCEL or
							(event.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
					view.onTouchEvent(cancelEvent)
					cancelEvent.recycle()
				}
				if (swiping) {
					lastDeltaX = deltaX
					view.translationX = deltaX - slopOffset
					// Fades to 0 at half the width. For width 1000 and deltaX 250, alpha is 0.5.
					view.alpha = max(0f, min(1f, 1f - 2f * abs(deltaX) / viewWidth))
					return true
				}
			}
			else -> {
				// don't consume these
				return false
			}
		}
		return false
	}

	/**
	 * The callback interface used by [SwipeDismissTouchListener] to inform its client
	 * about touches and about the dismissal of the view.
	 */
	interface DismissCallbacks {
		/**
		 * Called on touch down to determine whether the view may be swiped.
		 *
		 * @return True to track the swipe, or false to ignore it.
		 */
		fun isSwipeable(): Boolean

		/**
		 * Called when the user starts touching the view, and when a swipe is let go
		 * without dismissing the view.
		 *
		 * @param view          The touched view.
		 * @param touching  True when user is touching, False on letting go.
		 */
		fun onTouchStateChanged(view: View, touching: Boolean)

		/**
		 * Called after the view has been swiped away and collapsed.
		 *
		 * @param view          The dismissed view.
		 */
		fun onDismiss(view: View)
	}

}
