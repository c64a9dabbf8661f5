/*
 * Enables the fragment's input field only while the error state is null; any error disables it.
 */
package app.collections3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class RefreshEnabledHandler(
    private val fragment: CollectionsFragment
) : (CoroutineState.Error?) -> Unit {
    override fun invoke(state: CoroutineState.Error?) {
        fragment.binding?.inputField?.isEnabled = state == null
    }
}
