package app.mappers

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Maps a request state to one flag of the screen: whether a load is running, has succeeded, or
 * has not (yet) succeeded.
 */
object StateMappers {
    @JvmField
    val CONTENT_START: (CoroutineState) -> Boolean = { it is CoroutineState.Start }

    @JvmField
    val CONTENT_SUCCESS: (CoroutineState) -> Boolean = { it is CoroutineState.Success }

    @JvmField
    val PAGE_NOT_SUCCESS: (CoroutineState) -> Boolean = { it !is CoroutineState.Success }

    @JvmField
    val PAGING_START: (CoroutineState) -> Boolean = { it is CoroutineState.Start }

    @JvmField
    val PAGING_SUCCESS: (CoroutineState) -> Boolean = { it is CoroutineState.Success }
}
