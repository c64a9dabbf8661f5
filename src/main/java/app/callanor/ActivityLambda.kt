package app.callanor

import app.comic.di.ComicPrefetchHolder
import app.comic3.ComicPrefetcher
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import kotlin.jvm.internal.ComponentLookup

/**
 * Type 0 throws if no app component is found, otherwise returns a new prefetch holder. Any other
 * type leaves the screen and returns Unit.
 */
internal class ActivityLambda(private val activity: CollectionListActivity, private val type: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> {
                // The app component has to be available before the activity component is built.
                ComponentLookup.appComponent(activity)!!
                ComicPrefetchHolder(ComicPrefetcher())
            }
            else -> {
                activity.logAndGoBack("CollectionListActivity.onCreate")
                Unit
            }
        }
}
