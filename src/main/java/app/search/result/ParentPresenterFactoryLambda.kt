/*
 * Returns the fragment's searchFactory each time it is invoked, reading it then rather than
 * capturing it when this object is built.
 */
package app.search.result

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import kotlin.jvm.internal.Lambda

internal class ParentPresenterFactoryLambda(
    private val fragment: SearchResultAllFragment
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.searchFactory
}
