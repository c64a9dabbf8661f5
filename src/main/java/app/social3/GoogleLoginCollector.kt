package app.social3

import androidx.fragment.app.Fragment
import app.auth.LoginStateEmitter
import app.auth.ResultLaunchContinuation
import app.flow.ResultHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each stage wraps the flow returned by the stage before it, so their order matters.
 */
suspend fun CoroutineScope.collectGoogleLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment,
    activityResultListener: ResultHolder
) {
    // flowOn affects only the upstream emitter; later stages run in the collecting coroutine's
    // context.
    flow(LoginStateEmitter())
        .flowOn(Dispatchers.Main)
        .let { ResultLaunchContinuation(fragment, activityResultListener)(it) }
        .let { FacebookStartStateSetter(viewModel)(it) }
        .let { GoogleLoginCoroutine(viewModel)(it) }
        .let { TwitterLoginErrorCoroutine(viewModel)(it) }
        .collect(SuccessStateCollector(viewModel))
}
