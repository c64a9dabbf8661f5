/*
 * Reads the genres fragment's presenter factory anew on every call.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val owner: FreeGenresFragment): () -> ViewModelProvider.Factory {
  override fun invoke() = owner.presenterFactory
}
