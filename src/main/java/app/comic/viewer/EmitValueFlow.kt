package app.comic.viewer

/**
 * Emits the held value once, unchanged, with no other work.
 */
class EmitValueFlow(private val value: fn.n_2<*, *, *>) : suspend (iq.h_2<Any?>) -> Unit {
    override suspend fun invoke(collector: iq.h_2<Any?>) {
        collector.emit(value)
    }
}
