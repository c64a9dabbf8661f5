/*
 * Runs a sign-in chain that reports progress through twitterStateSource. ProfileFlagEmitter emits
 * a seed value on the main dispatcher. That value is discarded, and
 * NaverLoginSuspend.connect(fragment) supplies the next flow. TwitterStartStateSetter sets Start
 * before the seed runs, NaverLoginCoroutine maps results, KakaoLoginErrorCoroutine handles
 * upstream failures, and TwitterSuccessEmitter sets Success for each value.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class GoogleLoginFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment
) {
    suspend operator fun invoke() {
        flow { ProfileFlagEmitter.emitFlag(this) }
            .flowOn(Dispatchers.Main)
            .flatMapLatest { NaverLoginSuspend.connect(fragment) }
            .onStart { TwitterStartStateSetter(viewModel)() }
            .flatMapLatest(NaverLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
            .catch(KakaoLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
            .collect(TwitterSuccessEmitter(viewModel))
    }
}
