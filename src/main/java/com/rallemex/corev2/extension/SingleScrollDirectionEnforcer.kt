/*
 * Lets a list scroll only along the axis a drag mostly follows. The touch hook records where the
 * tracked finger went down and where it last moved, and never claims the touch. The scroll hook
 * compares those two points when a drag starts. The object must be added to the same RecyclerView
 * as both an item touch listener and a scroll listener, because the scroll check reads positions
 * that only the touch hook fills.
 */
package com.rallemex.corev2.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a drag move a list in one direction only: once the finger has moved further across than
 * along the list, the list stops and the drag is left to the views around it (a horizontal row
 * inside a vertical page, say).
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var pointerId = -1
    private var initialX = 0
    private var initialY = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only a drag that starts from rest is checked; a drag that interrupts a settling fling is
        // not.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // A manager that scrolls both ways, or neither way, has no cross axis to compare
            // against.
            if (canScrollHorizontally != canScrollVertically) {
                val dx = abs(lastX - initialX)
                val dy = abs(lastY - initialY)
                // Example: in a horizontal list, a finger moved 10 px across and 30 px down gives
                // dy 30 > dx 10, so the scroll stops; equal moves let it go on.
                if ((canScrollHorizontally && dy > dx) || (canScrollVertically && dx > dy)) {
                    recyclerView.stopScroll()
                }
            }
        }
    }

    private var lastX = 0
    private var lastY = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                // Adding 0.5 before toInt rounds a positive coordinate to the nearest pixel.
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
                lastX = initialX
                lastY = initialY
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                pointerId = e.getPointerId(index)
                initialX = (e.getX(index) + 0.5f).toInt()
                initialY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                // A negative index means the tracked pointer is not in this event, so the last
                // position is kept.
                if (index >= 0) {
                    lastX = (e.getX(index) + 0.5f).toInt()
                    lastY = (e.getY(index) + 0.5f).toInt()
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
