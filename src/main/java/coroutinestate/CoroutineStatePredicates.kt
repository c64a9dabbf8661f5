/*
 * Turns a CoroutineState into a flag by a plain type check; for example, a Start gives isSuccess
 * false and isNotSuccess true.
 */
package coroutinestate

import com.lorvarix.library.core.coroutines.CoroutineState

// Mappers from a CoroutineState to a flag, for Transformations.map.
val isSuccess: (CoroutineState) -> Boolean = { it is CoroutineState.Success }
val isStarted: (CoroutineState) -> Boolean = { it is CoroutineState.Start }
/**
 * This is true for any state other than Success.
 */
val isNotSuccess: (CoroutineState) -> Boolean = { it !is CoroutineState.Success }
val isActionSuccess: (CoroutineState) -> Boolean = { it is CoroutineState.Success }
val isActionStarted: (CoroutineState) -> Boolean = { it is CoroutineState.Start }
