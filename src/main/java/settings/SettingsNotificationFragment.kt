package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.cache.SettingsNavigation
import app.databinding.SettingsNotificationActionBinding
import com.lorvarix.comics.R

/** The settings screen's notification section: its action row opens the notification settings screen. */
class SettingsNotificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<SettingsNotificationActionBinding>(
            inflater, R.layout.settings_notification_action_container_fragment, container, false
        ).also {
            // top is the row's information action (settings_notification_action_container_information_action).
            it.top.setOnClickListener { startActivity(SettingsNavigation(1).createIntent(requireContext())) }
        }.root
}
