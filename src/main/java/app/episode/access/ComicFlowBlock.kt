package app.episode.access

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.FlowCollector

/**
 * The not-for-sale check of a comic as a flow block (flow { ... }), in the Function2 form that
 * iq.BlockFlow runs: emits the comic when it is for sale, else throws DETAILS_FORBIDDEN.
 */
class ComicFlowBlock(
    private val comic: Comic,
    private val continuation: Any?
) : Function2<Any?, Any?, Any?> by flowBlock({ collector -> collector.comicNotForSaleCheck(comic) })

@Suppress("UNCHECKED_CAST")
private fun flowBlock(block: suspend (FlowCollector<Any?>) -> Unit): Function2<Any?, Any?, Any?> =
    block as Function2<Any?, Any?, Any?>
