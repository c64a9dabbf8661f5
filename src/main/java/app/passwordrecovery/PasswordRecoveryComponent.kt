package app.passwordrecovery

import android.content.Context
import app.account2.PasswordRecoveryDialog
import app.component.AppComponent
import app.component.appComponent

/** The password recovery dialog's component: it hands the dialog the legacy user API and the session. */
class PasswordRecoveryComponent(private val appComponent: AppComponent) {

    fun inject(dialog: PasswordRecoveryDialog) {
        dialog.repository = appComponent.userLegacy
        dialog.userRepository = appComponent.userSessionRepository
    }

    companion object {
        /** Null when the context's application holds no app component. */
        fun create(context: Context): PasswordRecoveryComponent? = context.appComponent?.let { PasswordRecoveryComponent(it) }
    }
}
