/*
 * Feeds the bookmark presenter's bookmark events, conflated and moved to the IO dispatcher, into
 * the supplied function.
 */
package app.comic.viewer

import kotlin.jvm.internal.b0_2

class ComicBindFlow(
    private val viewModel: SignedUrlViewModel,
    private val flow: Function1<Any?, Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: SignedUrlViewModel, flow: Function1<Any?, Any?>, continuation: Any?) : this(viewModel, flow)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repository = viewModel.bookmarkPresenter
        val observeBookmark = repository.bookmarkEvents()
        val t = b0_2.flowOn(b0_2.conflate(observeBookmark), kotlinx.coroutines.Dispatchers.IO)
        val to = flow
        // The 1 given to both BookmarkFlowCollect and BookmarkCollector pairs them for this flow.
        // AliasFlow passes 0 to the same two classes.
        val handled = iq.CatchFlow(t, BookmarkFlowCollect(to, null, 1))
        handled.collect(BookmarkCollector(1, to))
    }
}
