/*
 * Holds an inventory's id, title, description and item list, and carries it through an Android
 * Parcel. writeToParcel writes the three strings, then the item count, then each item. The Parcel
 * constructor reads them back in that same order.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.parcelableCreator
import com.lorvarix.api.adapter.inventory.InventoryGsonTypeAdapter

data class Inventory(
    val id: String,
    val title: String,
    val description: String,
    var items: List<InventoryItem>
) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      mutableListOf<InventoryItem>().apply {
        // Reads the count first, then creates that many InventoryItem records from the same
        // parcel; a count of 3 uses three records in a row, and 0 gives an empty list.
        parcel.readInt().also { size ->
          (0 until size).forEach { i ->
            val readItem = parcelableCreator<InventoryItem>().createFromParcel(parcel)
            add(readItem)
          }
        }
      })

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(id)
    writeString(title)
    writeString(description)
    writeInt(items.size)
    items.forEach { item ->
      item.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    const val ID_SALE = "sale_big"

    @JvmField
    val CREATOR: Parcelable.Creator<Inventory> = object : Parcelable.Creator<Inventory> {
      override fun createFromParcel(source: Parcel): Inventory = Inventory(source)

      override fun newArray(size: Int): Array<Inventory?> = arrayOfNulls<Inventory>(size)
    }

    /**
     * Returns an InventoryGsonTypeAdapter cast to the requested T; because T is reified, a T the
     * adapter does not implement throws ClassCastException.
     */
    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryGsonTypeAdapter(gson) as T
  }
}
