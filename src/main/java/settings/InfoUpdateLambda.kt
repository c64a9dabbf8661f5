/*
 * One function class that serves three observers, chosen by index. Index 0 writes the birthday
 * text. Index 1 mirrors the submit-enabled flag onto the switch and the birthday and gender rows.
 * Any other index reloads the view model when the value is true.
 */
package settings

import com.lorvarix.comics.R

class InfoUpdateLambda(
    private val fragment: SettingsAccountInfoFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    /**
     * Index 1 sets enabled and clickable state from the flag, so turning it off greys out the rows
     * and blocks their clicks.
     */
    fun applyValue(checked: Boolean) {
        when (index) {
            1 -> {
                val binding = fragment.binding
                if (binding != null) {
                    binding.toggle.isChecked = checked
                    binding.summary.isEnabled = checked
                    binding.titleOne.isEnabled = checked
                    binding.birthdayAction.isClickable = checked
                    binding.description.isEnabled = checked
                    binding.label.isEnabled = checked
                    binding.divider.isClickable = checked
                }
            }
            else -> {
                // For the error stream (index 2), only a true value triggers a reload.
                if (checked) {
                    fragment.viewModel.load()
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null birthday shows the register-action text instead.
                val birthday = value as String?
                val binding = fragment.binding
                if (binding != null) {
                    binding.titleOne.text = birthday ?: fragment.getString(R.string.action_register)
                }
            }
            // The value must be a non-null Boolean; a null emission fails the cast.
            1 -> applyValue(value as Boolean)
            else -> applyValue(value as Boolean)
        }
    }
}
