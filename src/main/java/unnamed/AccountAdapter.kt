package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.base.widget.DockMenuItem

/**
 * Rows of the account menus (the dock account tab and its settings submenu), each a [DockMenuItem]
 * with the item's title, icon and count. A tap hands the row's [AccountItem] to [onItemSelected].
 */
class AccountAdapter(
    private val onItemSelected: (AccountItem) -> Unit
) : ListAdapter<AccountItem, AccountAdapter.AccountViewHolder>(AccountItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = DockMenuItem(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AccountViewHolder(private val view: DockMenuItem) : RecyclerView.ViewHolder(view) {

        fun bind(item: AccountItem) {
            view.bind(view.context.getString(item.title), item.icon, true, item.count)
            // The settings row has no drawable (-1) and shows the country flag image instead.
            if (item.icon == -1) {
                view.iconView.setImageURI(item.flag)
            }
            view.setOnClickListener {
                // The position is read at click time, so a row moved by a later list still reports
                // the item it shows now.
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    onItemSelected(getItem(current))
                }
            }
        }
    }

    object AccountItemDiff : DiffUtil.ItemCallback<AccountItem>() {
        override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            oldItem.title == newItem.title && oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            oldItem == newItem
    }
}
