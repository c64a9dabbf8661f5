package app.social3

import androidx.fragment.app.Fragment
import app.auth.KakaoUserContinuation
import app.auth.LogoutStateEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * No listener argument is taken; KakaoUserContinuation receives only the fragment.
 */
suspend fun CoroutineScope.collectLineLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment
) {
    // onStart sits after KakaoUserContinuation, so Start is written before that stage begins
    // collecting.
    flow(LogoutStateEmitter())
        .flowOn(Dispatchers.Main)
        .let { KakaoUserContinuation(fragment)(it) }
        .onStart { markStartStateStarted(viewModel) }
        .let { KakaoLoginCoroutine(viewModel)(it) }
        .let { TwitterLoginErrorHandlerCoroutine(viewModel)(it) }
        .collect(StartStateCollector(viewModel))
}
