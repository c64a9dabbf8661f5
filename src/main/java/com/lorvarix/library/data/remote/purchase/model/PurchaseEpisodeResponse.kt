/*
 * Describes one episode offered for purchase: id, name, a nested Display label and coin price, all
 * nullable and read only through getters. Equality is by value. equals compares the four fields in
 * order and hands display to Display.equals, which compares only displayName. hashCode folds the
 * same fields with factor 31, so equal objects hash alike.
 */
package com.lorvarix.library.data.remote.purchase.model

internal class PurchaseEpisodeResponse {

    /**
     * 회차 id
     */
    private var id: Long? = null

    /**
     *  회차명
     */
    private var name: String? = null

    /**
     * Two episodes with different Display instances but the same displayName still count as equal.
     */
    private var display: Display? = null

    /**
     * 코인가격
     */
    private var coin: Int? = null

    fun getId() = id
    fun getName() = name
    fun getDisplay() = display
    fun getCoin() = coin

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is PurchaseEpisodeResponse) {
            return false
        }
        if (id != obj.id) {
            return false
        }
        if (name != obj.name) {
            return false
        }
        if (display != obj.display) {
            return false
        }
        if (coin != obj.coin) {
            return false
        }
        return true
    }

    /**
     * Every null field adds 0, so an object whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (display?.hashCode() ?: 0)
        result = 31 * result + (coin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchaseEpisodeResponse(id=$id, name=$name, display=$display, coin=$coin)"
    }

    class Display {

        private var displayName: String? = null

        fun getDisplayName() = displayName

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Display) {
                return false
            }
            if (displayName != obj.displayName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return displayName?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Display(displayName=$displayName)"
        }
    }
}
