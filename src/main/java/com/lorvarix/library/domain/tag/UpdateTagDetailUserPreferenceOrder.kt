/*
 * Suspending contract that takes a user id and an order string to apply.
 */
package com.lorvarix.library.domain.tag

interface UpdateTagDetailUserPreferenceOrder {
    suspend fun updateOrder(userId: Long, order: String)
}
