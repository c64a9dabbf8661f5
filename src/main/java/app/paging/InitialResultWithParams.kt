/*
 * Adapts a plain list-and-code function into the paging library's initial-load callback, so fetch
 * code can report a first page without knowing the paging API.
 */
package app.paging

import androidx.paging.PositionalDataSource

class InitialResultWithParams<T : Any> : (List<T>, Int) -> Unit {

    private val params: PositionalDataSource.LoadInitialParams
    private val callback: PositionalDataSource.LoadInitialCallback<T>

    constructor(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<T>) {
        this.params = params
        this.callback = callback
    }

    override fun invoke(newList: List<T>, errorCode: Int) {
        // Places the page at the requested start position, and errorCode goes into the total-count
        // argument.
        callback.onResult(newList, params.requestedStartPosition, errorCode)
    }

}
