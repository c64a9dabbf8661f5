package app.comic.viewer

import kotlin.coroutines.Continuation

/**
 * The catch handler of the bookmark flows (AliasFlow with tag 0, ComicBindFlow with tag 1): when
 * the bookmark cannot be loaded, the callback gets null, so the caller goes on without a bookmark.
 */
class BookmarkFlowCollect(
    private val callback: Function1<Any?, Any?>,
    continuation: Continuation<*>?,
    private val tag: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        callback.invoke(null)
        return Unit
    }
}
