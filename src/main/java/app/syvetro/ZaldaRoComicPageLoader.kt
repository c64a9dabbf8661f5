/*
 * Builds one page of the recent comic list for a paging source. It requests the page with the auth
 * token, adult setting, authority and order. It then passes that flow, the genre flow and
 * ZaldaRoComicListTransformer to b0_2.flowCombine.
 */
package app.syvetro

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.flow.Flow
import transform.ZaldaRoComicListTransformer

internal class ZaldaRoComicPageLoader(
    private val store: ZaldaRoComicViewModel
) : (Int, Int) -> Flow<ZaldaRoComicPage> {

    override fun invoke(page: Int, pageSize: Int): Flow<ZaldaRoComicPage> {
        // Authority and order are read once per call, falling back to All and Recent when unset. A
        // later change only applies to pages loaded afterwards.
        val sourceFlow =
            store.getRecentPagingUseCase.getZaldaRoComicPage(
                authToken = store.repository.authToken,
                isAdult = store.repository.isAdult(),
                authority = store.authority.value ?: ZaldaRoPreference.Authority.All,
                comicOrder = store.order.value ?: ZaldaRoComicOrder.Recent,
                page = page,
                pageSize = pageSize
            )
        return b0_2.flowCombine(sourceFlow, store.genresUseCase(), ZaldaRoComicListTransformer(16))
    }
}
