/*
 * Pairs a product type with a quantity and an ordering number, and writes them to a Parcel as one
 * string and then two ints.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable
import creator.ComicsModule

data class ProductItem(
    @JvmField val type: String,
    @JvmField val quantity: Int,
    val seq: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun toString() = StringBuilder("ProductItem(type=").append(type).append(", quantity=").append(quantity).append(", seq=").append(seq).append(")").toString()
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.type)
        out.writeInt(this.quantity)
        out.writeInt(this.seq)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ComicsModule(8) as Parcelable.Creator<ProductItem>
    }
}
