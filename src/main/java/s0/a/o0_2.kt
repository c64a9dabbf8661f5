package s0.a

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the repositories call under this merged name.
 */
object o0_2 {

    /**
     * Dispatchers.IO.
     */
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
