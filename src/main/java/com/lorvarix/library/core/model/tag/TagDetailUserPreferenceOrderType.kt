/*
 * Turns a stored string into a sort order by matching each constant's value.
 */
package com.lorvarix.library.core.model.tag

enum class TagDetailUserPreferenceOrderType(val value: String) {
    Popular("popular"),
    Publish("publish");

    companion object {
        fun find(value: String): TagDetailUserPreferenceOrderType {
            TagDetailUserPreferenceOrderType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            // Unmatched strings fall back to Popular instead of throwing.
            return TagDetailUserPreferenceOrderType.Popular
        }
    }
}
