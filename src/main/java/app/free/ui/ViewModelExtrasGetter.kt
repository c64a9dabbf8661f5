/*
 * Resolves the lazy owner when called. It returns the owner's default creation extras when the
 * owner provides a default factory, and CreationExtras.Empty otherwise.
 */
package app.free.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasGetter(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerValue = lazyOwner.value
        val owner = (ownerValue as? HasDefaultViewModelProviderFactory)
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
