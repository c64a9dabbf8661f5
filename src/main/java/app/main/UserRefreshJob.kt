package app.main

import com.lorvarix.api.legacy.model.UserLegacy

class UserRefreshJob(
    val func: suspend (Boolean, UserLegacy?) -> Any?,
    val retry: Boolean,
    val adultPreferenceViewModel: AdultPreferenceViewModel,
) {
    // The upstream value is not used; the flag captured at construction is passed on instead
    suspend fun run(): Any? {
        val userLegacy = adultPreferenceViewModel.userRepository.getLegacyUser()
        // The callback gets the captured flag and the current legacy user, which its type allows
        // to be null.
        val run = func.invoke(this.retry, userLegacy)
        return run
    }

}
