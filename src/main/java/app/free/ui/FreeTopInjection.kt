package app.free.ui

import androidx.lifecycle.ViewModelProvider
import app.di15.ComicsDependencies

/**
 * Members injection of the daily free top section from its component (ComponentProvider index 1):
 * the DailyFreeViewModel factory and the container's FreeGenreViewModel factory.
 */
fun ComicsDependencies.inject(fragment: FreeTopFragment) {
    fragment.presenterFactory = loadComics.get() as ViewModelProvider.Factory
    fragment.parentPresenterFactory = homeState.get() as ViewModelProvider.Factory
}
