package app.callanor

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity

internal class ActivityPresenterFactoryLambda(private val activity: CollectionListActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * The activity's viewModelFactory is read on each call, not captured when this lambda is
     * built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory
}
