/*
 * Supplies creation extras for the lazily created view model. It uses the owner's default extras
 * when the owner offers a default factory, and CreationExtras.Empty otherwise. Reading ownerLazy
 * here resolves the owner.
 */
package app.settings.debug

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelCreationExtras(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
