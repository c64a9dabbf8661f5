/*
 * Supplies creation extras for a view model. It resolves the lazy owner on first call and returns
 * the owner's default extras when it offers a default factory, or CreationExtras.Empty otherwise.
 */
package recents.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory =
                owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
