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
                CommonUtils.recordException(SnsLoginException(sns, value))
                viewModel.setError(value)
            }

            1 -> {
                value as Pair<*, *>
                // Any Number is accepted and widened to Long, then published as text; 42 becomes
                // "42".
                val userId = (value.second as Number).toLong()
                viewModel.signInResult.value = Pair(sns, userId.toString())
                CommonUtils.log("[SocialAccountViewModel] Success Login")
                viewModel.event.value = Unit
                // Saving the SNS runs on the IO dispatcher after event is set, so the UI
                // does not wait for it.
                viewModel.launch(viewModel.io) {
                    socialAccountSyncCoroutine(viewModel, sns)
                }
            }

            else -> {
                // Same as sign in, but publishes to signUpResult and logs nothing.
                value as Pair<*, *>
                val userId = (value.second as Number).toLong()
                viewModel.signUpResult.value = Pair(sns, userId.toString())
                viewModel.event.value = Unit
                viewModel.launch(viewModel.io) {
                    socialAccountRefreshCoroutine(viewModel, sns)
                }
            }
        }
    }
}
