/*
 * Flow body that emits the one file given at construction and then completes.
 */
package app.bookmark

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class EmitFileLambda(final val file: File) :
    suspend (FlowCollector<File>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<File>) {
        collector.emit(file)
    }
}
