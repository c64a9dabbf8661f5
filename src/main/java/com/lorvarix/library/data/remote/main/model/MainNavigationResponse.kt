/*
 * Carries nullable notification and present counts, each defaulting to null and read through
 * getters.
 */
package com.lorvarix.library.data.remote.main.model

data class MainNavigationResponse(
    private val notification: Int? = null,
    private val present: Int? = null
) {
    fun getNotification(): Int? = notification

    fun getPresent(): Int? = present
}
