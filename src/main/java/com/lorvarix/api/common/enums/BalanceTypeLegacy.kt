/*
 * Names three legacy balance kinds; Gson writes each as the same string its value holds.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class BalanceTypeLegacy(val value: String) {
    @SerializedName("coin")
    COIN("coin"),
    @SerializedName("bonusCoin")
    BONUS_COIN("bonusCoin"),
    @SerializedName("point")
    POINT("point")
}
