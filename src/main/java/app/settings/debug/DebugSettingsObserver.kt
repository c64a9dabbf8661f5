/*
 * Handles LiveData values for DebugSettingsFragment by kind: 0 sets the notification switch from
 * the device's hashEnabled, 1 shows a boolean as text, 2 asks the view model to check the image
 * inspector with an AppRestarter, and 3 writes a string into descriptionText. Other kinds go to
 * the String overload, which runs the same inspector check.
 */
package app.settings.debug

import com.lorvarix.library.data.core.device.Device

import app.settings.application.AppRestarter

class DebugSettingsObserver(private val fragment: DebugSettingsFragment, private val kind: Int) : (Any?) -> Unit {

    fun invoke(text: String) {
        when (kind) {
            3 -> {
                val binding = fragment.binding
                binding?.descriptionText?.text = text
            }
            else -> {
                val context = fragment.context
                if (context != null) {
                    fragment.viewModel.checkImageInspector(context, AppRestarter(context, 1))
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val device = value as Device?
                val binding = fragment.binding
                val deviceSwitch = binding?.notificationSwitch
                if (deviceSwitch != null) {
                    // device!! throws when a null device arrives while the switch exists.
                    deviceSwitch.isChecked = device!!.hashEnabled
                }
            }
            1 -> {
                val enabled = value as Boolean?
                val binding = fragment.binding
                binding?.titleText?.text = enabled.toString()
            }
            2 -> {
                (value as Boolean)
                val context = fragment.context
                if (context != null) {
                    fragment.viewModel.checkImageInspector(context, AppRestarter(context, 1))
                }
            }
            3 -> invoke(value as String)
            else -> invoke(value as String)
        }
    }
}
