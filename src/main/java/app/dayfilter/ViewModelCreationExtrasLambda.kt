/*
 * Supplies creation extras for a lazily created view model. It reads the shared owner and returns
 * that owner's default extras when it offers them, or CreationExtras.Empty otherwise.
 */
package app.dayfilter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val lazyViewModel: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazyViewModel.value
        val defaultViewModelCreationExtras =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        return defaultViewModelCreationExtras
    }
}
