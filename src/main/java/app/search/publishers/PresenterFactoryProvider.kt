/*
 * Hands back the fragment's viewModelFactory as a ViewModelProvider.Factory, reading the property
 * on each call rather than capturing it once.
 */
package app.search.publishers

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment

class PresenterFactoryProvider(private val fragment: SearchResultPublishersFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
