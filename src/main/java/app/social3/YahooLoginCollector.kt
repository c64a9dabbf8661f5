package app.social3

import androidx.fragment.app.Fragment
import app.auth.ActivityResultSuspend
import app.auth.TermsFlagEmitter
import login.SubscriptionsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * This has the same shape as the Google chain, with different stages, and it finishes in
 * errorStateSource.
 */
suspend fun CoroutineScope.collectYahooLogin(
    viewModel: SocialSignInViewModelImpl,
    fragment: Fragment,
    activityResultListener: SubscriptionsHolder
) {
    // Only the TermsFlagEmitter stage is moved to Main; downstream stages keep the caller's
    // context.
    flow(TermsFlagEmitter())
        .flowOn(Dispatchers.Main)
        .let { ActivityResultSuspend(fragment, activityResultListener)(it) }
        .let { ProfileStartStateSetter(viewModel)(it) }
        .let { YahooLoginCoroutine(viewModel)(it) }
        .let { AppleLoginErrorCoroutine(viewModel)(it) }
        .collect(ErrorStateCollector(viewModel))
}
