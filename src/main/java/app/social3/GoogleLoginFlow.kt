package app.social3

import androidx.fragment.app.Fragment
import app.auth.NaverLoginSuspend
import app.auth.ProfileFlagEmitter
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class GoogleLoginFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment
) {
    /**
     * Start is set before the click flow runs. Every newer item cancels the running
     * NaverLoginSuspend or NaverLoginCoroutine stage. Successes set twitterStateSource.
     */
    suspend operator fun invoke() {
        // flowOn moves only ProfileFlagEmitter onto Main. catch sees only upstream failures, and
        // KakaoLoginErrorCoroutine output still reaches TwitterSuccessEmitter.
        this.modelSolvaLio()
            .flowOn(Dispatchers.Main)
            .transformLatest { routerToNaverLoginSuspend(this) }
            .onStart { routerToTwitterStartStateSetter() }
            .transformLatest { firstContinuationToNaverLoginCoroutine(this) }
            .catch { firstCoroutineToKakaoLoginErrorCoroutine(this, it) }
            .collect(TwitterSuccessEmitter(this.viewModel))
    }

    /**
     * This flow is cold, so ProfileFlagEmitter runs again on every collection.
     */
    private fun modelSolvaLio() = flow {
        ProfileFlagEmitter()(this)
    }

    private suspend fun routerToNaverLoginSuspend(collector: FlowCollector<String>) {
        NaverLoginSuspend(fragment = fragment)(collector)
    }

    private fun routerToTwitterStartStateSetter() {
        TwitterStartStateSetter(this.viewModel).invoke()
    }

    private suspend fun firstContinuationToNaverLoginCoroutine(collector: FlowCollector<User.Social>) {
        NaverLoginCoroutine(viewModel = viewModel)(collector)
    }

    private suspend fun firstCoroutineToKakaoLoginErrorCoroutine(
        collector: FlowCollector<User.Social>,
        cause: Throwable
    ) {
        KakaoLoginErrorCoroutine(viewModel = viewModel)(collector = collector, cause = cause)
    }
}
