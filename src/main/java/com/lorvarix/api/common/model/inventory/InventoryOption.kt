/*
 * Wraps an optional Normal and parcels it behind a presence flag: 1 followed by the Normal's
 * fields, or a lone 0 when it is null.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryOptionGsonTypeAdapter

data class InventoryOption(
    val normal: Normal?
) : Parcelable {
  /**
   * The flag is read before the Normal so reads line up with writeToParcel; any nonzero flag
   * counts as present.
   */
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() != 0) Normal.CREATOR.createFromParcel(parcel)
      else null)

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    // The elvis branch runs only for a null normal, because the let block ends in writeToParcel,
    // which returns Unit rather than null.
    normal?.let { normal ->
      writeInt(1)
      normal.writeToParcel(parcel, flags)
    } ?: writeInt(0)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InventoryOption> = object : Parcelable.Creator<InventoryOption> {
      override fun createFromParcel(parcel: Parcel): InventoryOption = InventoryOption(parcel)

      override fun newArray(size: Int): Array<InventoryOption?> = arrayOfNulls(size)
    }

    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryOptionGsonTypeAdapter(gson) as T
  }
}
