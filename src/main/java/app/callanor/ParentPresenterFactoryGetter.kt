/*
 * Reads the fragment's injected factory only when invoked, so injection must precede the first
 * call.
 */
package app.callanor

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryGetter(
    private val fragment: CollectionListEpisodesFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.parentPresenterFactory
}
