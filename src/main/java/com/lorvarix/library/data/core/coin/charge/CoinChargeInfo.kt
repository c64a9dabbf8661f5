package com.lorvarix.library.data.core.coin.charge

data class CoinChargeInfo(
    val title: String,
    val createdAt: Long,
    val platform: String,
    val charges: List<CoinCharge>?
) {
    // Hashing and printing follow title, platform, createdAt, charges rather than the constructor order.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + createdAt.hashCode()
        // A null charges list adds 0. Equality is still generated over the same four fields, so
        // equal objects always hash equal.
        result = result * 31 + (charges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CoinChargeInfo(title=$title, platform=$platform, createdAt=$createdAt, charges=$charges)"

    /**
     * Equality is still generated over amount, coinType and expiredAt. Only hashCode and toString
     * are replaced.
     */
    data class CoinCharge(
        val amount: Int,
        val coinType: String,
        val expiredAt: Long?
    ) {
        // Hashing and printing follow coinType, amount, expiredAt rather than the constructor order.
        override fun hashCode(): Int {
            var result = coinType.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + (expiredAt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "CoinCharge(coinType=$coinType, amount=$amount, expiredAt=$expiredAt)"
    }
}
