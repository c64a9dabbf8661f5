/*
 * Supplies creation extras for the view model from the lazily resolved owner. Owners without
 * default extras get CreationExtras.Empty.
 */
package app.membership.purchase

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    val owner = ownerLazy.value
    val hasExtras = owner as? HasDefaultViewModelProviderFactory
    return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
