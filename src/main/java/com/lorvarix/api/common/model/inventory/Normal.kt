/*
 * Carries two string lists, genre ids and comics, and parcels them as string lists in that fixed
 * order.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.NormalGsonTypeAdapter

class Normal(
    val genreIds: List<String>,
    val comics: List<String>
) : Parcelable {
  /**
   * Reads follow the write order, genreIds then comics; a list written as null makes the non-null
   * assertion throw.
   */
  constructor(parcel: Parcel) : this(
      parcel.createStringArrayList()!!,
      parcel.createStringArrayList()!!)

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeStringList(genreIds)
    writeStringList(comics)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Normal> = object : Parcelable.Creator<Normal> {
      override fun createFromParcel(parcel: Parcel): Normal = Normal(parcel)

      override fun newArray(size: Int): Array<Normal?> = arrayOfNulls(size)
    }

    /**
     * Returns a NormalGsonTypeAdapter cast to the requested T; with reified T, an unsuitable T
     * throws ClassCastException.
     */
    inline fun <reified T> typeAdapter(gson: Gson): T = NormalGsonTypeAdapter(gson) as T
  }
}
