package app.data.flow

import com.lorvarix.db.LorvarixDataBase

import kotlinx.coroutines.flow.FlowCollector

class DatabaseDeviceFlowCollector(private val database: LorvarixDataBase) {

    suspend fun invoke(collector: FlowCollector<Unit>) {
        // Collectors receive Unit only after the caches are cleared.
        database.clearAllCaches()
        collector.emit(Unit)
    }
}
