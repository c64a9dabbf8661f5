/*
 * Extra response data with personalized inventories and a bundle reward, made Parcelable by hand.
 * writeToParcel and createFromParcel must agree on layout. Each nullable field is written as a 0
 * or 1 presence flag, and the list is also preceded by its size.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.inventory.Inventory

open class BaseExtra(
    @SerializedName("personalized")
    val _personalizedInventories: List<Inventory>? = null,
    @SerializedName("bundleReward")
    val _bundleReward: BundleReward?
) : Parcelable, IBaseExtra {

    /**
     * Returns every personalized inventory whose id equals inventoryId. A null list gives an empty
     * list.
     */
    override fun personalizedInventory(inventoryId: String): List<Inventory> =
        _personalizedInventories
            ?.filter { inventoryId == it.id }
            ?: emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (_personalizedInventories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many Inventory objects to
            // read.
            out.writeInt(_personalizedInventories.size)
            _personalizedInventories.forEach { it.writeToParcel(out, flags) }
        }

        if (_bundleReward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            _bundleReward.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseExtra> {

        /**
         * Reads the list flag, size and items first, then the reward flag and reward, in
         * writeToParcel's order. Reordering either side puts the reader out of step with the data.
         */
        override fun createFromParcel(parcel: Parcel) = BaseExtra(
            if (parcel.readInt() == 0) null
            else Array(parcel.readInt()) {
                Inventory.CREATOR.createFromParcel(parcel)
            }.asList(),
            if (parcel.readInt() == 0) null
            else BundleReward.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BaseExtra?> = arrayOfNulls(size)
    }

}
