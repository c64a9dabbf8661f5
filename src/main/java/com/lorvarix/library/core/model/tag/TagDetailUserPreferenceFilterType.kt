/*
 * Turns a stored string into a filter choice by matching each constant's value.
 */
package com.lorvarix.library.core.model.tag

enum class TagDetailUserPreferenceFilterType(val value: String) {
    All("all"),
    Completed("completed");

    companion object {
        fun find(value: String): TagDetailUserPreferenceFilterType {
            TagDetailUserPreferenceFilterType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            // Unmatched strings fall back to All instead of throwing.
            return TagDetailUserPreferenceFilterType.All
        }
    }
}
