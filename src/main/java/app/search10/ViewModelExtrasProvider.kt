/*
 * Returns a lambda that resolves the lazy owner when called and yields its default creation
 * extras, or Empty if the owner has no default factory.
 */
package app.search10

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

inline fun Lazy<ViewModelStoreOwner>.viewModelCreationExtrasProvider(): () -> CreationExtras = {
    val owner = value
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
