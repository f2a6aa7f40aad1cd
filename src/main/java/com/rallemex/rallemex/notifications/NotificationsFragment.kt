package com.rallemex.rallemex.notifications

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rallemex.lolaflora.R

/**
 * The "My notifications" screen (notificationsFragment in the navigation graphs, opened by the
 * notifications link). The messages it lists come from the marketing-message service (Braze),
 * which has no account in this build and delivers nothing, so the screen shows its title and that
 * there are no notifications.
 */
class NotificationsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.my_notifications)
                textSize = 20f
            })
            addView(TextView(context).apply {
                text = EMPTY_TEXT
                setPadding(0, padding, 0, 0)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.my_notifications)
    }

    companion object {
        private const val EMPTY_TEXT = "You have no notifications."

        @JvmStatic
        fun newInstance(): NotificationsFragment = NotificationsFragment()
    }
}
