/*
 * Holds one item that Gson reads from JSON keys that differ from the property names, and lets it
 * pass between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the same thirteen fields in the same order and with the same types. CREATOR is the hook
 * the framework uses to rebuild an instance from a Parcel.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallaNorItem(
    @SerializedName("appkey") val id: Long,
    @SerializedName("listImg") val image: ImageItem? = null,
    @SerializedName("appName") val title: String? = null,
    @SerializedName("actionPlan") val description: String? = null,
    @SerializedName("coinInt") val coins: Int = 0,
    @SerializedName("osFlag") val os: Int = -1,
    @SerializedName("viewTitleImg") val titleImage: ImageItem? = null,
    @SerializedName("viewTitle") val titleDescription: String? = null,
    @SerializedName("viewSubTitle") val actionDescription: String? = null,
    @SerializedName("viewButton") val action: String? = null,
    @SerializedName("viewContentImg") val contentImage: ImageItem? = null,
    @SerializedName("context") val notice: String? = null,
    @SerializedName("packageName") val packageName: String? = null
) : Parcelable {
    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallaNorItem> =
            object : Parcelable.Creator<CallaNorItem> {
                override fun createFromParcel(source: Parcel): CallaNorItem =
                    CallaNorItem(source)

                // The framework fills the returned array of nulls itself.
                override fun newArray(size: Int): Array<CallaNorItem?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads are positional, so adding or reordering a property means changing this list and
     * writeToParcel together, or every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable<ImageItem>(ImageItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<ImageItem>(ImageItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<ImageItem>(ImageItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * There are no file descriptors among the fields, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeLong(id)
            // A null image is written as a null marker and read back as null.
            writeParcelable(image, 0)
            writeString(title)
            writeString(description)
            writeInt(coins)
            writeInt(os)
            writeParcelable(titleImage, 0)
            writeString(titleDescription)
            writeString(actionDescription)
            writeString(action)
            writeParcelable(contentImage, 0)
            writeString(notice)
            writeString(packageName)
        }
    }
}
