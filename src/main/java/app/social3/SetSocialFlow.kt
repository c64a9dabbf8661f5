/*
 * Sends a setSocial request through the view model's SetSocial use case and reports its progress
 * through socialStateSource. The request carries the stored auth token and user id, the chosen
 * service, and user.socialOnly as the enabled flag. socialStateSource becomes Start before the
 * request flow runs, and SocialLogoutCoroutine maps each result using the context.
 * FacebookLoginErrorCoroutine handles failures from the stages above catch. BooleanResultEmitter
 * then sets Success and clears socialSelection.
 */
package app.social3

import android.content.Context
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.user.social.SetSocial
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.Flow

internal class SetSocialFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val social: User.Social,
    private val user: User,
    private val context: Context
) {
    suspend operator fun invoke() {
        // token and userId are read once, when invoke calls setSocial, not later when the returned
        // flow is collected.
        this.modelSetSocialUseCase()
            .setSocial(
                token = this.viewModel.userRepository.authToken,
                userId = this.viewModel.userRepository.userId,
                service = social,
                enabled = user.socialOnly
            )
            .onStart { routerToLoginStartStateSetter() }
            .flatMapLatest(SocialLogoutCoroutine(viewModel, context, null) as suspend (Any?) -> Flow<Boolean>)
            .catch(FacebookLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
            .collect(BooleanResultEmitter(this.viewModel))
    }

    /**
     * Reads the use case from the view model on every call rather than holding its own copy.
     */
    private fun modelSetSocialUseCase(): SetSocial {
        return this.viewModel.setSocialUseCase
    }

    private fun routerToLoginStartStateSetter() {
        LoginStartStateSetter(this.viewModel).invoke()
    }
}
