/*
 * Supplies creation extras for a ViewModel lookup by resolving the lazy owner on each call and
 * returning its default extras, or CreationExtras.Empty when the owner has no default factory.
 */
package app.home.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return viewModelLazy.value.let {
            it as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
