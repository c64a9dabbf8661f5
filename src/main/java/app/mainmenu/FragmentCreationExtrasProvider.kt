/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner. It uses the
 * owner's default extras when the owner has a default factory, and Empty otherwise.
 */
package app.mainmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading value resolves the shared lazy on the first call.
     */
    override fun invoke(): CreationExtras = owner.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
