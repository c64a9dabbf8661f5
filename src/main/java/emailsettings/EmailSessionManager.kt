package emailsettings

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity

/**
 * The change-email screen's session helper. The screen creates it lazily and calls nothing on it,
 * so it holds only the screen.
 */
class EmailSessionManager(private val activity: AccountEmailSettingsActivity)
