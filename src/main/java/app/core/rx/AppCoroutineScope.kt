package app.core.rx

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * The scope of one screen or view model: work runs on the main thread unless it asks for [getIo];
 * [dispose2] cancels whatever is still running.
 */
class AppCoroutineScope : AppDispatchers {
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    override fun getIo(): CoroutineDispatcher = Dispatchers.IO

    override fun getMain(): CoroutineDispatcher = Dispatchers.Main

    override fun dispose2() {
        job.cancelChildren()
    }
}
