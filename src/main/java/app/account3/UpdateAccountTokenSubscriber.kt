/*
 * Stores a new auth token on the first account of a server environment's account type, run as an
 * RxJava Single that emits true after the token is set. Lookup failures and save failures are
 * caught separately, and finding no account ends in an AccountDeletionException with code 1.
 */
package app.account3

import android.accounts.AccountManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import auth.AccountDeletionException
import app.comic4.ServerEnvironment
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

class UpdateAccountTokenSubscriber(
        private val accountManager: AccountManager,
        private val token: String,
        private val lorvarixServer: ServerEnvironment
) : SingleOnSubscribe<Boolean> {

    // The token itself is kept out of log and error messages
    private val tag = "in ${lorvarixServer.accountType}"

    private fun log(message: String) =
            FirebaseCrashlytics.getInstance().log("[${javaClass.simpleName}] $message")

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val cancellation = emitter
        if (cancellation.isDisposed) {
            return
        }
        // A failed lookup returns right after onError, so the second try block only sees a found
        // account or null.
        val account = try {
            val accounts = accountManager.getAccountsByType(lorvarixServer.accountType)
            accounts.firstOrNull()
        } catch (e: Throwable) {
            if (cancellation.isDisposed) {
                return
            }
            cancellation.onError(e)
            return
        }
        try {
            if (account == null) {
                log("Could not find account $tag")
                if (cancellation.isDisposed) {
                    return
                }
                cancellation.onError(AccountDeletionException(1, "Could not find account $tag"))
            } else {
                log("Find and update token for account $tag")
                // The token is stored under this fixed auth token type, so anything reading it
                // back must ask for the same type string.
                accountManager.setAuthToken(account, "oauth2:https://lorvarix.com", token)
                if (cancellation.isDisposed) {
                    return
                }
                cancellation.onSuccess(true)
            }
        } catch (e: Throwable) {
            if (cancellation.isDisposed) {
                return
            }
            cancellation.onError(e)
        }
    }
}
