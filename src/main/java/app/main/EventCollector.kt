/*
 * Receives flow emissions for AdultPreferenceViewModel and, depending on page, either publishes
 * navigation state or rebuilds user info from the legacy user and dispatches it.
 */
package app.main

import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    val adultPreferenceViewModel: AdultPreferenceViewModel,
    val page: Int
) : FlowCollector<Any> {
    // 0 collects main navigation updates, any other value collects the user refresh results
    override suspend fun emit(value: Any) {
        if (page == 0) {
            // A value of any other type throws ClassCastException here.
            value as MainNavigation
            adultPreferenceViewModel.navigationState.setValue(value)
        } else {
            // The Boolean is only type-checked; its value does not change what follows.
            value as Boolean
            val userLegacy = adultPreferenceViewModel.userRepository.getLegacyUser()
            var userInfo: UserInfo = UserInfo(userLegacy)
            UserInfoRegistry.dispatchPendingUserInfo(userInfo)
        }
    }

}
