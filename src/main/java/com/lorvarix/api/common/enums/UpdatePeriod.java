/*
 * Names the seven weekdays and three other periods with the JSON strings Gson uses: "0" to "6" for
 * MONDAY to SUNDAY and "n", "p", "z" for the rest; UpdatePeriodGsonTypeAdapter repeats these
 * strings.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.annotations.SerializedName;

public enum UpdatePeriod {
    @SerializedName("0")
    MONDAY,
    @SerializedName("1")
    TUESDAY,
    @SerializedName("2")
    WEDNESDAY,
    @SerializedName("3")
    THURSDAY,
    @SerializedName("4")
    FRIDAY,
    @SerializedName("5")
    SATURDAY,
    @SerializedName("6")
    SUNDAY,
    @SerializedName("n")
    EVERY_TEN_DAYS,
    @SerializedName("p")
    PRINTED,
    @SerializedName("z")
    HIDDEN
}
