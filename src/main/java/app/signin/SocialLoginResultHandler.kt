package app.signin

import app.common.CommonUtils
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.legacy.model.UserWithToken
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
                // The saved user (SocialLoginFunction type 1); its id is published as text.
                value as UserWithToken
                val userId = value.user.id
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
                val userId = (value.first as Number).toLong()
                viewModel.signUpResult.value = Pair(sns, userId.toString())
                viewModel.event.value = Unit
                viewModel.launch(viewModel.io) {
                    socialAccountRefreshCoroutine(viewModel, sns)
                }
            }
        }
    }
}
