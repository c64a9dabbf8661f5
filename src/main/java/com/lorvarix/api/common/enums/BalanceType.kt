/*
 * Balance kinds that Gson reads and writes as the same strings as each entry's value.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class BalanceType(val value: String) {
    @SerializedName("coin")
    COIN("coin"),

    @SerializedName("bonusCoin")
    BONUS_COIN("bonusCoin"),

    @SerializedName("point")
    POINT("point"),
}
