/*
 * Holds one listing entry (id, content type, display strings, optional streaming links and a
 * background color) and makes it Parcelable so it can travel between Android components.
 * writeToParcel and the Parcel constructor must agree field for field. CREATOR sends unparceling
 * through that constructor.
 */
package com.lorvarix.api.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.enums.ContentType

data class ListingItem(
        val id: Long,
        val type: ContentType,
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val badges: String? = null,
        val imageUri: String = "",
        val targetUri: String = "",
        val streamingUri: String? = null,
        val streamingThumbUri: String? = null,
        val backgroundColor: Int = 0) : Parcelable {

    /**
     * Fields must be read in the exact order writeToParcel writes them: id, type, then eight strings
     * from title to streamingThumbUri, then the background color.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readSerializable() as ContentType,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readInt()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeLong(id)
            // The enum goes through Java serialization, and the constructor casts it back to
            // ContentType.
            writeSerializable(type)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            // badges, streamingUri and streamingThumbUri may be null. The constructor reads the
            // other five strings with !!, so those must be non-null in the parcel or reading
            // throws.
            writeString(badges)
            writeString(imageUri)
            writeString(targetUri)
            writeString(streamingUri)
            writeString(streamingThumbUri)
            writeInt(backgroundColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingItem> = object : Parcelable.Creator<ListingItem> {
            override fun createFromParcel(source: Parcel): ListingItem = ListingItem(source)
            override fun newArray(size: Int): Array<ListingItem?> = arrayOfNulls(size)
        }
    }
}
