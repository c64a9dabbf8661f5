/*
 * Request body for buying a list of episode ids with coins alone; point is fixed at 0, and type
 * and platform are constants.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchaseAllEpisodesRequest(items: List<Long>,
                                          coin: Int) {

    private val items: List<Long> = items
    private val coin: Int = coin
    private val point: Int = 0
    private val type: String = "P"
    private val platform: String = "android"
}
