package com.rallemex.rallemex.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.Notification
import unnamed.BaseFragment
import unnamed.DeviceInfo
import unnamed.NotificationViewModel

/**
 * The "My notifications" screen (notificationsFragment in the navigation graphs, opened by the
 * notifications link): the shop's notifications for this device's push player, each with a delete
 * button; a tap on a notification opens its link. The shop's answer to a delete is shown, and the
 * list is then loaded again.
 */
class NotificationsFragment : BaseFragment() {
    override fun screenName(): String = "Notifications"

    private val viewModel by viewModels<NotificationViewModel>(ownerProducer = { this }, factoryProducer = { viewModelFactory })

    /** The push player is this installation, known to the shop by its AppDeviceId. */
    private val playerId: String
        get() = DeviceInfo.getDeviceId()

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.my_notifications)
        viewModel.notifications.observe(viewLifecycleOwner) { showNotifications(it?.notifications.orEmpty()) }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            // Cleared once shown, so a re-created view does not show it again.
            viewModel.message.value = null
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            viewModel.loadNotifications(playerId)
        }
        viewModel.loadNotifications(playerId)
    }

    private fun showNotifications(notifications: List<Notification>) {
        list.removeAllViews()
        for (notification in notifications) {
            list.addView(TextView(requireContext()).apply {
                text = listOfNotNull(notification.date, notification.description, notification.couponCode).joinToString("\n")
                notification.link?.let { link -> setOnClickListener { route(link) } }
            })
            list.addView(Button(requireContext()).apply {
                setText(R.string.ordertrack_delete)
                setOnClickListener { viewModel.deleteNotifications(playerId, notification.templateIdentifier.orEmpty()) }
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationsFragment = NotificationsFragment()
    }
}
