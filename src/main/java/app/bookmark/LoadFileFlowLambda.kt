package app.bookmark

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class LoadFileFlowLambda(
    final val file: File,
    final val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // flowOn(IO) covers both the file emission and SetStartStateLambda.
        val files = flow(EmitFileLambda(file))
            .onStart(SetStartStateLambda(viewModel))
            .flowOn(Dispatchers.IO)
        // The size is measured on IO, and the collector runs in the caller's context. catch
        // handles upstream failures, including those from the mapping.
        files.map { SettingsViewModel.folderSize(it) }
            .flowOn(Dispatchers.IO)
            .catch(SetSuccessStateLambda(viewModel))
            .collect(TimeCollector(viewModel))
    }
}
