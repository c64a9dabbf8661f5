/*
 * Supplies CreationExtras for a ViewModel request from a lazily resolved owner, using the owner's
 * default extras when it provides them.
 */
package app.social2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading lazy.value resolves the owner on the first call.
        val ownerValue = lazy.value
        val hasDefault = ownerValue as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
