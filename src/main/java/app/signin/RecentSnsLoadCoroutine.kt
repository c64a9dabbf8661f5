package app.signin

import com.lorvarix.api.common.model.SNS

/**
 * Reads the SNS of the last sign-in and publishes it as standBackUseCase.
 */
internal suspend fun recentSnsLoadCoroutine(viewModel: SocialAccountViewModel) {
    val sns = (RecentSnsLoader(viewModel.userRepository, null) as suspend () -> Any?)() as SNS
    viewModel.standBackUseCase.postValue(sns)
}
