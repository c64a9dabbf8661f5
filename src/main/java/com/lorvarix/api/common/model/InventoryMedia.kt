/*
 * Holds one media entry of an inventory, keyed by mediaKey, and passes it between Android
 * components as a Parcelable. The url is exposed either as a relative path or, for the two
 * streaming keys only, through accessors that return null for any other key. The parcel
 * constructor and writeToParcel share one fixed field order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InventoryMedia(
        val mediaKey: String
        , @SerializedName("url") private val _url: String
        , val state: String): Parcelable {

    companion object {
        val KEY_SCROLL_VIEWER_BANNER        = "promotionBanner"
        val KEY_PERSONALIZED_PRODUCT_BANNER = "topBanner"
        val KEY_HOME_BANNER                 = "topBannerMobile"
        val KEY_STREAMING_URI               = "streamingMobile"
        val KEY_STREAMING_THUMB_URI         = "thumbMobile"

        @JvmField val CREATOR = object : Parcelable.Creator<InventoryMedia> {
            override fun createFromParcel(source: Parcel): InventoryMedia = InventoryMedia(source)
            override fun newArray(size: Int): Array<InventoryMedia?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads mediaKey, url and state in the order writeToParcel writes them, and throws if any
     * string comes back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    /**
     * Drops one leading slash, so "/img/a.png" becomes "img/a.png" while "//a" keeps one slash.
     */
    fun path() = when {
        _url.startsWith('/') -> _url.substring(1)
        else                 -> _url
    }

    /**
     * media for streaming mobile
     */
    fun streamUri() = when {
        mediaKey == KEY_STREAMING_URI -> _url
        else                          -> null
    }

    /**
     * thumbnail for streaming mobile
     */
    fun streamThumbUri() = when {
        mediaKey == KEY_STREAMING_THUMB_URI -> _url
        else                                -> null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeString(mediaKey)
            writeString(_url)
            writeString(state)
        }
    }
}
