package app.signin

import app.common.CommonUtils
import com.lorvarix.api.common.model.SNS
import kotlinx.coroutines.launch

internal class SocialLoginResultHandler(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    private val mode: Int
) : (Any) -> Unit{

    /**
     * Fixes mode 0, the error path.
     */
    constructor(sns: SNS, viewModel: SocialAccountViewModel) : this(viewModel, sns, 0)

    override fun invoke(value: Any) {

        when (mode) {
            0 -> {
                value as Throwable

                // The recorded exception wraps the throwable together with the SNS. The view model
                // gets the raw throwable.
                CommonUtils.recordException(LineLoginFallbackCoroutine(sns, value))
                viewModel.setError(value)
            }

            1 -> {
                value as Pair<*, *>
                // Any Number is accepted and widened to Long, then published as text; 42 becomes
                // "42".
                val userId = (value.second as Number).toLong()
                viewModel.signedIn.value = Pair(sns, userId.toString())
                CommonUtils.log("[SocialAccountViewModel] Success Login")
                viewModel.authCompleted.value = Unit
                // Saving the SNS runs on the IO dispatcher after authCompleted is set, so the UI
                // does not wait for it.
                viewModel.launch(viewModel.dispatchers.io) {
                    socialAccountSyncCoroutine(viewModel, sns)
                }
            }

            else -> {
                // Same as sign in, but publishes to signedUp and logs nothing.
                value as Pair<*, *>
                val userId = (value.second as Number).toLong()
                viewModel.signedUp.value = Pair(sns, userId.toString())
                viewModel.authCompleted.value = Unit
                viewModel.launch(viewModel.dispatchers.io) {
                    socialAccountRefreshCoroutine(viewModel, sns)
                }
            }
        }
    }
}
