package app.comic.timer

/**
 * The combine transform of the viewer's comic load: kind 2 joins the comic view extra, the comic's
 * free timer and the user's free timers into one Triple, in that order.
 */
class FreeTimerMerger(private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(extra: Any?, comicTimer: Any?, userTimers: Any?): Any? = when (kind) {
        2 -> Triple(extra, comicTimer, userTimers)
        else -> throw IllegalStateException("FreeTimerMerger kind $kind")
    }
}
