@file:JvmName("Clicks")

package app.common

import app.flow.throttleFirst as throttled
import kotlinx.coroutines.flow.Flow

/** The click flow with repeat taps inside the throttle window dropped. */
fun <T> throttleFirst(clicks: Flow<T>): Flow<T> = clicks.throttled()

/** The click flow with repeat taps inside [windowMillis] dropped. */
fun <T> throttleFirst(clicks: Flow<T>, windowMillis: Long): Flow<T> = clicks.throttled(windowMillis)
