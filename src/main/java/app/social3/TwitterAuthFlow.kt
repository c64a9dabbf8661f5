/*
 * Runs a sign-in chain that reports progress through yahooStateSource. AdultFlagEmitter emits a
 * seed value on the main dispatcher. That value is discarded, and TwitterAuthSuspend.authorize
 * with the client and fragment supplies the next flow. TwitterStartStateSetter2 sets Start before
 * the seed runs, TwitterLoginCoroutine maps results, NaverLoginErrorCoroutine handles upstream
 * failures, and TwitterSuccessEmitter2 sets Success for each value.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class TwitterAuthFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val twitterAuthClient: TwitterAuthClient
) {
    suspend operator fun invoke() {
        // flowOn affects only this seed flow, so the authorize step and later stages run in the
        // caller's context.
        flow { AdultFlagEmitter.emitFlag(this) }
            .flowOn(Dispatchers.Main)
            .flatMapLatest { TwitterAuthSuspend.authorize(twitterAuthClient, fragment) }
            .onStart { TwitterStartStateSetter2(viewModel)() }
            .flatMapLatest(TwitterLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
            .catch(NaverLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
            .collect(TwitterSuccessEmitter2(viewModel))
    }
}
