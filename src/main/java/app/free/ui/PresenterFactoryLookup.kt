/*
 * Reads the banner fragment's presenter factory anew on every call.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryLookup(private val owner: FreeBannerFragment): () -> ViewModelProvider.Factory {
  override fun invoke() = owner.presenterFactory
}
