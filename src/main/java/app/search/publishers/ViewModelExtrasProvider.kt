/*
 * Supplies view model creation extras. It resolves the lazy owner on each call and uses the
 * owner's default extras when it has them, otherwise CreationExtras.Empty.
 */
package app.search.publishers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke() = lazyOwner.value.run {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
