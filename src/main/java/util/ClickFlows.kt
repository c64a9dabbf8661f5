package util

import app.common.throttleFirst
import kotlinx.coroutines.flow.Flow

/** A click flow that lets the first click of a burst through and drops the rest. */
fun <T> Flow<T>.asClickFlow(): Flow<T> = throttleFirst(this)
