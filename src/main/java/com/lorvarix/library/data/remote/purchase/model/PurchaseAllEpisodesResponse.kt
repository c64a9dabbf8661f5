/*
 * Holds a purchase-all result made of the nested episode bundle and a nullable availability flag,
 * and compares instances by value through equals and hashCode.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchaseAllEpisodesResponse {

    private var all: PurchaseEpisodesResponse? = null
    private var available: Boolean? = null

    fun getAll() = all
    fun getAvailable() = available

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is PurchaseAllEpisodesResponse) {
            return false
        }
        if (all != obj.all) {
            return false
        }
        if (available != obj.available) {
            return false
        }
        return true
    }

    /**
     * Nulls hash to 0, so all = null with available = true gives 31 * 0 + 1231 = 1231; hashCode
     * reads the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = all?.hashCode() ?: 0
        result = 31 * result + (available?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchaseAllEpisodesResponse(all=$all, available=$available)"
    }
}
