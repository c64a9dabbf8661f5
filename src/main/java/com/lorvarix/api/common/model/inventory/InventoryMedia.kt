/*
 * Describes one media entry as a key, a URL and a state, and parcels the three strings in
 * declaration order. The accessors read the URL: path() drops a leading slash, and the stream
 * getters return it only when the key matches their constant.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryMediaGsonTypeAdapter

data class InventoryMedia(
    val mediaKey: String,
    val _url: String,
    val state: String
) : Parcelable {
  /**
   * Each read is asserted non-null, so a string written as null throws here.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!)

  /**
   * Removes at most one slash: "//a" becomes "/a", and "a/b" stays unchanged.
   */
  fun path(): String = _url.let {
    if (it.startsWith('/')) it.substring(1) else it
  }

  /**
   * The key match is exact and case-sensitive; any other key, including KEY_STREAMING_THUMB_URI,
   * yields null.
   */
  fun streamUri(): String? {
    return if (mediaKey == KEY_STREAMING_URI) _url else null
  }

  fun streamThumbUri(): String? {
    return if (mediaKey == KEY_STREAMING_THUMB_URI) _url else null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(mediaKey)
    parcel.writeString(_url)
    parcel.writeString(state)
  }

  override fun describeContents(): Int = 0

  companion object {
    const val KEY_SCROLL_VIEWER_BANNER = "promotionBanner"
    const val KEY_STREAMING_URI = "streamingMobile"
    const val KEY_STREAMING_THUMB_URI = "thumbMobile"

    @JvmField
    val CREATOR: Parcelable.Creator<InventoryMedia> =
        object : Parcelable.Creator<InventoryMedia> {
          override fun createFromParcel(source: Parcel): InventoryMedia = InventoryMedia(source)
          override fun newArray(size: Int): Array<InventoryMedia?> = arrayOfNulls(size)
        }

    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryMediaGsonTypeAdapter(gson) as T
  }
}
