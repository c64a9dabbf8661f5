/*
 * Wraps a paging range callback as a plain list-and-code function for fetch results.
 */
package app.paging

import androidx.paging.PositionalDataSource

class RangeResultForwarder<T : Any> : (List<T>, Int) -> Unit {

    private val callback: PositionalDataSource.LoadRangeCallback<T>

    constructor(callback: PositionalDataSource.LoadRangeCallback<T>) {
        this.callback = callback
    }

    override fun invoke(newList: List<T>, errorCode: Int) {
        // errorCode is dropped because a range result carries only the list.
        callback.onResult(newList)
    }

}
