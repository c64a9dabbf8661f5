package app.social3

import androidx.fragment.app.Fragment
import app.auth.FacebookLoginContinuation
import app.auth.SubscriptionFlagEmitter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class FacebookAuthFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val fragment: Fragment,
    private val callbackManager: CallbackManager
) {
    /**
     * Start goes to googleStateSource before the click flow runs. Each newer item cancels the
     * pending FacebookLoginContinuation or FacebookLoginCoroutine.
     */
    suspend operator fun invoke() {
        // flowOn moves only SubscriptionFlagEmitter onto Main. catch sees only upstream failures,
        // and GoogleLoginErrorCoroutine output still reaches FacebookSuccessEmitter.
        this.modelSolvaLio()
            .flowOn(Dispatchers.Main)
            .transformLatest { routerToFacebookLoginContinuation(this) }
            .onStart { routerToLoginStartStateSetter() }
            .transformLatest { firstContinuationToFacebookLoginCoroutine(this) }
            .catch { firstCoroutineToGoogleLoginErrorCoroutine(this, it) }
            .collect(FacebookSuccessEmitter(this.viewModel))
    }

    /**
     * This flow is cold, so SubscriptionFlagEmitter runs again on every collection.
     */
    private fun modelSolvaLio() = flow {
        SubscriptionFlagEmitter()(this)
    }

    /**
     * The continuation emits an AccessToken. The next stage starts FacebookLoginCoroutine for each
     * token received.
     */
    private suspend fun routerToFacebookLoginContinuation(collector: FlowCollector<AccessToken>) {
        FacebookLoginContinuation(
            fragment = fragment,
            callbackManager = callbackManager
        )(collector)
    }

    private fun routerToLoginStartStateSetter() {
        LoginStartStateSetter2(this.viewModel).invoke()
    }

    private suspend fun firstContinuationToFacebookLoginCoroutine(collector: FlowCollector<User.Social>) {
        FacebookLoginCoroutine(
            viewModel = viewModel
        )(collector)
    }

    private suspend fun firstCoroutineToGoogleLoginErrorCoroutine(
        collector: FlowCollector<User.Social>,
        cause: Throwable
    ) {
        GoogleLoginErrorCoroutine(viewModel = viewModel)(collector = collector, cause = cause)
    }
}
