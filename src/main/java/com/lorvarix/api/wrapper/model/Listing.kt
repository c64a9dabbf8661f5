/*
 * Parcelable holder for one listing: an id, a ListingOption layout, an optional title and
 * subtitle, and its items. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.lorvarix.api.wrapper.model

import android.os.Parcel
import android.os.Parcelable

data class Listing(
        val id: String,
        val option: ListingOption,
        val title: String = "",
        val subtitle: String = "",
        val entries: List<ListingItem> = emptyList()) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, and the items come back as an array cast
     * element by element to ListingItem.
     */
    constructor(s: Parcel) : this(
            s.readString()!!,
            s.readSerializable() as ListingOption,
            s.readString()!!,
            s.readString()!!,
            s.readParcelableArray(ListingItem::class.java.classLoader)!!.map { it as ListingItem })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(id)
        dest?.writeSerializable(option)
        dest?.writeString(title)
        dest?.writeString(subtitle)
        dest?.writeParcelableArray(entries.toTypedArray(), 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Listing> = object : Parcelable.Creator<Listing> {
            override fun createFromParcel(source: Parcel): Listing {
                return Listing(source)
            }

            override fun newArray(size: Int): Array<Listing?> {
                return arrayOfNulls<Listing?>(size)
            }
        }
    }
}
