package com.lorvarix.library.data.core.user

/**
 * Names the three balance kinds, each with its string key.
 */
enum class UserBalanceType(val value: String) {
    Coin("coin"),
    BonusCoin("bonusCoin"),
    Point("point");

    companion object {
        /**
         * Case-sensitive exact match on value; null or unknown input returns null rather than a
         * default case.
         */
        fun fromValue(value: String?): UserBalanceType? {
            for (type in values())
                if (type.value == value)
                    return type
            return null
        }
    }
}
