/*
 * Reads the banner fragment's parent presenter factory anew on every call.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class ParentFactoryLookup(private val owner: FreeBannerFragment): () -> ViewModelProvider.Factory {
  override fun invoke() = owner.parentPresenterFactory
}
