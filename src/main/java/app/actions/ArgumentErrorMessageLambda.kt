/*
 * Lazily builds an argument-check error message from source: case 0 reports a count mismatch, case
 * 1 a non-JSONObject argument, and any other case a non-String one.
 */
package app.actions

import kotlin.jvm.functions.Function0

class ArgumentErrorMessageLambda(val argIndex: Int, val source: ResponseWrapper, val caseIndex: Int) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "Expected $argIndex arguments. Got: ${source.arguments()}"
            1 -> "Argument [$argIndex] is not a JSONObject. Source: ${source.sourceJson}"
            else -> "Argument [$argIndex] is not a String. Source: ${source.sourceJson}"
        }
    }
}
