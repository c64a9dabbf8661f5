package app.comic4

import com.lorvarix.library.domain.settings.GetServer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the server named in the debug settings store into [serverName]. When the store names
 * none (no row, or the default row's empty name), [serverName] keeps the value it had. DependencyFactory runs this with runBlocking before
 * it picks the ServerEnvironment.
 */
class ServerSelectionJob(
    private val getServer: GetServer,
    private val serverName: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getServer().firstOrNull()?.takeIf { it.isNotEmpty() }?.let { serverName.element = it }
    }
}
