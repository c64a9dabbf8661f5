package app.data.flow

import com.lorvarix.db.LorvarixDataBase

import kotlinx.coroutines.flow.FlowCollector

class DatabaseDeviceFlowCollector(private val database: LorvarixDataBase) {

    suspend fun invoke(collector: FlowCollector<Unit>) {
        // Collectors receive Unit only after clearAll has returned.
        LorvarixDataBase.clearAll(database)
        collector.emit(Unit)
    }
}
