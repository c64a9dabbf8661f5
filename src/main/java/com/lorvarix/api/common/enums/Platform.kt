package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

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
    IOS("ios"),
}
