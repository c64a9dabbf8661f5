/*
 * Defers reading the fragment's viewModelFactory until invoked, so the factory only needs to be
 * set before the view model is created.
 */
package app.search.result3

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import kotlin.jvm.internal.Lambda

class PresenterFactoryGetter(@JvmField val fragment: SearchResultTagsFragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.viewModelFactory
}
