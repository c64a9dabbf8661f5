/*
 * Runs a DatabaseDeviceFlowCollector over the repository's database on the IO dispatcher. Each
 * Unit it emits becomes true; the map itself runs in the collector's context.
 */
package app.auth

import app.data.flow.DatabaseDeviceFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object DatabaseFlowSuspend {
    fun databaseFlow(repository: UserSessionRepository): Flow<Any> {
        val database = repository.database
        return flow<Unit> { DatabaseDeviceFlowCollector(database).invoke(this) }
            .flowOn(Dispatchers.IO)
            .map { true }
    }
}
