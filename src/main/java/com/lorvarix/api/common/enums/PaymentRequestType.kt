/*
 * Payment method types read from and written to JSON by Gson under their SerializedName strings,
 * with NONE bound to the empty string.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PaymentRequestType {
    @SerializedName("inapp")
    IN_APP_PURCHASE,
    @SerializedName("credit")
    CREDIT_CARD,
    @SerializedName("mobile")
    MOBILE_PHONE,
    @SerializedName("tranfer")
    BANK_TRANSFER,
    @SerializedName("culture")
    CULTURE,
    /**
     * Each M_ entry's JSON name is its base entry's name with an "m" prefix. For example,
     * "culture" becomes "mculture" and "mobile" becomes "mmobile".
     */
    @SerializedName("mculture")
    M_CULTURE,
    @SerializedName("happymoney")
    HAPPY_MONEY,
    @SerializedName("mhappymoney")
    M_HAPPY_MONEY,
    @SerializedName("gameculture")
    GAME_CULTURE,
    @SerializedName("mgameculture")
    M_GAME_CULTURE,
    @SerializedName("bookculture")
    BOOK_CULTURE,
    @SerializedName("mbookculture")
    M_BOOK_CULTURE,
    @SerializedName("mcredit")
    M_CREDIT_CARD,
    @SerializedName("mmobile")
    M_MOBILE,
    @SerializedName("")
    NONE
}
