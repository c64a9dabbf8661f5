/*
 * Models a membership record whose fields start as empty strings, zeros, false or null, and can be
 * assigned only from inside the class. Outside code reads the public properties through their
 * getters. Equality, hashing and toString each cover all seventeen fields, including the private
 * userId, externalId and nested Type. Two instances therefore match only when every value agrees.
 * The nested Type repeats this pattern for its nine private fields.
 */
package com.lorvarix.library.data.core.membership

class Membership {
    var id = ""
        private set
    private var userId = ""
    var coinProductId = ""
        private set
    private var externalId = ""
    /**
     * The only nullable field. It starts null, equals compares it with the null-safe != operator,
     * and hashCode maps null to 0.
     */
    private var type: Type? = null
    var status = ""
        private set
    var stop = false
        private set
    var streak = 0
        private set
    var startedAt: Long = 0
        private set
    var endedAt: Long = 0
        private set
    var nextPayment: Long = 0
        private set
    var coin = 0
        private set
    var bonusCoin = 0
        private set
    var point = 0
        private set
    var price = 0f
        private set
    var currency = ""
        private set
    var paymentInfo = ""
        private set

    /**
     * None of Type's fields have setters or getters, so the code here reads them only inside
     * equals, hashCode and toString.
     */
    class Type {
        private var id = ""
        private var eType = ""
        private var badge = ""
        private var includedBadge = ""
        private var excludedBadge = ""
        private var period = ""
        private var name = ""
        private var createdAt: Long = 0
        private var updatedAt: Long = 0

        /**
         * Compares all nine fields in declaration order. The last line folds the createdAt check
         * into the updatedAt comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Type) return false
            val that = other
            if (id != that.id) return false
            if (eType != that.eType) return false
            if (badge != that.badge) return false
            if (includedBadge != that.includedBadge) return false
            if (excludedBadge != that.excludedBadge) return false
            if (period != that.period) return false
            if (name != that.name) return false
            return if (createdAt != that.createdAt) false else updatedAt == that.updatedAt
        }

        /**
         * Folds the fields with a multiplier of 31, in the same order equals checks them, so Types
         * that are equal also hash equally. With every string empty and both timestamps 0, each
         * step adds 0, so the result is 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + eType.hashCode()
            result = 31 * result + badge.hashCode()
            result = 31 * result + includedBadge.hashCode()
            result = 31 * result + excludedBadge.hashCode()
            result = 31 * result + period.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + updatedAt.hashCode()
            return result
        }

        override fun toString(): String {
            return "Type(id=$id, eType=$eType, badge=$badge, includedBadge=$includedBadge, " +
                    "excludedBadge=$excludedBadge, period=$period, name=$name, createdAt=$createdAt, " +
                    "updatedAt=$updatedAt)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Membership) return false
        val that = other
        if (id != that.id) return false
        if (userId != that.userId) return false
        if (coinProductId != that.coinProductId) return false
        if (externalId != that.externalId) return false
        // Delegates to Type.equals when both sides are non-null. When both are null they count as
        // equal.
        if (type != that.type) return false
        if (status != that.status) return false
        if (stop != that.stop) return false
        if (streak != that.streak) return false
        if (startedAt != that.startedAt) return false
        if (endedAt != that.endedAt) return false
        if (nextPayment != that.nextPayment) return false
        if (coin != that.coin) return false
        if (bonusCoin != that.bonusCoin) return false
        if (point != that.point) return false
        // Uses Float.compareTo instead of ==, so NaN matches NaN while 0.0f and -0.0f differ. This
        // matches how price.hashCode() treats these values, which keeps equal objects producing
        // equal hashes.
        if (price.compareTo(that.price) != 0) return false
        if (currency != that.currency) return false
        return paymentInfo == that.paymentInfo
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + coinProductId.hashCode()
        result = 31 * result + externalId.hashCode()
        // A null type contributes 0 before the next multiplication.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        // The Boolean is mapped to 1 or 0 by hand, consistent with equals comparing stop directly.
        result = 31 * result + (if (stop) 1 else 0)
        result = 31 * result + streak.hashCode()
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + nextPayment.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + bonusCoin.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + paymentInfo.hashCode()
        return result
    }

    /**
     * Prints every field, including the private ones, and uses Type.toString for the nested value.
     * A null type prints as "null".
     */
    override fun toString(): String {
        return "Membership(id=$id, userId=$userId, coinProductId=$coinProductId, " +
                "externalId=$externalId, type=$type, status=$status, stop=$stop, streak=$streak, " +
                "startedAt=$startedAt, endedAt=$endedAt, nextPayment=$nextPayment, " +
                "coin=$coin, bonusCoin=$bonusCoin, point=$point, price=$price, currency=$currency, " +
                "paymentInfo=$paymentInfo)"
    }
}
