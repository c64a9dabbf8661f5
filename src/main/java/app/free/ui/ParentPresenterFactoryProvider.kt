/*
 * Reads the genres fragment's parent presenter factory anew on every call, not once.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryProvider(private val owner: FreeGenresFragment): () -> ViewModelProvider.Factory {
  override fun invoke() = owner.parentPresenterFactory
}
