/*
 * Describes one payment method with display text, string parameters, an ordering number and two
 * flags, and writes it to a Parcel field by field.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable
import creator.ComicsModule

data class PaymentMethod(
    val id: String,
    val method: String,
    val label: String,
    val type: String,
    val params: HashMap<String, String>,
    val seq: Int,
    val image: String,
    val isNew: Boolean,
    val isDefault: Boolean,
    val description: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.method)
        out.writeString(this.label)
        out.writeString(this.type)
        // The map is written as its size followed by key and value string pairs: {a=1} gives 1,
        // "a", "1", and an empty map writes only 0.
        out.writeInt(this.params.size)
        for ((k, v) in this.params) {
            out.writeString(k)
            out.writeString(v)
        }
        out.writeInt(this.seq)
        out.writeString(this.image)
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (this.isNew) 1 else 0)
        out.writeInt(if (this.isDefault) 1 else 0)
        out.writeString(this.description)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ComicsModule(7) as Parcelable.Creator<PaymentMethod>
    }
}
