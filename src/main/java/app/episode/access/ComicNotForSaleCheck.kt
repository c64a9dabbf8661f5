/*
 * Passes the comic downstream unless its property marks it as not for sale; a null property passes
 * too, and a failure throws LorvarixComicError.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.ComicDetailError
import app.ui.dialog.LorvarixComicError

suspend fun FlowCollector<Any?>.comicNotForSaleCheck(comic: Comic) {
    require(comic.property?.isNotForSale != true) {
        throw LorvarixComicError(ComicDetailError.DETAILS_FORBIDDEN)
    }
    emit(comic)
}
