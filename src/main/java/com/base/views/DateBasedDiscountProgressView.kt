package com.base.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.DateBasedDiscount

/**
 * Countdown of a date based discount: the time left as "hh:mm:ss" above a bar of the elapsed
 * share of the discount period. It ticks every second while attached and calls the callback given
 * to [bind] once the discount ends, so the owner can redraw its prices.
 */
class DateBasedDiscountProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val remainingText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.color_orange))
    }

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }

    private var discount: DateBasedDiscount? = null
    private var onFinished: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    init {
        orientation = VERTICAL
        addView(remainingText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows [dateBasedDiscount] and starts its countdown, replacing any earlier one.
     */
    fun bind(dateBasedDiscount: DateBasedDiscount, onFinish: () -> Unit) {
        discount = dateBasedDiscount
        onFinished = onFinish
        refresh()
        startTimer()
    }

    /**
     * Stops the countdown and forgets the discount; the view keeps its last text.
     */
    fun reset() {
        timer?.cancel()
        timer = null
        discount = null
        onFinished = null
    }

    private fun refresh() {
        val current = discount ?: return
        remainingText.text = current.formatRemainingTime()
        progressBar.progress = current.progressPercent
    }

    private fun startTimer() {
        timer?.cancel()
        val remaining = discount?.remainingTime ?: run {
            onFinished?.invoke()
            return
        }
        timer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) = refresh()

            override fun onFinish() {
                refresh()
                timer = null
                onFinished?.invoke()
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null && discount?.remainingTime != null) startTimer()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
