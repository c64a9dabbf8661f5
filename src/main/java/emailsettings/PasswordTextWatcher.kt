package emailsettings

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.comics.R
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity

/**
 * The password field of the change-email screen: a changed password clears the wrong-password
 * error the server gave, then the submit state is recomputed.
 */
class PasswordTextWatcher(private val activity: AccountEmailSettingsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<TextInputLayout>(R.id.change_email_text_input_layout_password)?.error = null
        activity.updateSubmitState()
    }
}
