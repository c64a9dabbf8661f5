/*
 * App stores and web channels, each with a value string equal to its JSON name. find and
 * getStoreByStoreVariantCode turn a value string or a one-letter code into a Store. includeAdult
 * and paymentMethod give behaviour that differs by store.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class Store(val value: String) {
    @SerializedName("base")
    BASE("base"),
    @SerializedName("play")
    GOOGLE_PLAY("play"),
    @SerializedName("plus")
    LORVARIX("plus"),
    @SerializedName("naver")
    NAVER("naver"),
    @SerializedName("tstore")
    ONE_STORE("tstore"),
    @SerializedName("apple")
    APPLE("apple"),
    @SerializedName("amazon")
    AMAZON("amazon"),
    @SerializedName("web")
    WEB("web"),
    @SerializedName("mweb")
    MOBILE_WEB("mweb"),
    @SerializedName("appweb")
    APP_WEB("appweb");

    /**
     * Only GOOGLE_PLAY excludes adult content.
     */
    fun includeAdult(): Boolean = when (this) {
        GOOGLE_PLAY -> false
        else -> true
    }

    /**
     * Only "inapp" gets a store suffix: GOOGLE_PLAY gives "inapp_google" and every other store
     * gives "inapp_unknown". Any other method comes back unchanged.
     */
    fun paymentMethod(method: String) = when (method) {
        "inapp" -> method +
                when (this) {
                    GOOGLE_PLAY -> "_google"
                    else -> "_unknown"
                }
        else -> method
    }

    companion object {
        /**
         * An unknown or empty value falls back to BASE instead of failing.
         */
        fun find(store: String) = values().firstOrNull { it.value == store } ?: BASE

        /**
         * Unlike find, an unmatched code throws IllegalArgumentException.
         */
        fun getStoreByStoreVariantCode(storeVariantCode: String): Store =
            when (storeVariantCode) {
                "G" -> GOOGLE_PLAY
                "P" -> LORVARIX
                "T" -> ONE_STORE
                else -> throw IllegalArgumentException(
                    "Unknown store variantcode: $storeVariantCode"
                )
            }
    }
}
