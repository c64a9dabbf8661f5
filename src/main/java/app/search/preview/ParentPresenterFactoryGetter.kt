/*
 * Reads the parent factory only when called, after onAttach has set it.
 */
package app.search.preview

import androidx.lifecycle.ViewModelProvider

internal class ParentPresenterFactoryGetter(private val owner: SearchPreviewFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = owner.parentPresenterFactory
}
