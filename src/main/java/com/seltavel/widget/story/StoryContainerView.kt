/*
 * Shows a list of stories full screen, one page at a time, with a progress bar that has one
 * segment per story, tap and swipe navigation, and an optional caption and link button on top.
 * Each story becomes an image page or a video page inserted under the overlay at child index 0,
 * and the page shown before it is removed one frame later. A page calls seekTo once its media is
 * ready, which sets the bar's duration and starts a single-thread ticker. Every 50 ms tick reads
 * the page's position, moves the bar on the main thread and, at the end, posts next(). Navigation,
 * pause and resume all share position, currentView and tickFuture, and leaving either end of the
 * list, a vertical fling, the close button or an image load failure calls the listener's refresh.
 */
package com.seltavel.widget.story

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.seltavel.codex.models.StoryButtonModel
import com.seltavel.codex.models.StoryModel
import com.seltavel.widget.NetworkImageView
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.exoplayer2.ui.PlayerView

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.roundToInt

import unnamed.DensityUtils
import com.rallemex.lolaflora.R
import unnamed.StoryPage
import unnamed.VideoCache
import unnamed.ViewBackground
import com.google.android.exoplayer2.SimpleExoPlayer
import com.facebook.drawee.controller.BaseControllerListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.exoplayer2.DefaultLoadControl

/**
 * Children are ordered pages first and overlay last: this class adds pages at index 0 and appends
 * the overlay on attach, so the overlay draws above every page and gets touches first.
 */
