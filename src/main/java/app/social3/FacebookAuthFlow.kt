/*
 * Runs a sign-in chain that reports progress through googleStateSource. SubscriptionFlagEmitter
 * emits a seed value on the main dispatcher. FacebookLoginContinuation maps that value using the
 * fragment and callback manager, and FacebookLoginCoroutine maps the result to User.Social flows.
 * LoginStartStateSetter2 sets Start before the seed runs, GoogleLoginErrorCoroutine handles
 * failures from the stages above catch, and FacebookSuccessEmitter sets Success for each value.
 */
package app.social3

import androidx.fragment.app.Fragment
import app.auth.FacebookLoginContinuation
import app.auth.SubscriptionFlagEmitter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class FacebookAuthFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val callbackManager: CallbackManager
) {
    suspend operator fun invoke() {
        // flatMapLatest cancels a still-running inner flow if the upstream emits again before it
        // finishes.
        flow { SubscriptionFlagEmitter.emitFlag(this) }
            .flowOn(Dispatchers.Main)
            .flatMapLatest(FacebookLoginContinuation(fragment, callbackManager))
            .onStart { LoginStartStateSetter2(viewModel)() }
            .flatMapLatest(FacebookLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
            .catch(GoogleLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
            .collect(FacebookSuccessEmitter(viewModel))
    }
}
