/*
 * Request body for buying episodes given as string ids, with coin and point amounts chosen by the
 * caller; type and platform are fixed constants.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchaseRequest(items: Array<String>,
                               coin: Int,
                               point: Int) {

    private val type: String = "P"
    private val items: Array<String> = items
    private val coin: Int = coin
    private val point: Int = point
    private val platform: String = "android"

}
