/*
 * Purchase-all result carrying only a nullable user id, read through getUser.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchasedAllEpisodesResponse {
    private var user: Long? = null

    fun getUser() = user
}
