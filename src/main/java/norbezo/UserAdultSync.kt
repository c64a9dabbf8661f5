/*
 * Runs as a flow body that writes the allowAdult choice into the user object and stores the user's
 * bundle in the device account's data, then emits true. Each missing prerequisite (activity, user,
 * AccountManager or account) throws AccountDeletionException with code 1 and the same message. A
 * user id that is not positive throws code 2 instead.
 */
package norbezo

import android.accounts.AccountManager
import app.comic4.ServerEnvironment
import app.common.updateAccountUserData
import auth.AccountDeletionException
import com.lorvarix.api.legacy.model.UserLegacy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class UserAdultSync(
    private val toggleMenu: AdultToggleMenu,
    private val user: UserLegacy?,
    private val server: ServerEnvironment,
    private val allowAdult: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(onSuccess: FlowCollector<Boolean>) = sync(onSuccess)

    suspend fun sync(onSuccess: FlowCollector<Boolean>) {
        val activity = toggleMenu.fragment.activity
            ?: throw AccountDeletionException(1, "No account exists.")
        val u = user
            ?: throw AccountDeletionException(1, "No account exists.")

        val userId = u.id

        // The passed user object is changed before the id is checked, so it keeps the new flag
        // even when code 2 is thrown.
        u.allowAdult = allowAdult
        val bundle = u.asBundle()

        val am = AccountManager.get(activity.applicationContext)
            ?: throw AccountDeletionException(1, "No account exists.")

        // The app's accounts are of the one type "com.lorvarix", whatever the server.
        val account = am.getAccountsByType("com.lorvarix").firstOrNull()
            ?: throw AccountDeletionException(1, "No account exists.")

        // An id of 0 or below throws without writing anything to the account.
        if (userId > 0) {
            updateAccountUserData(account, am, bundle, false, false)
            // Emits only after the account data update returns, so the collector sees a single
            // true.
            onSuccess.emit(true)
        } else {
            throw AccountDeletionException(2, "Invalid user id")
        }
    }
}
