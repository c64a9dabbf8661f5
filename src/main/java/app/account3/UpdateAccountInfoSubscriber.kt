/*
 * Writes a bundle of user data onto the first account of a server environment's account type, run
 * as an RxJava Single that emits true once the data is saved. Lookup failures are caught apart
 * from save failures. A missing account ends in an AccountDeletionException with code 1, and a
 * non-positive user id ends in one with code 2.
 */
package app.account3

import android.accounts.AccountManager
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import auth.AccountDeletionException
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

class UpdateAccountInfoSubscriber(
        private val accountManager: AccountManager,
        private val userData: Bundle,
        private val lorvarixServer: ServerEnvironment,
        private val keepExisting: Boolean = true,
        private val forceUpdate: Boolean = true
) : SingleOnSubscribe<Boolean> {

    /**
     * Parsed once at construction: a missing userId becomes -1, while a non-numeric one makes
     * toLong throw here rather than inside subscribe.
     */
    private val userId: Long =
            userData.getString("userId")?.toLong() ?: -1

    private fun log(message: String) =
            FirebaseCrashlytics.getInstance().log("[${javaClass.simpleName}] $message")

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val cancellation = emitter
        if (cancellation.isDisposed) {
            return
        }
        // A failed lookup returns right after onError, so the code below only runs with a found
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
                log("Could not find account $userId")
                if (cancellation.isDisposed) {
                    return
                }
                cancellation.onError(AccountDeletionException(1, "Could not find account $userId"))
            } else if (userId in 1..Long.MAX_VALUE) {
                CommonUtils.saveAccountUserData(account, accountManager, userData, keepExisting, forceUpdate)
                log("Update account information: $userId")
                cancellation.onSuccess(true)
            } else {
                log("Invalid user id")
                if (cancellation.isDisposed) {
                    return
                }
                cancellation.onError(AccountDeletionException(2, "Invalid user id"))
            }
        } catch (e: Throwable) {
            if (cancellation.isDisposed) {
                return
            }
            cancellation.onError(e)
        }
    }
}
