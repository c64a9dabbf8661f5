package app.account3

import android.accounts.AccountManager
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import auth.AccountDeletionException
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import app.reactive.a0_2
import app.reactive.y_2
import pm.a_2

class UpdateAccountInfoSubscriber(
        private val accountManager: AccountManager,
        private val userData: Bundle,
        private val lorvarixServer: ServerEnvironment,
        private val keepExisting: Boolean = true,
        private val forceUpdate: Boolean = true
) : a0_2<Boolean> {

    /**
     * A missing userId becomes -1 and is later rejected with code 2; a non-numeric string makes
     * toLong() throw while the object is constructed, before subscribe runs.
     */
    private val userId: Long =
            userData.getString("userId")?.toLong() ?: -1

    private fun log(message: String) =
            FirebaseCrashlytics.getInstance().log("[${javaClass.simpleName}] $message")

    override fun subscribe(emitter: y_2<Boolean>) {
        val cancellation = emitter as a_2<Boolean>
        if (cancellation.c()) {
            return
        }
        // Only the first account of this type is updated.
        val account = try {
            val accounts = accountManager.getAccountsByType(lorvarixServer.accountType)
            accounts.firstOrNull()
        } catch (e: Throwable) {
            if (cancellation.c()) {
                return
            }
            cancellation.d(e)
            return
        }
        try {
            if (account == null) {
                log("Could not find account $userId")
                if (cancellation.c()) {
                    return
                }
                cancellation.d(AccountDeletionException(1, "Could not find account $userId"))
            } else if (userId in 1..Long.MAX_VALUE) {
                // keepExisting and forceUpdate are passed through unchanged, both true unless the
                // caller overrides them.
                CommonUtils.saveAccountUserData(account, accountManager, userData, keepExisting, forceUpdate)
                log("Update account information: $userId")
                cancellation.e(true)
            } else {
                log("Invalid user id")
                if (cancellation.c()) {
                    return
                }
                cancellation.d(AccountDeletionException(2, "Invalid user id"))
            }
        } catch (e: Throwable) {
            if (cancellation.c()) {
                return
            }
            cancellation.d(e)
        }
    }
}
