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
 * Builds LiveData of paged lists from a fetcher that returns a Flow for a start position and load
 * size. The three state LiveData objects go to the data source factory.
 */
class PagedLiveLists {

    companion object {

        //uses createPagedLiveData to create a value and return it.
        //same as createPagedLiveData but without a limit on the number of items
        @JvmStatic
        fun <T : Any> createPagedLiveDataUnbounded(coroutineScope: CoroutineScope,
                                                   fetchInitialState: MutableLiveData<CoroutineState>,
                                                   fetchState: MutableLiveData<CoroutineState>,
                                                   emptyState: MutableLiveData<Boolean>,
                                                   pageSize: Int,
                                                   fetcher: (position: Int, loadSize: Int) -> Flow<*>): LiveData<PagedList<T>> {


            //maxItems of -1 means there is no limit
            return createPagedLiveData(coroutineScope, fetchInitialState, fetchState, emptyState, pageSize, -1, fetcher)
        }

        //called from createPagedLiveDataUnbounded
        @JvmStatic
        fun <T : Any> createPagedLiveData(coroutineScope: CoroutineScope,
                                          fetchInitialState: MutableLiveData<CoroutineState>,
                                          fetchState: MutableLiveData<CoroutineState>,
                                          emptyState: MutableLiveData<Boolean>,
                                          pageSize: Int,
                                          maxItems: Int,
                                          fetcher: (position: Int, loadSize: Int) -> Flow<*>): LiveData<PagedList<T>> {

            //create a dataSource that is a PagedDataSourceFactory passing in fetchInitialState, fetchState and emtpyState
            val dataSourceFactory = PagedDataSourceFactory(coroutineScope, fetchInitialState, fetchState, emptyState, maxItems, fetcher)

            // The initial load hint is twice the page size, so a page size of 20 asks for 40 items
            // first. With placeholders off, the list grows only as pages arrive.
            val myPagedListConfig = PagedList.Config.Builder()
                    .setPageSize(pageSize) //set page size to number passed to this function
                    .setInitialLoadSizeHint(pageSize * 2) //first load is two pages
                    .setEnablePlaceholders(false)//disable placeholders
                    .build()

            // Initial load key 0 makes the first load start at position 0.
            @Suppress("UNCHECKED_CAST")
            return (dataSourceFactory as DataSource.Factory<Int, T>).toLiveData(myPagedListConfig, 0)

        }
    }
}
