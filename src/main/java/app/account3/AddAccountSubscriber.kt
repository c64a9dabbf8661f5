/*
 * Replaces the stored account for one server environment with a new account built from an email
 * and password, run as an RxJava Single. On subscribe it looks up accounts of the environment's
 * account type, removes the first one found, adds a fresh account, and then emits true or an
 * error.
 */
package app.account3

import android.accounts.Account
import android.accounts.AccountManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comic4.ServerEnvironment
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

class AddAccountSubscriber(
        private val accountManager: AccountManager,
        private val email: String,
        private val password: String,
        private val lorvarixServer: ServerEnvironment
) : SingleOnSubscribe<Boolean> {

    /**
     * Label for log and error text; it includes the email but never the password.
     */
    private val tag = "$email in ${lorvarixServer.accountType}"

    private fun log(message: String) =
            FirebaseCrashlytics.getInstance().log("[${javaClass.simpleName}] $message")

    /**
     * Every result goes out only while the emitter is not disposed, and any exception from the account
     * manager is passed to onError.
     */
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val cancellation = emitter
        if (cancellation.isDisposed) {
            return
        }
        try {
            val accounts = accountManager.getAccountsByType(lorvarixServer.accountType)
            // Only the first existing account of this type is replaced
            accounts.firstOrNull()?.let { accountManager.removeAccountExplicitly(it) }

            val account = Account(email, lorvarixServer.accountType)
            // addAccountExplicitly reports failure by returning false rather than throwing, so
            // that case is turned into an IllegalStateException below.
            val success = accountManager.addAccountExplicitly(account, password, null)
            if (success) {
                if (cancellation.isDisposed) {
                    return
                }
                log("Add new account $tag")
                cancellation.onSuccess(true)
            } else {
                log("Could not add new account $tag")
                if (cancellation.isDisposed) {
                    return
                }
                cancellation.onError(IllegalStateException("Could not add new account $tag"))
            }
        } catch (e: Throwable) {
            if (cancellation.isDisposed) {
                return
            }
            cancellation.onError(e)
        }
    }
}
