/*
 * Supplies creation extras for a view-model owner that is resolved lazily; reading the lazy value
 * here resolves the owner at call time. An owner with a default factory gives its own extras, and
 * any other owner gets CreationExtras.Empty.
 */
package app.home.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
