/*
 * Base class whose instances compare equal and hash alike whenever their id strings match, even
 * across different subclasses.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * Since id defaults to empty, every instance built without an id equals every other.
 */
abstract class StringIndexedModel(@SerializedName("id") val id: String = "") {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is StringIndexedModel -> false
            else -> (other as? StringIndexedModel)?.let {
                this.id == (it?.id ?: "")
            } ?: false
        }
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
