/*
 * Request body of four optional string lists, each defaulting to null.
 */
package com.lorvarix.api.common.model

data class UserContentRequestWrapper(
    val collected: List<String>? = null,
    val hidden: List<String>? = null,
    val deleted: List<String>? = null,
    val contentIds: List<String>? = null
)
