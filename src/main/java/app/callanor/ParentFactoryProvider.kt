/*
 * Supplies the fragment's injected factory on demand, after onCreate has injected it.
 */
package app.callanor

import androidx.lifecycle.ViewModelProvider

internal class ParentFactoryProvider(
    private val fragment: CollectionListComicFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.parentPresenterFactory
}
