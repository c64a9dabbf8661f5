package app.social3

import androidx.fragment.app.Fragment
import app.auth.AdultFlagEmitter
import app.auth.TwitterAuthSuspend
import com.lorvarix.library.data.core.user.User
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class TwitterAuthFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val twitterAuthClient: TwitterAuthClient
) {
    /**
     * Start goes to yahooStateSource before the click flow runs. Each newer item cancels the
     * pending TwitterAuthSuspend or TwitterLoginCoroutine.
     */
    suspend operator fun invoke() {
        // flowOn moves only AdultFlagEmitter onto Main. catch sees only upstream failures, and
        // NaverLoginErrorCoroutine output still reaches TwitterSuccessEmitter2.
        this.modelSolvaLio()
            .flowOn(Dispatchers.Main)
            .transformLatest { routerToTwitterAuthSuspend(this) }
            .onStart { routerToTwitterStartStateSetter2() }
            .transformLatest { firstContinuationToTwitterLoginCoroutine(this) }
            .catch { firstCoroutineToNaverLoginErrorCoroutine(this, it) }
            .collect(TwitterSuccessEmitter2(this.viewModel))
    }

    /**
     * This flow is cold, so AdultFlagEmitter runs again on every collection.
     */
    private fun modelSolvaLio() = flow {
        AdultFlagEmitter()(this)
    }

    /**
     * Uses the given twitterAuthClient and fragment, and emits a String for the next stage.
     */
    private suspend fun routerToTwitterAuthSuspend(collector: FlowCollector<String>) {
        TwitterAuthSuspend(
            twitterAuthClient = twitterAuthClient,
            fragment = fragment
        )(collector)
    }

    private fun routerToTwitterStartStateSetter2() {
        TwitterStartStateSetter2(this.viewModel).invoke()
    }

    private suspend fun firstContinuationToTwitterLoginCoroutine(collector: FlowCollector<User.Social>) {
        TwitterLoginCoroutine(
            viewModel = viewModel
        )(collector)
    }

    private suspend fun firstCoroutineToNaverLoginErrorCoroutine(
        collector: FlowCollector<User.Social>,
        cause: Throwable
    ) {
        NaverLoginErrorCoroutine(viewModel = viewModel)(collector = collector, cause = cause)
    }
}
