package norbezo

import accounts.AccountUserData
import android.accounts.AccountManager
import com.lorvarix.api.legacy.model.UserLegacy
import errors.AccountException
import kotlinx.coroutines.flow.FlowCollector
import server.Server

internal class UserAdultSync(
    private val toggleMenu: AdultToggleMenu,
    private val user: UserLegacy?,
    private val server: Server,
    private val allowAdult: Boolean
) {

    suspend fun sync(onSuccess: FlowCollector<Boolean>) {
        val activity = toggleMenu.fragment.activity
            ?: throw AccountException(1, "No account exists.")
        val u = user
            ?: throw AccountException(1, "No account exists.")

        val userId = u.getId()

        // Sets the flag on the passed user before any check that can throw, so the object is
        // changed even on failure.
        u.setAllowAdult(allowAdult)
        val bundle = u.asBundle()

        val am = AccountManager.get(activity.applicationContext)
            ?: throw AccountException(1, "No account exists.")

        val account = am.getAccountsByType(server.accountType).firstOrNull()
            ?: throw AccountException(1, "No account exists.")

        // Only a positive id is written to the account, and true is emitted only after that write.
        if (userId > 0) {
            AccountUserData.update(account, am, bundle, false, false)
            onSuccess.emit(true)
        } else {
            throw AccountException(2, "Invalid user id")
        }
    }
}
