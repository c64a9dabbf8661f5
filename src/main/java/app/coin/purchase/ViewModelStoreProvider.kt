/*
 * Adapts a ComponentActivity to a () -> ViewModelStore supplier, so the store is read only when
 * the function is invoked.
 */
package app.coin.purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Returns the activity's ViewModelStore; every case does the same. */
class ViewModelStoreProvider(private val activity: ComponentActivity, private val caseIndex: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Every branch, including the else for negative or larger indexes, returns the same
        // viewModelStore, so caseIndex never changes the result.
        return when (caseIndex) {
            0 -> activity.viewModelStore
            1 -> activity.viewModelStore
            2 -> activity.viewModelStore
            3 -> activity.viewModelStore
            4 -> activity.viewModelStore
            else -> activity.viewModelStore
        }
    }
}
