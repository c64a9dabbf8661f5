/*
 * Zero-argument function whose result depends on kind. Kinds 0 to 2 return a message text about
 * the wrapped response, kind 3 returns the non-null entries of its JSON "args" array, and any
 * other kind returns one element of response.args.
 */
package app.parse

import app.actions.ResponseWrapper

class ParseArgsLambda(
    val kind: Int,
    val response: ResponseWrapper
) : Function0<Any?> {

    /**
     * Only 0 and 1 have their own wording, so kind 2 takes the else text.
     */
    fun message(): String =
        when (this.kind) {
            0 -> "Failed to run with data " + this.response
            1 -> "Could not parse subscription type from data: ${this.response}"
            else -> "Could not parse subscription type from data ${this.response}"
        }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> message()
            1 -> message()
            2 -> message()
            3 -> {
                // optJSONArray gives null when "args" is missing or not an array, which yields an
                // empty list. JSON nulls are dropped, so [1,null,2] becomes [1,2].
                val array = this.response.json.optJSONArray("args")
                val iterator = if (array == null) {
                    emptyList<Any?>().iterator()
                } else {
                    (0 until array.length()).asSequence()
                        .filter { index -> !array.isNull(index) }
                        .map { index -> array.get(index) }
                        .iterator()
                }
                iterator.asSequence().toList()
            }
            // getOrNull returns null when args is too short: index 0 for kind 4, index 1 for every
            // higher kind.
            4 -> this.response.args.getOrNull(0)
            else -> this.response.args.getOrNull(1)
        }
    }

}
