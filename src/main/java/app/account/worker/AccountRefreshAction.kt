package app.account.worker

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import io.reactivex.functions.Consumer

/**
 * The end of a successful update. The account already holds the profile; the session sees it on
 * its next read, so nothing is left to do here.
 */
class AccountRefreshAction(private val worker: UpdateAccountWorker) : Consumer<UserLegacy> {
    override fun accept(profile: UserLegacy) = Unit
}
