/*
 * Keeps its own list of FAQ entries and builds each row in code: a bold question above an answer
 * rendered from HTML. Whether an answer shows is read from each entry's isExpanded flag. A row tap
 * flips that flag on the entry at the holder's current position and rebinds only that row.
 * FaqViewHolder is an inner class so its click handler can reach items and notifyItemChanged.
 */
package com.rallemex.rallemex.tune.sss

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.FrequentlyAskedQuestion

/**
 * The influencer link questions; tapping a question shows or hides its answer.
 */
class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Every bind reads from this list, and submitList refills it in place.
     */
    private val items = mutableListOf<FrequentlyAskedQuestion>()

    /**
     * Copies the entries, so later changes to the caller's list are not shown until this is called
     * again.
     */
    fun submitList(list: List<FrequentlyAskedQuestion>) {
        items.clear()
        items.addAll(list)
        // This is a full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val context = parent.context
        // 16dp in pixels: at density 3.0 this is 48 px, and the answer's top gap is half of that,
        // 24 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val question = TextView(context).apply {
            // Passing the current typeface keeps the font family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
        }
        val answer = TextView(context).apply {
            setPadding(0, padding / 2, 0, 0)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Rows span the list's width, and wrap_content height lets a row shrink when its
            // answer is hidden.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            addView(question)
            addView(answer)
        }
        return FaqViewHolder(row, question, answer)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FaqViewHolder(
        itemView: View,
        private val question: TextView,
        private val answer: TextView
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(faq: FrequentlyAskedQuestion) {
            question.text = faq.question.orEmpty()
            // A null answer gives empty text; compact mode separates block elements with single
            // line breaks.
            answer.text = HtmlCompat.fromHtml(faq.answer.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // GONE rather than INVISIBLE, so a collapsed answer takes no space.
            answer.visibility = if (faq.isExpanded) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                // The position is read at click time, not captured in bind, because the row may
                // have moved since; it is NO_POSITION while the row is being removed or laid out.
                val index = bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is written on the entry object itself, so it survives rebinding and
                // recycling.
                items[index].isExpanded = !items[index].isExpanded
                notifyItemChanged(index)
            }
        }
    }
}
