/*
 * Passes the comic downstream unless its property marks it as expired.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.ComicDetailError
import app.ui.dialog.LorvarixComicError

suspend fun FlowCollector<Any?>.comicExpiryCheck(comic: Comic) {
    // A null property passes; on failure the message block throws, so LorvarixComicError replaces
    // require's own exception.
    require(comic.property?.isExpired != true) {
        throw LorvarixComicError(ComicDetailError.DETAILS_EXPIRED)
    }
    emit(comic)
}
