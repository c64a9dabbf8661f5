/*
 * Holds one user content record and moves it between components as a Parcelable or through a Gson
 * adapter. The Creator reads fields back in exactly the order writeToParcel writes them: four
 * strings, then the timestamp.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.UserContentItemGsonTypeAdapter

data class UserContentItem (
    val id: String,
    val idCollectionGroup: String,
    val idPurchase: String,
    val idUser: String,
    val createdAt: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Changing this order needs the same change in createFromParcel, or fields come back
        // swapped.
        out.writeString(id)
        out.writeString(idCollectionGroup)
        out.writeString(idPurchase)
        out.writeString(idUser)
        out.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserContentItem> {
        override fun createFromParcel(parcel: Parcel): UserContentItem {
            // Each non-null assertion throws if the parcel holds a null string at that position.
            return UserContentItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }
        override fun newArray(size: Int): Array<UserContentItem?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserContentItem> = Creator()

        /**
         * The unchecked cast fails at the call site if T does not match the adapter.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = UserContentItemGsonTypeAdapter(gson) as T
    }
}
