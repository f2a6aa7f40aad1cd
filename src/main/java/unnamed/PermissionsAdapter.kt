package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.seltavel.codex.models.PermissionThoughtful

/**
 * The special-day permissions, one switch each. Toggling a switch stores the new value on its
 * entry and then calls [onPermissionChanged], so [items] always holds the current states.
 */
class PermissionsAdapter(
    private val onPermissionChanged: (PermissionThoughtful) -> Unit
) : RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder>() {

    val items = mutableListOf<PermissionThoughtful>()

    fun submitList(list: List<PermissionThoughtful>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val switch = SwitchMaterial(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return PermissionViewHolder(switch)
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class PermissionViewHolder(private val switch: SwitchMaterial) : RecyclerView.ViewHolder(switch) {
        fun bind(item: PermissionThoughtful) {
            // The listener is cleared first, so restoring the state does not count as a change.
            switch.setOnCheckedChangeListener(null)
            switch.text = item.text
            switch.isChecked = item.value
            switch.setOnCheckedChangeListener { _, checked ->
                item.value = checked
                onPermissionChanged(item)
            }
        }
    }
}
