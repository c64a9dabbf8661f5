/*
 * Returns the viewer activity's viewModelFactory on each call, so the factory is read when it is
 * needed and not when this object is built.
 */
package comic.viewer

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity

internal class StatePresenterFactoryGetter(private val activity: ComicViewerActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory

}
