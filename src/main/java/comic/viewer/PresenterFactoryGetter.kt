/*
 * Returns the viewer fragment's presenterFactory on each call, so the factory is read when it is
 * needed and not when this object is built.
 */
package comic.viewer

import androidx.lifecycle.ViewModelProvider

internal class PresenterFactoryGetter(private val viewerFragment: ComicViewerFragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = viewerFragment.presenterFactory

}
