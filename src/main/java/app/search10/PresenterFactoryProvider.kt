/*
 * Returns a lambda that reads the fragment's child view-model factory each time it is called.
 */
package app.search10

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.SearchFragment

internal inline fun SearchFragment.presenterFactoryProvider(): () -> ViewModelProvider.Factory = {
    childViewModelFactory
}
