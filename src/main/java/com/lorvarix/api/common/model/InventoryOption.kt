/*
 * Wraps the "normal" option data that InventoryItem.isHidden reads, and makes it Parcelable by
 * writing and reading that one nested object.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// @formatter:off
data class InventoryOption(
    @SerializedName("normal") val optionData: Normal) : Parcelable {
  /**
   * The non-null assertion throws if the parcel held null at this position.
   */
  constructor(s: Parcel) : this(s.readParcelable<Normal>(Normal::class.java.classLoader)!!)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest?.run {
      // Writes with flags 0; the constructor reads the value back using Normal's class loader.
      writeParcelable(optionData, 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InventoryOption> = object : Parcelable.Creator<InventoryOption> {
      override fun createFromParcel(source: Parcel): InventoryOption = InventoryOption(source)
      override fun newArray(size: Int): Array<InventoryOption?> = arrayOfNulls(size)
    }
  }
}
