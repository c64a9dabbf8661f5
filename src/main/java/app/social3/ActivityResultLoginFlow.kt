/*
 * Runs one sign-in attempt as a cold flow chain that reports its progress through the view model.
 * A seed flow built by UnlinkStateEmitter runs on the main dispatcher, and
 * ActivityResultContinuation maps its value using the fragment and starter. markResultStateStarted
 * runs before any of that starts, and LineLoginCoroutine maps each result. Failures go to
 * LineLoginErrorCoroutine, and each User.Social that arrives sets resultStateSource to Success.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class ActivityResultLoginFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val onActivityResult: LineLoginStarter
) {
    /**
     * Suspends until the whole chain completes or fails; nothing upstream runs before collect
     * starts it.
     */
    suspend operator fun invoke() {
        // flowOn applies only to the seed flow above it. catch handles exceptions from the stages
        // above it, not from SocialSuccessEmitter.
        flow(UnlinkStateEmitter())
            .flowOn(Dispatchers.Main)
            .flatMapLatest(ActivityResultContinuation(fragment, onActivityResult))
            .onStart { markResultStateStarted(viewModel) }
            .flatMapLatest(LineLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
            .catch(LineLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
            .collect(SocialSuccessEmitter(viewModel))
    }
}
