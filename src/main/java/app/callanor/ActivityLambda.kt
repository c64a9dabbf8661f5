/*
 * Builds a no-argument callable whose action is picked by a type code fixed at construction.
 */
package app.callanor

import app.comic.di.ComicPrefetchHolder
import app.comic3.ComicDetailModule
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import app.component.appComponent

internal class ActivityLambda(private val activity: CollectionListActivity, private val type: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (type) {
            // The non-null assertion throws NullPointerException when the activity has no app
            // component; otherwise a fresh prefetch holder is returned.
            0 -> {
                // The app component has to be available before the activity component is built.
                activity.appComponent!!
                ComicPrefetchHolder(ComicDetailModule())
            }
            else -> {
                // Every code other than 0 lands here, logging the onCreate tag and returning Unit
                // as the Any result.
                activity.logAndGoBack("CollectionListActivity.onCreate")
                Unit
            }
        }
}
