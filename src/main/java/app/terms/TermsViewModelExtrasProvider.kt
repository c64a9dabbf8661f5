/*
 * Resolves the lazy owner only when called. It returns the owner's default creation extras if it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.terms

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TermsViewModelExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
