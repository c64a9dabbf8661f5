package app.settings.account

import android.content.Context
import android.content.Intent
import settings2.AccountSettingsIntents

/** The email verification screen of the account settings, opened for the account's address. */
internal object EmailVerificationActivity {
    fun getLaunchIntent(context: Context, email: String?): Intent =
        AccountSettingsIntents.createEmailVerificationIntent(context, email ?: "", "")
}

/** The password screen of the account settings: registration for a social-only account, else change. */
internal object PasswordSettingsActivity {
    fun getLaunchIntent(context: Context, registration: Boolean): Intent =
        AccountSettingsIntents(if (registration) 1 else 18).createSettingsIntent(context)
}

/** The email change screen of the account settings. */
internal object EmailSettingsActivity {
    fun getLaunchIntent(context: Context): Intent = AccountSettingsIntents(12).createSettingsIntent(context)
}
