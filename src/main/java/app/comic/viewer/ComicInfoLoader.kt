/*
 * Takes a pair whose first element must be a Comic and returns the checkExpiredComic flow for it;
 * the second element is ignored.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.Flow

class ComicInfoLoader(private val repository: ComicViewModelImpl) : suspend (Pair<*, *>) -> Flow<*> {
    override suspend fun invoke(pair: Pair<*, *>): Flow<*> {
        val comic = pair.first as Comic
        return repository.checkExpiredComic(comic)
    }
}
