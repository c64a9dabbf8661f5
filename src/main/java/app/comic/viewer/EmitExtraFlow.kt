package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra

/**
 * Emits the stored extra once; it reads no other state.
 */
class EmitExtraFlow(private val extra: ComicViewExtra) : suspend (iq.h_2<Any?>) -> Unit {
    override suspend fun invoke(collector: iq.h_2<Any?>) {
        collector.emit(extra)
    }
}
