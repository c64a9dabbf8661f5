/*
 * Holds one page of server results; every field is nullable, including each list item.
 */
package com.lorvarix.library.data.remote.model

data class PagingServerResponse<out T>(
        val code: Int?,
        val count: Int?,
        val data: List<T?>?,
        val hasNext: Boolean?)
