/*
 * Shows stories inside a card as a horizontal row of round thumbnails with names. On tap, it asks
 * a StoryPeekController to expand from the tapped thumbnail's on-screen rectangle. The adapter's
 * list is handed by reference to a StoryContainerView, which the peek controller wraps.
 * PeekCallback keeps expanded in step with the controller and steps the story view through
 * prepare, show, restart and pause. StoryActionHandler lets the container move selectedPosition
 * and ask for a collapse back onto that thumbnail, so selectedPosition is the state these paths
 * share.
 */
package com.seltavel.widget.story

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.StoryModel
import com.seltavel.widget.NetworkImageView
import com.google.android.material.card.MaterialCardView
import unnamed.DensityUtils
import unnamed.SpaceItemDecoration
import unnamed.StoryPeekController
import com.facebook.drawee.generic.RoundingParams

class StoryListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    interface StoryActionListener {
        fun refresh(): Unit
        fun selectPosition(position: Int): Unit
        fun openLink(url : String, title : String): Unit
    }

    interface StoryItemListener {
        fun onItemClick(view: View, story: StoryModel, position: Int): Unit
    }

    /**
     * expanded changes when a peek or reveal starts, not when it ends, so refreshPeek already sees
     * the new state during the transition.
     */
    private inner class PeekCallback : StoryPeekController.PeekListener {
        override fun onPeekStart() {
            expanded = true
            peek.storyView.showStoryAnimated()
        }

        override fun onRevealStart() {
            expanded = false
            peek.storyView.restart()
        }

        override fun onPeekEnd() {
            peek.storyView.prepare();
        }

        override fun onRevealEnd() {
            peek.storyView.pauseCurrent()
        }
    }

    private fun resetState() {
    }

    private inner class StoryActionHandler : StoryActionListener {
        override fun refresh() {
            refreshPeek()
        }

        /**
         * selectedPosition is updated first so a later collapse targets this item. The scroll only
         * takes effect on the next layout, so a rect computed right away may still be empty.
         */
        override fun selectPosition(position: Int) {
            selectedPosition = position
            layoutManager.scrollToPosition(position)
        }

        override fun openLink(url: String, title: String) {
            resetState()
        }
    }

    private inner class StoryAdapter(
            val storyList: ArrayList<StoryModel> = ArrayList(),
            val pListItemListener: StoryItemListener,
            private val itemSize: Int
    ) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

        inner class StoryViewHolder(val linearLayout: LinearLayout) : RecyclerView.ViewHolder(linearLayout) {
            /**
             * Tagging the image with its position lets computeSelectedRect find it with
             * findViewWithTag. The circle has a 2 dp border and 2 dp padding.
             */
            fun bind(story: StoryModel, position: Int) {
                val imageView = linearLayout.getChildAt(0) as NetworkImageView
                imageView.hierarchy.setRoundingParams(
                    RoundingParams.asCircle()
                        .setBorder(Color.parseColor("#ffb400"), DensityUtils.dpToPx(context, 2f)).setRoundAsCircle(true)
                        .setPadding(DensityUtils.dpToPx(context, 2f))
                )
                imageView.setImageLink(story.thumbnail)
                imageView.tag = position
                val textView = linearLayout.getChildAt(1) as TextView
                textView.text = story.name
                linearLayout.setOnClickListener { v -> pListItemListener.onItemClick(v, story, position) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
            // Child order matters: bind reads the image at index 0 and the text at index 1.
            val itemLayout = LinearLayout(context)
            val imageView = NetworkImageView(context)
            val textView = TextView(context)

            itemLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            itemLayout.orientation = LinearLayout.VERTICAL

            imageView.aspectRatio = 1f
            imageView.layoutParams = LinearLayout.LayoutParams(itemSize, itemSize)

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.setTextColor(Color.parseColor("#555657"))
            textView.maxLines = 2
            // Fixing the text at exactly two lines keeps every item the same height, whatever the
            // length of the name.
            textView.minLines = 2
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Since spacing is 12 dp, spacing / 4 leaves a 3 dp gap under the image.
            textView.setPadding(0, spacing / 4, 0, 0)
            textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            itemLayout.addView(imageView)
            itemLayout.addView(textView)
            return StoryViewHolder(itemLayout)
        }

        override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
            val story = storyList[position]
            holder.bind(story, position)
        }

        override fun getItemCount(): Int = storyList.size
    }

    private val recyclerView: RecyclerView
    private val adapter: StoryAdapter
    private val layoutManager: LinearLayoutManager

    private lateinit var peek: StoryPeekController
    private var expanded = false

    private var selectedPosition = 0
    /**
     * A single Rect is reused by computeSelectedRect, so each call overwrites what the previous
     * caller received.
     */
    private val selectedRect: Rect = Rect()

    /**
     * Declared before init, which runs after it and passes it to SpaceItemDecoration; properties
     * and init blocks run in declaration order.
     */
    private val spacing = DensityUtils.dpToPx(context, 12)

    /**
     * The order here is required: the container needs adapter.storyList, and the peek controller
     * needs the container. peek is only read by click and action callbacks, which run after
     * construction.
     */
    init {
        val storiesListener = object : StoryItemListener {
            override fun onItemClick(view: View, story: StoryModel, position: Int) {
                // The position is stored before computeSelectedRect, which looks it up, and it is
                // given to the story view before the expansion starts.
                selectedPosition = position
                resetState();
                peek.storyView.position = position
                peek.expandAt(computeSelectedRect())
            }
        }

        adapter = StoryAdapter(ArrayList(), storiesListener, DensityUtils.dpToPx(context, 60))

        val storyContainer = StoryContainerView(
                context,
                adapter.storyList,
                StoryActionHandler()
        )

        peek = StoryPeekController(
                context,
                storyContainer,
                PeekCallback()
        )

        recyclerView = RecyclerView(context)
        // Keeps the row from passing its scrolls on to nested-scrolling parents.
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        addView(recyclerView)
    }

    /**
     * Starts from an empty rect, so if the item has no laid-out holder or no tagged image, the
     * result is 0,0,0,0. Otherwise it is the visible part of the icon in global coordinates.
     */
    private fun computeSelectedRect(): Rect {
        selectedRect.set(0, 0, 0, 0)
        val selectedViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition)
        val selectedIcon = selectedViewHolder?.itemView?.findViewWithTag<NetworkImageView>(selectedPosition)
        selectedIcon?.getGlobalVisibleRect(selectedRect)
        return selectedRect
    }

    private interface PeekCallbackHolder {
    }

    /**
     * Only collapses while expanded; otherwise it does nothing.
     */
    public fun refreshPeek() {
        if (expanded)
            peek.collapseAt(computeSelectedRect())
    }

}
