/*
 * Supplies the creation extras for the fragment's view model: the owner is taken from the lazy,
 * and its default extras are used when it offers them, otherwise empty extras.
 */
package app.notification2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    @Override
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultExtras = hasFactory?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtras.Empty
    }
}
