package app.account.worker

import android.accounts.AccountManager
import app.common.updateAccountUserData
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import io.reactivex.functions.Function

/** Writes the fetched profile into the app's account on this device and hands it on. */
class LegacyUserAccountSync(private val worker: UpdateAccountWorker) : Function<UserLegacy, UserLegacy> {
    override fun apply(profile: UserLegacy): UserLegacy {
        val accountManager = AccountManager.get(worker.context)
        val account = accountManager.getAccountsByType(worker.updateRepository.getAccountType()).firstOrNull()
        updateAccountUserData(account, accountManager, profile.asBundle(), false, false)
        return profile
    }
}
