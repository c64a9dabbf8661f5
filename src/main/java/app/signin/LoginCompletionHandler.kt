/*
 * Handles one step of a reactive sign-in chain, chosen by mode. Modes 0 and 1 receive a Disposable
 * and turn loading on. Any other mode receives a Throwable, records it and sets it as the error.
 */
package app.signin

import app.common.CommonUtils
import io.reactivex.disposables.Disposable

internal class LoginCompletionHandler(
    private val viewModel: SocialAccountViewModel,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0, 1 -> {
                value as Disposable
                viewModel.setLoading(true)
            }

            else -> {
                value as Throwable
                CommonUtils.recordException(value)
                viewModel.setError(value)
            }
        }
    }
}
