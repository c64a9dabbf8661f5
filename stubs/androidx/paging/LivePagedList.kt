/*
 * Stands in for androidx.paging:paging-runtime-ktx 2.1.2 (not served by Maven Central): the toLiveData extension,
 * handed on to the served LivePagedListBuilder of paging-runtime.
 */
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config)
        .setInitialLoadKey(initialLoadKey)
        .setBoundaryCallback(boundaryCallback)
        .build()
