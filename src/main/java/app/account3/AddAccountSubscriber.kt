package app.account3

import android.accounts.Account
import android.accounts.AccountManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comic4.ServerEnvironment
import app.reactive.a0_2
import app.reactive.y_2
import pm.a_2

class AddAccountSubscriber(
        private val accountManager: AccountManager,
        private val email: String,
        private val password: String,
        private val lorvarixServer: ServerEnvironment
) : a0_2<Boolean> {

    private val tag = "$email in ${lorvarixServer.accountType}"

    private fun log(message: String) =
            FirebaseCrashlytics.getInstance().log("[${javaClass.simpleName}] $message")

    /**
     * Every result goes out only after c() returns false, and any exception from the account
     * manager is passed to d().
     */
    override fun subscribe(emitter: y_2<Boolean>) {
        val cancellation = emitter as a_2<Boolean>
        if (cancellation.c()) {
            return
        }
        try {
            // Removal runs before the add so signing in again with the same email and type does
            // not collide with the old entry.
            val accounts = accountManager.getAccountsByType(lorvarixServer.accountType)
            // Only the first existing account of this type is replaced
            accounts.firstOrNull()?.let { accountManager.removeAccountExplicitly(it) }

            val account = Account(email, lorvarixServer.accountType)
            // A refused add returns false instead of throwing; that path is turned into an
            // IllegalStateException.
            val success = accountManager.addAccountExplicitly(account, password, null)
            if (success) {
                if (cancellation.c()) {
                    return
                }
                log("Add new account $tag")
                cancellation.e(true)
            } else {
                log("Could not add new account $tag")
                if (cancellation.c()) {
                    return
                }
                cancellation.d(IllegalStateException("Could not add new account $tag"))
            }
        } catch (e: Throwable) {
            if (cancellation.c()) {
                return
            }
            cancellation.d(e)
        }
    }
}
