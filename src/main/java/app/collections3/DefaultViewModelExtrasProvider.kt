/*
 * Supplies creation extras for the view model. It returns the lazily resolved owner's default
 * extras when the owner provides them, and empty extras otherwise.
 */
package app.collections3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultViewModelExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return ((lazyOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