@SuppressLint("ViewConstructor")
class StoryContainerView(
    context: Context,
    private val stories: List<StoryModel>,
    private var listener: StoryListView.StoryActionListener? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set when a page is created, before that page is added to the layout, and read by tick on the
     * timer thread.
     */
    private var currentView: StoryPage? = null
    /**
     * Serves as the ticker's start delay and period, not as a story length; image pages also add
     * half of it on each position read.
     */
    private val storyDurationMs = 50L
    /**
     * One worker thread runs tick, so every view change it causes is posted to the main thread.
     */
    private val timer = ScheduledThreadPoolExecutor(1)
    /**
     * Kept so that each new schedule can cancel the previous one.
     */
    private var tickFuture: ScheduledFuture<*>? = null
    private val progressTask = Runnable { tick() }
    /**
     * Full display size including system bars, used as the layout size of every page.
     */
    private var realScreenWidth = 0
    private var realScreenHeight = 0
    private var overlay: StoryOverlayView? = null
    /**
     * Index into stories of the shown story; next and previous undo their step at either end, so
     * it stays within 0 until stories.size - 1.
     */
    var position: Int = 0
    /**
     * False is the only value this class gives it, so prepareSource takes the plain HTTP path.
     */
    private var cacheEnabled: Boolean = false

    init {
        // The cast throws ClassCastException unless the view is created with an Activity context.
        val window = (context as Activity).windowManager
        val realDisplaySize = DisplayMetrics()
        window.defaultDisplay.getRealMetrics(realDisplaySize)
        realScreenWidth = realDisplaySize.widthPixels
        realScreenHeight = realDisplaySize.heightPixels
        this.setBackgroundColor(Color.BLACK)
    }

    internal fun tick() {
        if (currentView != null) {
            // Example: with durationMs 5000 and a position of 4980, 20 ms remain and the else
            // branch runs. The page position is read again in that branch, which matters for image
            // pages, because each read advances their counter.
            val remaining = overlay!!.progressView.durationMs - currentView!!.currentPosition()
            if (remaining <= 0L) {
                setProgress(overlay!!.progressView.durationMs)
                // The ticker stops here, so one advance is posted however long the main thread
                // takes to run it. The advance is posted because view changes must run on the main
                // thread, not the timer thread.
                tickFuture?.cancel(false)
                post { advanceAfterTick() }
            } else {
                // For an image page, this second read adds another 25 ms, so an unpaused image
                // advances 50 ms per tick, matching the tick period.
                setProgress(currentView!!.currentPosition())
            }
        }
    }

    private fun advanceAfterTick() {
        next()
    }

    /**
     * After a new page is inserted at index 0, the previous page sits at index 1 and the overlay
     * is last. Example: [new, old, overlay] stops and removes old, while [page, overlay] removes
     * nothing. Each call removes at most one page.
     */
    private fun stopCurrentView() {
        if (childCount > 2 && getChildAt(1) is StoryPage) {
            (getChildAt(1) as StoryPage).stop()
            removeViewAt(1)
        }
    }

    /**
     * Does nothing while no page exists. Otherwise the page continues and ticking restarts,
     * keeping the bar's current duration and position.
     */
    fun resumeStory() {
        currentView?.let {
            it.resume()
            startTicker()
        }
    }

    /**
     * Called by a page once its media is ready, with the story length in ms: the bar restarts at
     * zero for that duration and ticking begins. Video pages pass the player duration; image pages
     * pass model.duration seconds times 1000, for example 5 becomes 5000.
     */
    fun seekTo(duration: Long) {
        overlay?.progressView?.apply {
            setProgress(0L)
            durationMs = duration
        }
        startTicker()
    }

    fun startTicker() {
        // Cancels any running schedule first, so repeated calls do not stack tasks. Both the first
        // run and the period are 50 ms. A dismissed container's timer is shut down and starts
        // nothing.
        tickFuture?.cancel(true)
        if (timer.isShutdown) return
        tickFuture = timer.scheduleWithFixedDelay(progressTask, storyDurationMs, storyDurationMs, TimeUnit.MILLISECONDS)
    }

    /**
     * Used by restart: ticking stops and, if an older page still sits at index 1, it is stopped
     * and removed.
     */
    private fun resetTimer() {
        cancelTicker()
        stopCurrentView()
    }

    private fun cancelTicker() {
        tickFuture?.cancel(true)
        tickFuture = null
    }

    /**
     * Called from tick on the timer thread, so the bar update is posted to the progress view's
     * thread.
     */
    private fun setProgress(currentTime: Long) {
        if (overlay?.progressView?.progressWidth != currentTime.toFloat()) {
            overlay?.progressView?.post {
                overlay?.progressView?.setProgress(currentTime)
            }
        }
    }

    /**
     * The overlay is created once and appended last, above the pages; later attaches keep it.
     * Before the first attach, overlay is null and the ?. calls skip the bar, caption and button.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (overlay == null) {
            overlay = StoryOverlayView(context)
            addView(overlay)
        }
    }

    override fun onDetachedFromWindow() {
        currentView?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * The listener hears the new position before the page is built.
     */
    private fun showCurrent() {
        listener?.selectPosition(position)
        showStory()
    }

    /**
     * Holds two layers: rootView at index 0, with the link button, close icon, progress bar and a
     * left tap strip, and the caption panel added after it so it draws above. rootView takes every
     * touch and passes it to the gesture detector.
     */
    inner class StoryOverlayView(context: Context) : FrameLayout(context) {
        val closeButton: ImageView
        val progressView: SegmentProgressView
        val actionButton: Button
        val extraText: TextView
        /**
         * Sizes the action button at 75% and the left tap strip at 15% of this width; for example,
         * 1080 px gives 810 and 162.
         */
        var screenWidth: Int = context.resources.displayMetrics.widthPixels
        private val extraTextPanel: LinearLayout
        private val rootView: FrameLayout
        private val gestureListener: StoryTouchListener

        init {
            progressView = SegmentProgressView(context, stories.size)
            actionButton = Button(context, null, android.R.style.Widget_DeviceDefault_Button_Borderless)
            closeButton = ImageView(context)
            val params = LayoutParams(
                DensityUtils.dpToPxInt(getContext(), 36),
                DensityUtils.dpToPxInt(getContext(), 36)
            )
            // 10 dp; the caption panel's side margins, the caption padding (twice this) and the
            // button's bottom margin (three times this) all derive from it.
            val inset = DensityUtils.dpToPxInt(getContext(), 10)
            // These margins are raw pixels, not dp.
            params.setMargins(0, 40, 10, 0)
            params.gravity = Gravity.TOP or Gravity.END
            closeButton.layoutParams = params

            val inset6 = DensityUtils.dpToPxInt(getContext(), 6)
            closeButton.setPadding(inset6, inset6, inset6, inset6)
            closeButton.adjustViewBounds = false
            closeButton.setImageResource(R.drawable.vc_close_outlined)

            extraText = TextView(context)
            extraText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            extraText.setTextColor(Color.WHITE)
            extraText.gravity = Gravity.CENTER
            val textParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParams.gravity = Gravity.CENTER
            extraText.layoutParams = textParams

            rootView = FrameLayout(context)
            rootView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            extraTextPanel = LinearLayout(context)
            extraTextPanel.visibility = View.GONE
            // A translucent black behind the caption.
            val background = Color.parseColor("#BE000000")
            ViewBackground(context, background, background, background, background, 0, 6).applyTo(extraTextPanel)
            val padding = inset * 2
            extraText.setPadding(padding, padding, padding, padding)
            val extraTextParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            extraTextParams.gravity = Gravity.BOTTOM
            // The 90 dp bottom margin keeps the caption panel above the action button area.
            extraTextParams.setMargins(inset, 0, inset, DensityUtils.dpToPxInt(getContext(), 90))
            extraTextPanel.layoutParams = extraTextParams

            actionButton.layoutParams = LayoutParams(
                (screenWidth * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, 0, inset * 3); gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
            actionButton.setPadding(inset, inset, inset, inset)
            actionButton.setTextColor(Color.WHITE)
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            actionButton.gravity = Gravity.CENTER
            actionButton.isAllCaps = false

            gestureListener = StoryTouchListener(getContext())

            // A clickable strip over the left 15% of the screen. Since rootView's children get
            // touches first, a tap here calls previous() and the gesture detector never sees it,
            // so it neither pauses nor advances.
            val backgroundView = View(context)
            val inputLayoutParams = LayoutParams(
                (screenWidth * 0.15).toInt(),
                LayoutParams.MATCH_PARENT
            )
            inputLayoutParams.gravity = Gravity.TOP or Gravity.START
            setPadding(0, 0, 0, 0)
            inputLayoutParams.setMargins(0, 0, 0, 0)
            backgroundView.layoutParams = inputLayoutParams
            val drawable = StateListDrawable()

            val orientation = GradientDrawable.Orientation.LEFT_RIGHT
            val gradientDrawable = GradientDrawable(orientation, intArrayOf(Color.BLACK, Color.TRANSPARENT))
            gradientDrawable.alpha = 70
            // Unpressed, the strip draws nothing; pressed, it shows a black-to-transparent
            // gradient at alpha 70 of 255 along the left edge.
            drawable.addState(intArrayOf(-android.R.attr.state_pressed), null)
            drawable.addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable)
            backgroundView.background = drawable
            backgroundView.setOnClickListener { previous() }
            closeButton.setOnClickListener { notifyFinished() }
            // The detector's onDown pauses the story. When the detector reports a release as
            // unhandled, for example after a finger held still without a tap, the story resumes.
            // Returning true keeps the whole gesture in rootView.
            rootView.setOnTouchListener { v, event ->
                if (!gestureListener.onTouch(v, event)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        resumeStory()
                    }
                }
                true
            }

            rootView.addView(actionButton)
            rootView.addView(closeButton)
            rootView.addView(progressView)
            rootView.addView(backgroundView)

            extraTextPanel.addView(extraText)
            addView(extraTextPanel)

            // Inserted at index 0 so the caption panel, added earlier, draws on top.
            addView(rootView, 0)
        }

        fun hideExtraText() {
            extraTextPanel.visibility = View.GONE
            extraText.text = ""
        }

        /**
         * Requires story.button to be non-null and its color to be a hex string without a leading
         * '#', since one is prefixed here. parseColor throws IllegalArgumentException for anything
         * else.
         */
        fun showAction(story: StoryModel) {
            val actionColor =
                Color.parseColor("#" + story.button!!.color)
            ViewBackground(getContext(), darkenColor(actionColor, 0.90f), actionColor, actionColor, actionColor, 0, 4)
                .applyTo(actionButton)
            actionButton.text = story.button?.text
            // The click reads story.button again and passes its url and the story name to the
            // listener.
            actionButton.setOnClickListener { story.button?.let { onButtonClick(it, story) } }
            actionButton.visibility = View.VISIBLE
        }

        fun showExtraText(extraText: String) {
            extraTextPanel.visibility = View.VISIBLE
            this.extraText.text = extraText
        }

        fun hideAction() {
            actionButton.visibility = View.GONE
        }

        private fun onButtonClick(button: StoryButtonModel, story: StoryModel) {
            listener?.openLink(button.url, story.name)
        }

        /**
         * Scales each channel and keeps alpha. Example: 0xFF3366CC at 0.9 gives red 51 to 46,
         * green 102 to 92 and blue 204 to 184. The 255 cap only matters for fractions above 1.
         */
        private fun darkenColor(color: Int, fraction: Float): Int {
            val alpha = Color.alpha(color)
            val red = (Color.red(color) * fraction).roundToInt()
            val green = (Color.green(color) * fraction).roundToInt()
            val blue = (Color.blue(color) * fraction).roundToInt()
            return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255))
        }

        /**
         * The distance threshold is in pixels and the velocity threshold in pixels per second.
         */
        inner class StoryTouchListener(context: Context) : OnTouchListener {
            private val minDistance = 100
            private val minSwipeVelocity = 100
            private val detector: GestureDetector = GestureDetector(context, StoryGestureListener())

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return detector.onTouchEvent(event)
            }

            inner class StoryGestureListener : GestureDetector.SimpleOnGestureListener() {

                /**
                 * Returning true lets the detector go on to report taps and flings. The pause
                 * happens on every touch-down, so a held finger holds the story.
                 */
                override fun onDown(e: MotionEvent): Boolean {
                    pauseStory()
                    return true
                }

                /**
                 * e1 can be null; the !! then throws, the catch logs it and the fling counts as
                 * unhandled. Horizontal wins when |dx| > |dy|. Example: dx -250, dy 40 and
                 * velocityX -900 call next(), dx 250 calls previous(), and a vertical fling in
                 * either direction calls notifyFinished().
                 */
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    try {
                        val diffY = e2.y - e1!!.y
                        val diffX = e2.x - e1.x
                        if (abs(diffX) > abs(diffY)) {
                            if (abs(diffX) > minDistance && abs(velocityX) > minSwipeVelocity) {
                                if (diffX > 0) {
                                    previous()
                                } else {
                                    next()
                                }
                                return true
                            }
                        } else {
                            if (abs(diffY) > minDistance && abs(velocityY) > minSwipeVelocity) {
                                if (diffY > 0) {
                                    notifyFinished()
                                } else {
                                    notifyFinished()
                                }
                                return true
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    return false
                }

                /**
                 * A tap outside the strip and buttons advances; next() cancels the ticker and
                 * shows the following story.
                 */
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    next()
                    return true
                }
            }
        }
    }

    @SuppressLint("ViewConstructor")
    inner class SegmentProgressView(context: Context, segmentCount: Int) : View(context, null, 0) {
        private val cornerRadius: Float
        private val maxProgress: Int
        private val progressPaint: Paint
        private val progressRect = RectF()
        private val segmentGap: Float
        private var segmentRects: Array<RectF>
        private val segmentWidth: Float
        private val trackHeight: Float
        private val trackPaint: Paint
        private val viewWidth: Int
        /**
         * Pixel width of the white part of the selected segment: 0 to segmentWidth for times
         * within durationMs.
         */
        var progressWidth = 0f
            private set
        private var segmentCount: Int = segmentCount
        /**
         * Null until a story is selected; onDraw draws nothing while it is null.
         */
        private var selectedIndex: Int? = null
        /**
         * Set by seekTo for each story; setProgress divides by it.
         */
        var durationMs = 1000L
        /**
         * Places segments left to right starting one gap in, and puts progressRect's left edge on
         * the selected segment.
         */
        private fun layoutSegments() {
            var left = segmentGap
            var index = 0
            for (r in segmentRects) {
                if (index == selectedIndex) {
                    progressRect.set(left, 0f, left + progressWidth, trackHeight)
                }
                r.set(left, 0f, left + segmentWidth, trackHeight)
                left += segmentWidth + segmentGap
                index++
            }
        }

        /**
         * Called for every shown story, so the new segment starts empty.
         */
        fun setSelectedIndex(index: Int) {
            selectedIndex = index
            progressWidth = 0f
            layoutSegments()
            invalidate()
        }

        /**
         * Needs selectedIndex set, which onDraw checks. Only progressRect's right edge is
         * recomputed here, from the left edge set by layoutSegments.
         */
        private fun drawSegments(canvas: Canvas) {
            var index = 0
            for (r in segmentRects) {
                if (index < selectedIndex!!) {
                    canvas.drawRoundRect(r, cornerRadius, cornerRadius, progressPaint)
                } else {
                    canvas.drawRoundRect(r, cornerRadius, cornerRadius, trackPaint)
                }
                ++index
            }
            progressRect[progressRect.left, 0f, progressRect.left + progressWidth] = trackHeight
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        }

        /**
         * Example: 2500 of 5000 ms on a 258.75 px segment gives 129.4 px. tick caps its last value
         * at durationMs, which fills the segment exactly.
         */
        fun setProgress(currentTime: Long) {
            val fraction = currentTime.toFloat() / durationMs
            progressWidth = fraction * segmentWidth
            invalidate()
        }

        /**
         * In the layout editor the count becomes 5.
         */
        override fun isInEditMode(): Boolean {
            if (super.isInEditMode()) {
                this.segmentCount = 5
                return true
            }
            return super.isInEditMode()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (selectedIndex != null) {
                drawSegments(canvas)
            }
        }

        /**
         * Always the screen width by the track height, whatever the parent offers.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(viewWidth, trackHeight.toInt())
        }

        init {
            trackHeight = DensityUtils.dpToPx(getContext(), 2f)
            segmentGap = DensityUtils.dpToPx(getContext(), 3f)
            maxProgress = 100
            cornerRadius = trackHeight

            val basePaint = Paint()
            basePaint.isDither = true
            basePaint.style = Paint.Style.FILL
            basePaint.strokeCap = Paint.Cap.BUTT
            basePaint.strokeJoin = Paint.Join.BEVEL
            basePaint.color = Color.GRAY
            basePaint.alpha = 100
            basePaint.isAntiAlias = true
            trackPaint = basePaint

            viewWidth = context.resources.displayMetrics.widthPixels
            // There are segmentCount + 1 gaps: one before each segment and one after the last.
            val totalSpacing = segmentGap * (this.segmentCount + 1)
            segmentWidth = (viewWidth - totalSpacing) / this.segmentCount
            segmentRects = Array(this.segmentCount) { RectF(0f, 0f, 0f, 0f) }

            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Raw pixels, not dp.
            layoutParams.topMargin = 20
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            this.layoutParams = layoutParams

            val progressPaint = Paint()
            progressPaint.isDither = true
            progressPaint.style = Paint.Style.FILL
            progressPaint.strokeCap = Paint.Cap.BUTT
            progressPaint.strokeJoin = Paint.Join.BEVEL
            progressPaint.color = Color.WHITE
            progressPaint.isAntiAlias = true
            this.progressPaint = progressPaint
        }
    }

    /**
     * With show true, a new video page waits for prepare() before playing. Ticking does not
     * restart here; it starts when the page calls seekTo. The old page is removed one frame later,
     * so the new one is already in place.
     */
    private fun showStory(show: Boolean = false) {
        overlay?.hideAction()
        overlay?.hideExtraText()
        cancelTicker()

        val story = stories[position]
        overlay?.progressView?.setSelectedIndex(position)

        // Media type 1 builds an image page; any other value builds a video page.
        when (story.mediaType) {
            1 -> {
                val imageView = createImageView(story)
                val imageLayoutParams = LayoutParams(
                    realScreenWidth, realScreenHeight
                )
                addView(imageView, 0, imageLayoutParams)
            }
            else -> {
                val videoView = createVideoView(story, show)
                val videoLayoutParams = LayoutParams(
                    realScreenWidth, realScreenHeight
                )
                addView(videoView, 0, videoLayoutParams)
            }
        }

        // A null or empty caption leaves the panel hidden by the reset above.
        if (story.extraText?.isNotEmpty() == true) {
            overlay?.showExtraText(story.extraText!!)
        }

        if (story.button != null) {
            overlay?.showAction(story)
        }

        post { stopCurrentView() }
    }

    /**
     * currentView switches to the new page before that page joins the layout.
     */
    private fun createImageView(story: StoryModel): StoryImageView {
        val view = StoryImageView(context, story)
        currentView = view
        val layoutParams = LayoutParams(
            realScreenWidth, realScreenHeight
        )
        layoutParams.gravity = Gravity.CENTER
        view.layoutParams = layoutParams
        return view
    }

    private fun createVideoView(story: StoryModel, show: Boolean): StoryVideoView {
        val view = StoryVideoView(context, story)
        if (show) {
            view.markWaiting()
        }
        currentView = view
        val layoutParams = LayoutParams(
            realScreenWidth, realScreenHeight
        )
        layoutParams.gravity = Gravity.CENTER
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Example with 3 stories: from position 1 it shows story 2; from 2, the step to 3 is undone
     * and the listener's refresh is called instead.
     */
    fun next() {
        cancelTicker()
        if (++position < stories.size) {
            showCurrent()
        } else {
            --position
            notifyFinished()
        }
    }

    /**
     * Keeps position and the bar where they are, so resumeStory continues from there.
     */
    fun pauseStory() {
        if (currentView != null) {
            currentView?.pause()
            cancelTicker()
        }
    }

    /**
     * At position 0, the step to -1 is undone and the listener's refresh is called.
     */
    fun previous() {
        cancelTicker()
        if (--position >= 0) {
            showCurrent()
        } else {
            ++position
            notifyFinished()
        }
    }

    /**
     * Shows the current story with a video held back until prepare() is called.
     */
    fun showStoryAnimated() {
        showStory(true)
    }

    /**
     * For a video, this clears the waiting mark and plays if the player is already ready; for an
     * image, it does nothing.
     */
    fun prepare() {
        currentView?.start()
    }

    /**
     * Stops ticking and releases an older page at index 1, if one remains.
     */
    fun restart() {
        resetTimer()
    }

    fun pauseCurrent() {
        currentView?.pause()
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Called by StoryPeekController when the full-screen story is left while open (the screen
     * behind it pauses): the story and its ticker stop where they are.
     */
    fun onResumeFromPeek() {
        pauseStory()
    }

    /**
     * Called by StoryPeekController when the open story comes back to full screen: playback and
     * the ticker go on from where they stopped.
     */
    fun onEnterFullscreen() {
        resumeStory()
    }

    /**
     * Called by StoryPeekController before it is dropped: playback stops, the current page (a
     * video's player) is released, the timer's thread ends and no action reaches the listener any
     * more.
     */
    fun onDismiss() {
        pauseStory()
        currentView?.stop()
        clearListener()
        timer.shutdownNow()
    }

    /**
     * Reached from both ends of the list, the close button, vertical flings and a failed image
     * load.
     */
    private fun notifyFinished() {
        listener?.refresh()
    }

    /**
     * Shows a blurred thumbnail until the player reports state 3 while not paused. Playback starts
     * only when the page is ready, not paused and not waiting.
     */
    inner class StoryVideoView(context: Context, private val model: StoryModel) : PlayerView(context), StoryPage {
        private var player: SimpleExoPlayer? = null
        private var ready = false
        private var pendingStart = false
        private var paused = false
        private val placeholder: NetworkImageView = NetworkImageView(context)
        private val playerListener = PlayerStateListener()

        init {
            addView(placeholder)
            placeholder.setBlurredImageLink(model.thumbnail)
            useController = false
            keepScreenOn = true
            resizeMode = 4

            // Building and preparing the player here starts loading as soon as the page is
            // created, before it is attached.
            val renderersFactory = VideoCache.RendererFactory(context)
            player = SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(DefaultTrackSelector(context))
                .setLoadControl(DefaultLoadControl())
                .build()
            setBackgroundColor(Color.BLACK)
            setPlayer(player)
            prepareSource()
        }

        /**
         * Posted from updatePlayback to the main thread: the bar's duration becomes the video
         * length, ticking starts, and then the player plays.
         */
        private fun onVideoReady() {
            removeView(placeholder)
            seekTo(player!!.getDuration())
            player?.setPlayWhenReady(true)
        }

        /**
         * If any of the three conditions is unmet, the player is kept from playing.
         */
        private fun updatePlayback() {
            if (ready && !pendingStart && !paused) {
                post { onVideoReady() }
            } else {
                player?.setPlayWhenReady(false)
            }
        }

        private fun prepareSource() {
            player?.let {
                val factory: ProgressiveMediaSource.Factory = if (cacheEnabled) {
                    val dataSource = VideoCache.Factory().createCacheDataSourceFactory(getContext(), context.cacheDir)
                    ProgressiveMediaSource.Factory(dataSource)
                } else {
                    ProgressiveMediaSource.Factory(com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory("android"))
                }
                val source = factory
                    .setExtractorsFactory(VideoCache.DefaultExtractorsFactory())
                    .createMediaSource(Uri.parse(model.storyPath))
                // The player is prepared with resetPosition true and resetState false, and the
                // state listener is added afterwards.
                it.prepare(source, true, false)
                it.addListener(playerListener)
            }
        }

        /**
         * Returns 0 once the player has been released.
         */
        override fun currentPosition(): Long {
            return player?.getCurrentPosition() ?: 0L
        }

        override fun start() {
            pendingStart = false
            updatePlayback()
        }

        override fun pause() {
            paused = true
            player?.setPlayWhenReady(false)
        }

        /**
         * Set only through showStory(true); start() clears it.
         */
        fun markWaiting() {
            pendingStart = true
        }

        /**
         * Resumes the player directly, without checking ready.
         */
        override fun resume() {
            paused = false
            player?.setPlayWhenReady(true)
        }

        /**
         * After release, every ?. call on player does nothing, and a second stop is a no-op.
         */
        override fun stop() {
            player?.let {
                it.removeListener(playerListener)
                player?.release()
                player = null
            }
        }

        inner class PlayerStateListener : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Ready is recorded only while not paused; a page paused at that moment stays not
                // ready until the state is reported again.
                if (playbackState == 3 && !paused) {
                    ready = true
                    updatePlayback()
                }
            }
        }
    }

    /**
     * Loads a blurred thumbnail and then the full image; when the full image is set, it starts the
     * bar once for model.duration seconds. Its position is a counter advanced by reads, not a
     * clock.
     */
    inner class StoryImageView(context: Context, private val model: StoryModel) : SimpleDraweeView(context), StoryPage {
        var elapsedMs = 0L
        var loaded = false
        var paused = false
        var started = false

        init {
            layoutTransition = null
            scaleType = ScaleType.FIT_XY
            hierarchy.setFadeDuration(200)
            loadImage(model)
        }

        /**
         * An empty storyPath loads nothing, so loaded stays false and this page never calls
         * seekTo.
         */
        private fun loadImage(story: StoryModel) {
            if (story.storyPath.isNotEmpty()) {
                val uri = Uri.parse(story.storyPath)
                val requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                val request = requestBuilder
                    .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build()

                val placeholder = Uri.parse(story.thumbnail)
                val placeholderRequest = ImageRequestBuilder.newBuilderWithSource(placeholder)
                    .setPostprocessor(NetworkImageView.BlurPostprocessor(4, 3, 4))
                    .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build()

                // The low-resolution blurred request shows first, the previous controller is
                // reused, and a failed load can be retried by tapping.
                val controller = (getControllerBuilder() as PipelineDraweeControllerBuilder)
                    .setLowResImageRequest(placeholderRequest)
                    .setImageRequest(request)
                    .setTapToRetryEnabled(true)
                    .setOldController(getController())
                    .setControllerListener(ImageLoadListener())
                    .build()
                setController(controller)
            }
        }

        /**
         * Each read while not paused adds 25 ms and returns the total; tick reads twice per tick,
         * except when it finishes.
         */
        override fun currentPosition(): Long {
            if (!paused) {
                elapsedMs += storyDurationMs / 2
            }
            return elapsedMs
        }

        /**
         * Images need no start, because the bar starts from the load listener.
         */
        override fun start() {}
        override fun pause() {
            paused = true
        }

        /**
         * started keeps a second final image from calling seekTo again.
         */
        private fun startTimer() {
            if (!started && loaded) {
                started = true
                seekTo(TimeUnit.SECONDS.toMillis(model.duration.toLong()))
            }
        }

        override fun resume() {
            paused = false
        }

        /**
         * Only hides the page; stopCurrentView removes it.
         */
        override fun stop() {
            visibility = INVISIBLE
        }

        inner class ImageLoadListener : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                loaded = true
                startTimer()
            }

            /**
             * A failed load calls the listener's refresh, the same path as leaving the list.
             */
            override fun onFailure(id: String?, throwable: Throwable?) {
                loaded = false
                notifyFinished()
            }
        }
    }
}
