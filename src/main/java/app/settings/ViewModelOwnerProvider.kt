/*
 * Returns the lazily resolved owner's default creation extras when it has a default factory, else
 * CreationExtras.Empty; the first call resolves the owner.
 */
package app.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> @JvmSuppressWildcards CreationExtras {

    override fun invoke(): CreationExtras {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
