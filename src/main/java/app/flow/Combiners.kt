package app.flow

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlin.coroutines.Continuation

/**
 * Transforms of a two-flow combine, selected by [kind]; each returns at once, without suspending.
 * Kind 9: the ranking set, its comics' genre names set from the genre list.
 */
class Combiners(private val kind: Int) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        else -> (first as RankingSet).also { it.applyGenres(second as List<Genre>) }
    }
}
