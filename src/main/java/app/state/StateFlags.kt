@file:JvmName("StateFlags")

package app.state

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Label functions of the social sign-in states: each is true while its state's work is running
 * (the state is [CoroutineState.Start]) and false before it starts and once it ends.
 */
private val running: (CoroutineState?) -> Boolean = { it is CoroutineState.Start }

val socialStateFlag: (CoroutineState?) -> Boolean = running
val googleStateFlag: (CoroutineState?) -> Boolean = running
val successStateFlag: (CoroutineState?) -> Boolean = running
val yahooStateFlag: (CoroutineState?) -> Boolean = running
val startStateFlag: (CoroutineState?) -> Boolean = running
val twitterStateFlag: (CoroutineState?) -> Boolean = running
val resultStateFlag: (CoroutineState?) -> Boolean = running
val errorStateFlag: (CoroutineState?) -> Boolean = running
