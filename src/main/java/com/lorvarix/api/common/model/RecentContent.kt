/*
 * Describes one recently viewed item read from JSON, and derives its deep link and author line
 * from the type, alias and identities.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.core.validation.Validatable

data class RecentContent(
        val type: ContentType,
        @SerializedName("idLorvarixObject")
        val id: Long,
        val alias: String,
        val title: String = "",
        val badges: String? = null,
        @SerializedName("identities")
        private val _authors: List<Identity>? = null,
        @SerializedName("viewedAt")
        val timestamp: Long = 0L
) : Validatable {

    /**
     * Joins names with the default ", " separator, so two identities give "A, B", and null gives
     * an empty string.
     */
    fun authors(): String = _authors?.joinToString { it.name } ?: ""

    fun uri() = "lorvarix://${type.value}/$alias"

    /**
     * Because title defaults to empty, an entry lacking a title, an alias or any author is
     * invalid.
     */
    override fun isValid(): Boolean = when {
        alias.isEmpty() || title.isEmpty() || _authors == null || _authors.isEmpty() -> false
        else                                                                          -> true
    }
}
