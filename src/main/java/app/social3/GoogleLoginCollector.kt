/*
 * Builds one sign-in flow and suspends until it completes. Values from LoginStateEmitter pass
 * through ResultLaunchContinuation and then GoogleLoginCoroutine. FacebookStartStateSetter runs
 * before collection begins, and TwitterLoginErrorCoroutine handles upstream failures. Each
 * resulting account sets successStateSource to Success.
 */
package app.social3

import androidx.fragment.app.Fragment
import app.auth.LoginStateEmitter
import app.auth.ResultLaunchContinuation
import app.flow.ResultHolder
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

suspend fun CoroutineScope.collectGoogleLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment,
    activityResultListener: ResultHolder
) {
    // flowOn moves only the emitter onto Main, while catch and the collector run in the caller's
    // context. Each flatMapLatest cancels its previous inner flow when a new value arrives.
    flow(LoginStateEmitter())
        .flowOn(Dispatchers.Main)
        .flatMapLatest(ResultLaunchContinuation(fragment, activityResultListener))
        .onStart { FacebookStartStateSetter(viewModel)() }
        .flatMapLatest(GoogleLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
        .catch(TwitterLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
        .collect(SuccessStateCollector(viewModel))
}
