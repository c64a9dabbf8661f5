/*
 * Reads the query factory only when called, after onAttach has set it.
 */
package app.search.preview

import androidx.lifecycle.ViewModelProvider

internal class QueryPresenterFactoryGetter(private val owner: SearchPreviewFragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke() = owner.queryPresenterFactory
}
