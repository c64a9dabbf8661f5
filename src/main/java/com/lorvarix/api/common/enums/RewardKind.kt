/*
 * Reward kinds whose Gson names match each entry's value, so JSON text and value agree.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class RewardKind(val value: String) {
    @SerializedName("immediate")
    IMMEDIATE("immediate"),

    @SerializedName("present")
    PRESENT("present"),

    @SerializedName("system")
    SYSTEM("system"),

    @SerializedName("coupon")
    COUPON("coupon")
}
