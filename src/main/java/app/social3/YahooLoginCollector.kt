/*
 * Builds and collects one sign-in flow, suspending until it completes. TermsFlagEmitter feeds
 * values on Main, and each one starts an ActivityResultSuspend.login flow whose output
 * YahooLoginCoroutine turns into User.Social values. ProfileStartStateSetter runs first, and
 * AppleLoginErrorCoroutine handles upstream failures. Each account sets errorStateSource to
 * Success.
 */
package app.social3

import androidx.fragment.app.Fragment
import app.auth.ActivityResultSuspend
import app.auth.TermsFlagEmitter
import login.SubscriptionsHolder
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

suspend fun CoroutineScope.collectYahooLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment,
    activityResultListener: SubscriptionsHolder
) {
    // The builder hands its own collector to TermsFlagEmitter.emitFlag. The first flatMapLatest
    // ignores each emitted value and cancels any login flow still running.
    flow { TermsFlagEmitter.emitFlag(this) }
        .flowOn(Dispatchers.Main)
        .flatMapLatest { ActivityResultSuspend.login(fragment, activityResultListener) }
        .onStart { ProfileStartStateSetter(viewModel)() }
        .flatMapLatest(YahooLoginCoroutine(viewModel, null) as suspend (Any?) -> Flow<User.Social>)
        .catch(AppleLoginErrorCoroutine(viewModel, null) as suspend FlowCollector<User.Social>.(Throwable) -> Unit)
        .collect(ErrorStateCollector(viewModel))
}
