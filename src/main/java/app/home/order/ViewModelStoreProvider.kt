/*
 * Returns the view model store of a lazily resolved owner, casting the owner according to tag.
 */
package app.home.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

class ViewModelStoreProvider(private val owner: Lazy<*>, private val
    tag: Int)
    : () -> ViewModelStore {

    /**
     * Branch order matters: tag 0 casts to ViewModelStoreOwner, while 25 matches first and casts
     * to NavBackStackEntry, even though it lies in 0..28.
     */
    override fun invoke(): ViewModelStore {
        // Tags 25, 27 and anything outside 0..28 hold a navigation graph back stack entry.
        return when (tag) {
            25, 27 -> (owner.value as NavBackStackEntry).viewModelStore
            in 0..28 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> (owner.value as NavBackStackEntry).viewModelStore
        }
    }

}
