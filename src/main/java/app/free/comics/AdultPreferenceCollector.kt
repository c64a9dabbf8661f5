package app.free.comics

import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the free tab's adult preference sync: the user is read again from the
 * session and handed to the screens waiting for user info, as the main screen's collector does.
 */
class AdultPreferenceCollector(
    private val viewModel: FreeMainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        UserInfoRegistry.dispatchPendingUserInfo(UserInfo(viewModel.userViewModel.getLegacyUser()))
    }
}
