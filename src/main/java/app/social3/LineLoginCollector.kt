/*
 * Builds and collects one sign-in flow. Values from LogoutStateEmitter run on Main and go through
 * KakaoUserContinuation and then KakaoLoginCoroutine via flatMapLatest.
 * TwitterLoginErrorHandlerCoroutine catches upstream failures, and each User.Social sets
 * startStateSource to Success.
 */
package app.social3

import androidx.fragment.app.Fragment
import app.auth.KakaoUserContinuation
import app.auth.LogoutStateEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectLineLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment
) {
    // Because onStart's block has a FlowCollector receiver, markStartStateStarted can be called
    // there. It sets startStateSource to Start before LogoutStateEmitter runs, so Start precedes
    // any Success.
    flow(LogoutStateEmitter())
        .flowOn(Dispatchers.Main)
        .flatMapLatest(KakaoUserContinuation(fragment))
        .onStart { markStartStateStarted(viewModel) }
        .flatMapLatest(KakaoLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
        .catch(TwitterLoginErrorHandlerCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
        .collect(StartStateCollector(viewModel))
}
