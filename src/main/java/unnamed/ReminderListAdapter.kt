/*
 * Shows reminders through a ListAdapter that diffs each submitted list with DIFF. Rows match by id
 * and are rebound only when the models differ by equals. Each holder finds its three text views
 * once. On bind it fills them and sets a listener that navigates with ReminderDetailArgs(true,
 * reminder), whose flag travels under "isUpdate".
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ReminderModel

/**
 * Rows of the reminder list: name, special day and date ("day month name"). Tapping a row opens
 * the reminder detail to update that reminder.
 */
class ReminderListAdapter : ListAdapter<ReminderModel, ReminderListAdapter.ReminderViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder =
        ReminderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_reminder, parent, false))

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * With !!, a layout lacking one of these ids fails when the holder is created, not later
         * at bind.
         */
        private val name: TextView = itemView.findViewById<TextView>(R.id.name)!!
        private val type: TextView = itemView.findViewById<TextView>(R.id.type)!!
        private val date: TextView = itemView.findViewById<TextView>(R.id.date)!!

        fun bind(reminder: ReminderModel) {
            name.text = reminder.name
            type.text = reminder.specialDayName
            val months = itemView.resources.getStringArray(R.array.monthNames)
            // The month indexes monthNames from 0, so month 3 picks the fourth entry. A month
            // outside the array gives an empty name, such as "7 ".
            date.text = "${reminder.day} ${months.getOrElse(reminder.month) { "" }}"
            // Re-set on each bind so that a recycled row opens the reminder it currently shows.
            itemView.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_global_reminderDetailFragment,
                    ReminderDetailArgs(true, reminder).toBundle()
                )
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReminderModel>() {
            override fun areItemsTheSame(oldItem: ReminderModel, newItem: ReminderModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ReminderModel, newItem: ReminderModel) = oldItem == newItem
        }
    }
}
