package app.signin

import com.lorvarix.api.common.model.SNS
import coroutines.SuspendRunner

/**
 * Saves this SNS as the most recent one. Same body as the sync path.
 */
internal suspend fun socialAccountRefreshCoroutine(viewModel: SocialAccountViewModel, sns: SNS) {
    SuspendRunner.run(RecentSnsSaver(viewModel.userRepository, sns))
}
