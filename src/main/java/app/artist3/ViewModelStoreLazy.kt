package app.artist3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

public class ViewModelStoreLazy(
    @JvmSynthetic internal val ownerLazy: Lazy<*>,
    @JvmSynthetic internal val kind: Int,
) : Function0<ViewModelStore> {
    // Kind 16 resolves a navigation back stack entry; every other kind a generic store owner.
    override public fun invoke(): ViewModelStore = when (kind) {
        // Reading the value resolves the lazy owner only when the store is first needed; a wrong
        // owner type fails the cast.
        16 -> (ownerLazy.value as NavBackStackEntry).viewModelStore
        else -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
