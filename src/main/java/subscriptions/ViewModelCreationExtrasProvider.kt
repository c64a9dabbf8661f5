/*
 * Supplies creation extras for a lazily created view model. It returns the owner's default extras
 * when the owner provides them, otherwise CreationExtras.Empty. Reading owner.value here resolves
 * the lazy only when the extras are first needed.
 */
package subscriptions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val value = owner.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
