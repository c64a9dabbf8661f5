package app.social3

import app.auth.ActivityResultContinuation
import app.auth.UnlinkStateEmitter
import app.coroutines.LineLoginStarter
import androidx.fragment.app.Fragment
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class ActivityResultLoginFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val onActivityResult: LineLoginStarter
) {
    /**
     * The order is load-bearing. The Start state is set before the click flow runs, and each new
     * item cancels the stale login. Upstream failures go to LineLoginErrorCoroutine.
     */
    suspend operator fun invoke() {
        // flowOn moves only the click flow onto Main, and later stages run in the caller's
        // context. catch sees only upstream failures, not ones thrown inside SocialSuccessEmitter.
        // Anything the error coroutine emits still reaches SocialSuccessEmitter.
        this.modelSolvaLio()
            .flowOn(Dispatchers.Main)
            .transformLatest { routerToActivityResultContinuation(this) }
            .onStart { routerToResultStartStateSetter() }
            .transformLatest { firstContinuationToLineLoginCoroutine(this) }
            .catch { firstCoroutineToLineLoginErrorCoroutine(this, it) }
            .collect(SocialSuccessEmitter(viewModel))
    }

    /**
     * This flow is cold, so UnlinkStateEmitter runs again on every collection.
     */
    private fun modelSolvaLio() = flow {
        UnlinkStateEmitter()(this)
    }

    /**
     * transformLatest cancels a pending continuation when a newer click arrives.
     */
    private suspend fun routerToActivityResultContinuation(collector: FlowCollector<String>) {
        ActivityResultContinuation(
            fragment = fragment,
            onActivityResult = onActivityResult
        )(collector)
    }

    private fun routerToResultStartStateSetter() {
        ResultStartStateSetter(this.viewModel).invoke()
    }

    private suspend fun firstContinuationToLineLoginCoroutine(collector: FlowCollector<User.Social>) {
        LineLoginCoroutine(
            viewModel = viewModel
        )(collector)
    }

    private suspend fun firstCoroutineToLineLoginErrorCoroutine(
        collector: FlowCollector<User.Social>,
        cause: Throwable
    ) {
        LineLoginErrorCoroutine(viewModel)(collector = collector, cause = cause)
    }
}
