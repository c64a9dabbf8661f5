package exploremappers

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * CoroutineState to Boolean mappers of the explore detail view model; the index picks the check.
 */
class ExploreStateMappers(private val index: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = when (index) {
        0 -> state is CoroutineState.Success
        1 -> state is CoroutineState.Start
        else -> state !is CoroutineState.Success
    }

    companion object {
        // Comics state: sort is true once loaded; the paging footer shows while loading.
        @JvmField val SORT_STATE = ExploreStateMappers(0)
        @JvmField val PAGING_STATE = ExploreStateMappers(1)
        // Filter (page fetch) state: the loading indicator shows until the fetch succeeds.
        @JvmField val FILTERS_STATE = ExploreStateMappers(2)
        // Tags state: the list shows once loaded; the refresh indicator spins while loading.
        @JvmField val ORDERS_STATE = ExploreStateMappers(0)
        @JvmField val EMPTY_STATE = ExploreStateMappers(1)
    }
}
