package app.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponent2
import com.lorvarix.comics.AppTestRunner
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.Screens
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.search.GetSearchComicsPaging
import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule
import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/**
 * J8's paged search results, as the results tab builds them: the app's paged list over the search use case and the
 * real repository grows page by page until it holds the server's count, asks no further, and a query with no hit
 * reports the list empty.
 */
@RunWith(AppTestRunner::class)
class PagedSearchRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    private val component get() = (ApplicationProvider.getApplicationContext<Context>() as ComicsApplication).component as AppComponent2

    private fun search() = GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory(GetSearchComicsPagingModule(),
        component.searchRepositoryProvider).get() as GetSearchComicsPaging

    private class Paged(val list: PagedList<Any>?, val empty: Boolean?, val offsets: List<Int>)

    /** Pages the titles found for the query two at a time, scrolling to the end of the list until it stops growing. */
    private fun page(query: String): Paged {
        val offsets = mutableListOf<Int>()
        val empty = MutableLiveData<Boolean>()
        val scope = CoroutineScope(Dispatchers.Main)
        val live = PagedLiveLists.createPagedLiveDataUnbounded<Any>(scope, MutableLiveData<CoroutineState>(),
            MutableLiveData<CoroutineState>(), empty, 2) { offset, size ->
            offsets += offset
            search().getSearchComicsPaging(null, query, false, offset, size)
        }
        var shown: PagedList<Any>? = null
        live.observeForever { shown = it }
        var stable = 0
        var size = -1
        while (stable < 20) {
            Screens.idle()
            shown?.let { if (it.size > 0) it.loadAround(it.size - 1) }
            if (shown?.size == size) stable++ else { stable = 0; size = shown?.size ?: -1 }
        }
        scope.cancel()
        return Paged(shown, empty.value, offsets)
    }

    @Test
    fun pagesGrowToTheServersCountAndStopAndNoHitIsEmpty() {
        val all = runBlocking { search().getSearchComicsPaging(null, "a", false, 0, 100).first() as PagingResponse<*> }
        assertTrue("too few hits to page: ${all.data.size}", all.data.size > 2)

        val paged = page("a")
        assertEquals(all.data.map { (it as Comic).title }, paged.list!!.map { (it as Comic).title })
        assertEquals(false, paged.empty)
        // one request a page of two, each from where the last ended: none past the end
        assertEquals((0 until all.data.size step 2).toList(), paged.offsets)

        val none = page("no title has this")
        assertEquals(0, none.list!!.size)
        assertEquals(true, none.empty)
    }
}
