package app.episode.access

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fails with LorvarixComicError(DETAILS_FORBIDDEN) for a comic not for sale; otherwise emits it. */
class CheckNotForSaleComicUseCase {
    operator fun invoke(comic: Comic): Flow<Any?> = flow { comicNotForSaleCheck(comic) }
}
