/*
 * Lazily supplies view-model creation extras. It resolves the owner only when invoked, and uses
 * its default extras if it has a default factory, otherwise empty extras.
 */
package app.viewer.scroll

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(val lazy:Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras
            = (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
