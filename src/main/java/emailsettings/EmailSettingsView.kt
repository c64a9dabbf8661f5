package emailsettings

/** The change-email screen as its presenter sees it: a failed request is shown by the screen. */
interface EmailSettingsView {
    fun showError(e: Throwable)
}
