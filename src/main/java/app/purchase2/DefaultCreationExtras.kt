/*
 * Supplies creation extras for a view model lookup. Each call resolves the lazy owner, and an
 * owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
 */
package app.purchase2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class DefaultCreationExtras(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val factory = lazyOwner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
