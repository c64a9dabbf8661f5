/*
 * Payment result states that Gson reads from "C", "VF" or an empty string.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PaymentState {

    @SerializedName("C")
    COMPLETED,
    @SerializedName("VF")
    VERIFY_FAILED,
    @SerializedName("")
    NONE;

}
