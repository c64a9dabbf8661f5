package app.settings.account

import android.content.Context
import android.content.Intent
import settings2.AccountSettingsIntents

/** The email verification screen of the account settings, opened for the account's address. */
internal object EmailVerificationActivity {
    fun getLaunchIntent(context: Context, email: String?): Intent =
        AccountSettingsIntents.createEmailVerificationIntent(context, email ?: "", "")
}

/** The password change screen of the account settings. */
internal object PasswordSettingsActivity {
    fun getLaunchIntent(context: Context): Intent = AccountSettingsIntents(18).createSettingsIntent(context)
}
