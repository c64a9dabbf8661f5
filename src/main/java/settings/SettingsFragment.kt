/*
 * Hosts the settings sections as child fragments under a toolbar that becomes the activity's
 * action bar. The binding is set in onCreateView, read in onViewCreated and cleared in
 * onDestroyView, so it is non-null only while the view exists. Child fragments are added once, on
 * a fresh start; after that the child fragment manager restores them.
 */
package settings

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SettingsBinding
import app.info.navigation.SettingsInformationFragment
import app.settings.application.SettingsApplicationFragment
import app.settings.debug.DebugSettingsFragment
import app.settings.navigation.SettingsAccountFragment
import com.lorvarix.comics.R

/**
 * The settings screen: the toolbar over the account, notification, application and information sections, each
 * a child fragment in its own container; the debug section is added only in a debuggable build.
 */
class SettingsFragment : Fragment() {

    /**
     * Kept nullable so the fragment holds no view once its view is destroyed while the fragment
     * instance itself lives on.
     */
    private var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<SettingsBinding>(inflater, R.layout.settings_container_fragment, container, false).also {
            binding = it
            // The view's lifecycle is used rather than the fragment's, so bindings stop observing
            // once the view is gone.
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.run {
            // The toolbar becomes the action bar only inside an AppCompatActivity. In any other
            // host the title and the up arrow are not set.
            setSupportActionBar(binding.toolbarLayout.toolbar)
            supportActionBar?.run {
                setTitle(R.string.settings)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // Restored child fragments stay where they are.
        if (savedInstanceState != null) return
        // FLAG_DEBUGGABLE is read from the installed application info, so a non-debuggable build
        // never gets the debug section.
        val debuggable = (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // All sections go in one transaction so they appear together. replace keeps each container
        // to a single fragment.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.settings_account_container, SettingsAccountFragment())
            replace(R.id.settings_notification_container, SettingsNotificationFragment())
            replace(R.id.settings_application_container, SettingsApplicationFragment())
            replace(R.id.settings_information_container, SettingsInformationFragment())
            if (debuggable) {
                replace(R.id.settings_debug_container, DebugSettingsFragment())
            }
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy it references.
        binding = null
    }
}
