package app.accountdeletion

import app.comic.viewer.ErrorHandlerSuspend
import app.library.RecentStateCollector
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import iq.x_2

// Collects the user state, with its error handler, into the activity's collector.
internal suspend fun AccountDeletionSettingsActivity.collectUserState() {
    // This suspends until collection ends, holding the calling coroutine for that whole time.
    x_2(userViewModel.userState(this), ErrorHandlerSuspend(this, null, 16))
        .collect(RecentStateCollector(this, 23))
}
