package app.comic2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import kotlin.coroutines.Continuation

/**
 * The combine transform of a comic page with the genre list: ComicPageMapper of the given case
 * maps the page. It never suspends, so it answers at once.
 */
class ComicPageMapperLambda(
    private val captured: Any,
    private val continuation: Continuation<*>?,
    private val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(page: Any?, genres: Any?, completion: Any?): Any? =
        ComicPageMapper(caseIndex, captured).mapPage(page as PagingResponse<Comic>, genres as List<Genre>)
}
