package app.comic.viewer

import app.billing4.ComicMappingLambda
import kotlin.jvm.internal.b0_2

class AliasFlow(
    private val viewModel: BookmarkViewModel,
    private val alias: String,
    private val flow: kotlin.jvm.functions.Function1<Any?, Unit>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repository = viewModel.repository
        // Bookmark for this alias is combined with the current settings before kotlinx.coroutines.Dispatchers.IO applies.
        val bookmarkFlow = b0_2.f0(
            b0_2.e0(
                repository.bookmarkRepository.observeBookmark(alias),
                repository.getSettings.invoke(),
                ComicMappingLambda(4, null)
            ),
            kotlinx.coroutines.Dispatchers.IO
        )
        val to = flow
        // Both the handler and the collector get 0 here; ComicBindFlow passes 1 to the same
        // classes.
        val handled = iq.x_2(bookmarkFlow, BookmarkFlowCollect(to, null, 0))
        handled.collect(BookmarkCollector(0, to))
    }
}
