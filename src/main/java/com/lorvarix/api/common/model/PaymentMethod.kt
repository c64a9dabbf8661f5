/*
 * Describes one payment method: its id, method, label, type, string parameters, sequence number,
 * image, description and new and default flags. It moves through Android parcels by way of
 * writeToParcel and CREATOR, which must write and read the fields in the same order. The companion
 * also holds two method name constants and builds a PaymentMethodGsonTypeAdapter from a Gson
 * instance.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.PaymentMethodGsonTypeAdapter

data class PaymentMethod(val id: String,
                         val method: String,
                         val label: String,
                         val type: String,
                         val params: HashMap<String, String>,
                         val seq: Int,
                         val image: String,
                         val isNew: Boolean,
                         val isDefault: Boolean,
                         val description: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(method)
        dest.writeString(label)
        dest.writeString(type)
        // The map is written as its entry count followed by alternating keys and values, so an
        // empty map writes just 0.
        params.size.also {
            dest.writeInt(it)
            params.entries.forEach { entry ->
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }

        dest.writeInt(seq)
        dest.writeString(image)
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(description)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod {
                // Each string field is required, so a null string in the parcel throws a
                // NullPointerException here.
                val id = source.readString()!!
                val method = source.readString()!!
                val label = source.readString()!!
                val type = source.readString()!!
                val paramsSize = source.readInt()
                // The map is sized from the stored count, and then that many key and value pairs
                // are read in the order they were written.
                val params = HashMap<String, String>(paramsSize)
                for (i in 0 until paramsSize)
                    params.put(source.readString()!!, source.readString()!!)
                val seq = source.readInt()
                val image = source.readString()!!
                // Any non-zero value reads as true, which matches the 1 written for true.
                val isNew = source.readInt() != 0
                val isDefault = source.readInt() != 0
                val description = source.readString()!!

                return PaymentMethod(id, method, label, type, params, seq, image, isNew, isDefault, description)
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }

        const val METHOD_PAYCO = "payco"

        const val METHOD_IN_APP_BILLING = "inapp"

        /**
         * Casts the adapter to whatever type the caller asks for, so the wrong type argument fails
         * only when the result is used.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return PaymentMethodGsonTypeAdapter(gson) as T
        }
    }
}
