package app.comic.viewer

import app.billing4.ComicMappingLambda
import kotlin.jvm.internal.b0_2

class AliasFlow(
    private val viewModel: SignedUrlViewModel,
    private val alias: String,
    private val flow: Function1<Any?, Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: SignedUrlViewModel, alias: String, flow: Function1<Any?, Any?>, continuation: Any?) : this(viewModel, alias, flow)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repository = viewModel.bookmarkPresenter
        // Bookmark for this alias is combined with the current settings before kotlinx.coroutines.Dispatchers.IO applies.
        val bookmarkFlow = b0_2.flowOn(
            b0_2.combine<Any, Any, Any?>(
                repository.bookmark(alias),
                repository.settings(),
                ComicMappingLambda(4, null)
            ),
            kotlinx.coroutines.Dispatchers.IO
        )
        val to = flow
        // Both the handler and the collector get 0 here; ComicBindFlow passes 1 to the same
        // classes.
        val handled = iq.CatchFlow(bookmarkFlow, BookmarkFlowCollect(to, null, 0))
        handled.collect(BookmarkCollector(0, to))
    }
}
