package app.episode.access

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fails with LorvarixComicError(DETAILS_EXPIRED) for an expired comic; otherwise emits it. */
class CheckExpiredComicUseCase {
    operator fun invoke(comic: Comic): Flow<Any?> = flow { comicExpiryCheck(comic) }
}
