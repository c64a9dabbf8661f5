/*
 * Handles radio-group changes for two screens, chosen by kind. Kind 0 casts the target to
 * MembershipStopPollDialog and shows reasonInput only while otherRadio is checked. Any other kind
 * casts the target to EditFormBinding and shows nameInput only for the account-deletion "other"
 * button.
 */
package feedback

import android.widget.RadioGroup
import app.databinding.EditFormBinding
import com.lorvarix.comics.R.id as ViewIds
import kotlin.jvm.internal.b0_2

class RadioCheckedListener(val target: Any, val kind:Int): RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // A target that does not match its kind throws ClassCastException.
        when (kind) {
            0 -> {
                (target as MembershipStopPollDialog).apply {
                    // The reason input is only enabled for the "other" choice
                    val otherChecked = binding?.let { it.otherRadio.id == checkedId } ?: false
                    binding?.reasonInput?.let { b0_2.setVisible(it, otherChecked) }
                }
            }
            else -> {
                (target as EditFormBinding).apply {
                    b0_2.setVisible(nameInput,
                        checkedId == ViewIds.account_deletion_settings_radio_button_other)
                }
            }

        }

    }

}
