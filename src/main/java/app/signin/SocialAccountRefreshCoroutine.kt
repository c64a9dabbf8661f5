/*
 * Runs a RecentSnsSaver for sns over the view model's userRepository, with null as its third
 * argument, and suspends until it returns.
 */
package app.signin

import com.lorvarix.api.common.model.SNS

internal suspend fun socialAccountRefreshCoroutine(viewModel: SocialAccountViewModel, sns: SNS) {
    (RecentSnsSaver(viewModel.userRepository, sns, null) as suspend () -> Any?)()
}
