package passwordchange

import android.text.Editable
import android.text.TextWatcher
import app.common.CommonUtils
import com.lorvarix.comics.R
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity

/**
 * A password field of the change screen; [field] 0 is the current password, 1 the new one. A
 * changed current password clears its error (the server's wrong-password message); a non-empty new
 * password of the wrong form gets the invalid-password error. Then the form is validated again.
 */
class PasswordTextWatcher(
    private val activity: AccountPasswordChangeSettingsActivity,
    private val field: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.getBinding()
        when (field) {
            0 -> binding.titleLayout.error = null
            else -> {
                val password = s?.toString().orEmpty()
                binding.contentLayout.error =
                    if (password.isNotEmpty() && !CommonUtils.isValidPassword(password)) {
                        activity.getString(R.string.settings_account_password_invalid)
                    } else {
                        null
                    }
            }
        }
        activity.validateForm()
    }
}
