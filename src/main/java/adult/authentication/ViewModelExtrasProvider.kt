/*
 * Supplies creation extras for the view model. It resolves the lazy owner and returns that owner's
 * default extras when it implements HasDefaultViewModelProviderFactory; otherwise it returns
 * CreationExtras.Empty.
 */
package adult.authentication

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(val lazyOwner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        return defaultOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
