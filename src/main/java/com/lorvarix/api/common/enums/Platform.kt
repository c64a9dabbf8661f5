/*
 * Names the client platforms with their wire values and turns some of them into localized display
 * names from string resources.
 */
package com.lorvarix.api.common.enums

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.R

enum class Platform(val value: String) {
    @SerializedName("android")
    ANDROID("android"),

    @SerializedName("web")
    WEB("web"),

    @SerializedName("mweb")
    MOBILE_WEB("mweb"),

    @SerializedName("appweb")
    APP_WEB("appweb"),

    @SerializedName("ios")
    IOS("ios");

    /**
     * The platform's display name; platforms without one give "".
     */
    fun toString(context: Context): String = when (this) {
        // This overloads toString instead of overriding it, so a plain toString() still returns
        // the constant name. MOBILE_WEB and APP_WEB reach the else branch, and so would any new
        // constant until it gets its own branch.
        ANDROID -> context.getString(R.string.platform_name)
        WEB -> context.getString(R.string.platform_name_web)
        IOS -> context.getString(R.string.platform_name_ios)
        else -> ""
    }
}
