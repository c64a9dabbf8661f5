package emailsettings

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.comics.R
import app.common.CommonUtils
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity

/**
 * The new address field of the change-email screen: a non-empty address that is no email address
 * gets the invalid-email error, any other text clears the field's error; then the submit state is
 * recomputed.
 */
class EmailTextWatcher(private val activity: AccountEmailSettingsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val email = s?.toString().orEmpty()
        activity.findViewById<TextInputLayout>(R.id.change_email_text_input_layout_email)?.error =
            if (email.isNotEmpty() && !CommonUtils.isValidEmail(email)) {
                activity.getString(R.string.sign_up_email_error_invalid)
            } else {
                null
            }
        activity.updateSubmitState()
    }
}
