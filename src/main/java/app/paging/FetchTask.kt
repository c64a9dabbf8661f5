package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * One page load, run when invoked. fetchType picks which source method does the loading.
 */
internal class FetchTask : () -> Unit {
    private val fetchType: Int
    private val source: PositionalDataSource<*>
    private val state: MutableLiveData<CoroutineState>
    private val position: Int
    private val loadSize: Int
    private val callback: (List<*>, Int) -> Unit

    //constructor of class. set the class value to the values passed
    constructor(source: PositionalDataSource<*>, state: MutableLiveData<CoroutineState>, position: Int, loadSize: Int, callback: (List<*>, Int) -> Unit, fetchType: Int) {
        this.fetchType = fetchType
        this.source = source
        this.state = state
        this.position = position
        this.loadSize = loadSize
        this.callback = callback
    }

    //run basically calls load
    override fun invoke() {
        load()
    }

    private fun load() {
        //fetch type 0 goes to PositionalLiveSource, any other to ReceiptPositionalDataSource
        when (fetchType) {
            // fetchType 0 needs source to be a PositionalLiveSource, and any other value needs a
            // ReceiptPositionalDataSource. A mismatch throws ClassCastException when the task
            // runs, not when it is built.
            0 -> {
                //cast source as a PositionalLiveSource and call fetchPage passing it the state,  position and loadsize
                (source as PositionalLiveSource<*>).fetchPage(state, position, loadSize, callback)
            }
            else -> {
                //else cast source s a ReceiptPositionalDataSource and run launchLoad passing it state position loadSize and callback
                (source as ReceiptPositionalDataSource).launchLoad(state, position, loadSize, callback)
            }
        }
    }

}
