package app.comic.viewer

import app.comic.bookmark.ObserveBookmarkFlow
import kotlin.jvm.internal.b0_2

class ComicBindFlow(
    private val viewModel: BookmarkViewModel,
    private val flow: kotlin.jvm.functions.Function1<Any?, Unit>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repository = viewModel.repository
        val observeBookmark = repository.observeBookmarks()
        val collect = ObserveBookmarkFlow(observeBookmark, null, repository)
        // Same shape as AliasFlow but over all bookmarks, with tag 1 instead of 0.
        val t = b0_2.f0(b0_2.d0(iq.i_2(collect)), kotlinx.coroutines.Dispatchers.IO)
        val to = flow
        val handled = iq.x_2(t, BookmarkFlowCollect(to, null, 1))
        handled.collect(BookmarkCollector(1, to))
    }
}
