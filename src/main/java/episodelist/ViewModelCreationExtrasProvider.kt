/*
 * Gives the default creation extras of the lazily resolved owner when it provides them, and
 * CreationExtras.Empty otherwise; invoking forces the lazy value.
 */
package episodelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    val lazyViewModel: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
