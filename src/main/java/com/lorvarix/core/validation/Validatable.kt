package com.lorvarix.core.validation

/**
 * A model that can tell whether the data it was read with is complete.
 */
interface Validatable {
    fun isValid(): Boolean
}
