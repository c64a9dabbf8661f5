/*
 * Checks the file paths and then the commands from the view model's lists, stopping at the first
 * hit and recording it in rootingState as (true, path or command) before emitting. When nothing
 * matches, rootingState is left as it was and false is emitted.
 */
package app.main2

import app.common.setOrPost as updateValue
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.flow.FlowCollector

// Looks for known su files first, then asks "which" for common root tools; emits whether one was found
fun RootDetectionCoroutine(viewModel: MainViewModel2): suspend FlowCollector<Boolean>.() -> Unit = {
    val rootingState = viewModel.rootingState
    var foundPath = false
    for (path in viewModel.rootPaths) {
        // Any error from the file check counts as absent, so one unreadable path never stops the
        // scan.
        val exists = try {
            File(path).exists()
        } catch (e: Throwable) {
            false
        }
        if (exists) {
            rootingState.updateValue(Pair(exists, path))
        }
        if (exists) {
            foundPath = true
            break
        }
    }
    val rooted = if (!foundPath) {
        var foundCommand = false
        for (command in viewModel.rootCommands) {
            var reader: BufferedReader? = null
            var process: Process? = null
            val exists = try {
                process = Runtime.getRuntime().exec("which $command")
                reader = BufferedReader(InputStreamReader(process.inputStream))
                val line = reader.readLine()
                // Only the first output line counts, and it must end with a slash plus the command
                // name, ignoring case; for "su", "/system/xbin/su" matches, while no output does
                // not.
                line != null && line.endsWith("/$command", ignoreCase = true)
            } catch (e: Throwable) {
                false
            } finally {
                // Closing and destroying are guarded separately, so a failure closing the reader
                // still lets the process be destroyed.
                try {
                    reader?.close()
                } catch (e: Throwable) {
                }
                try {
                    process?.destroy()
                } catch (e: Throwable) {
                }
            }
            if (exists) {
                rootingState.updateValue(Pair(exists, command))
            }
            if (exists) {
                foundCommand = true
                break
            }
        }
        foundCommand
    } else {
        // A found path skips the command probes entirely.
        true
    }
    emit(rooted)
}
