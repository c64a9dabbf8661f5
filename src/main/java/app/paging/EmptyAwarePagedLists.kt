package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Paged LiveData with fixed page sizes that sets emptyState when the first load brings back
 * nothing.
 */
class EmptyAwarePagedLists {

    //companion object
    companion object {

        //uses fixed page sizes and reports when nothing was loaded
        @JvmStatic
        fun <T : Any> createEmptyAwarePagedLiveData(coroutineScope: CoroutineScope,
                                                    fetchInitialState: MutableLiveData<CoroutineState>,
                                                    fetchState: MutableLiveData<CoroutineState>,
                                                    emptyState: MutableLiveData<Boolean>,
                                                    fetcher: (position: Int, loadSize: Int) -> Flow<*>): LiveData<PagedList<T>> {

            //set fixed values
            val fixedSize: Int = 16
            // The initial hint is two pages of 16. No item limit (null) is passed to the factory.
            val fixedInitialSize: Int = 32
            //no item limit is passed to the factory
            val dataSourceFactory = PositionalDataSourceFactory(coroutineScope, fetchInitialState, fetchState, emptyState, null, fetcher)
            val myPagedListConfig = PagedList.Config.Builder()
                    .setPageSize(fixedSize) //set page size
                    .setInitialLoadSizeHint(fixedInitialSize) //initial load size
                    .setEnablePlaceholders(false) //disable placeholdes
                    .build()

            //return the resulting LiveData
            @Suppress("UNCHECKED_CAST")
            return (dataSourceFactory as DataSource.Factory<Int, T>).toLiveData(
                    config = myPagedListConfig,
                    initialLoadKey = 0,
                    boundaryCallback = object : PagedList.BoundaryCallback<T>() {

                        //called when the first load returns no items
                        override fun onZeroItemsLoaded() {
                            // Called when the initial load returns no items. Setting value rather
                            // than postValue needs the main thread. Nothing in this file sets
                            // emptyState back to false.
                            super.onZeroItemsLoaded()
                            //turn empty state to true if we got 0 items
                            emptyState.value = true
                        }
                    })
        }

    }
}
