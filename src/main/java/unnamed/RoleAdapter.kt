package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.ClapHomeRole

/**
 * The horizontal row of celebrity roles on the clap home screen: one rounded label per role, tinted
 * with the role's colour. Tapping a label opens the role's link.
 */
class RoleAdapter(
    private val roles: List<ClapHomeRole>,
    private val onLinkClick: (String?) -> Unit
) : RecyclerView.Adapter<RoleAdapter.RoleViewHolder>() {

    override fun getItemCount(): Int = roles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        val context = parent.context
        val horizontal = DensityUtils.dpToPx(context, 16)
        val vertical = DensityUtils.dpToPx(context, 8)
        val label = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(vertical / 2, 0, vertical / 2, 0) }
            gravity = Gravity.CENTER
            setPadding(horizontal, vertical, horizontal, vertical)
            setTextColor(Color.WHITE)
            maxLines = 1
        }
        return RoleViewHolder(label)
    }

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        holder.bind(roles[position])
    }

    inner class RoleViewHolder(private val label: TextView) : RecyclerView.ViewHolder(label) {

        fun bind(role: ClapHomeRole) {
            label.text = role.name.orEmpty()
            label.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dpToPx(label.context, 16f)
                setColor(parseColor(role.hexCode))
            }
            label.setOnClickListener { onLinkClick(role.url) }
        }

        /**
         * The role's colour; a missing or malformed code gives a neutral grey.
         */
        private fun parseColor(hexCode: String?): Int =
            runCatching { Color.parseColor(hexCode) }.getOrDefault(Color.GRAY)
    }
}
