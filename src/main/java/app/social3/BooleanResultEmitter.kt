/*
 * Marks a boolean-result operation as finished by setting socialStateSource to Success and
 * clearing socialSelection.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanResultEmitter(
    private val viewModel: SocialSignInViewModelImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored, so a false result is treated the same as true.
        val viewModel = this.viewModel
        viewModel.socialStateSource.value = CoroutineState.Success
        viewModel.socialSelection.value = null
    }
}
