/*
 * Describes one item in a product: a type string, a quantity and a seq number. It compares by
 * value over all three fields and is parcelable. Both writeToParcel and CREATOR use the order
 * type, quantity, seq.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

class ProductItem(
    val type: String,
    val quantity: Int,
    private val seq: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false
        return when {
            type != other.type -> false
            quantity != other.quantity -> false
            // seq is private, yet it takes part in equality, so items that match in type and
            // quantity but differ in seq are unequal.
            seq != other.seq -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The Int fields are added as they are, with no null handling, and 31 * result wraps on
        // overflow as Kotlin Int arithmetic does.
        result = 31 * result + quantity
        result = 31 * result + seq
        return result
    }

    override fun toString(): String {
        return "ProductItem(" +
                "type=$type" +
                ", quantity=$quantity" +
                ", seq=$seq" +
                ")"
    }

    /**
     * A result of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeInt(quantity)
            writeInt(seq)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = object : Parcelable.Creator<ProductItem> {
            override fun newArray(size: Int) = arrayOfNulls<ProductItem>(size)
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // type is non-null, so readString()!! throws NullPointerException if the first
                // string in the parcel is null. The two readInt calls then fill quantity and seq
                // in the order they were written.
                ProductItem(
                    type = readString()!!,
                    quantity = readInt(),
                    seq = readInt()
                )
            }
        }
    }

}
