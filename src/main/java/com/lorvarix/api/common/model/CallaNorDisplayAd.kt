/*
 * Ad image and link that can travel through an Android Parcel.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain level model for API RawResponse CallaNorDisplayAd
 */
data class CallaNorDisplayAd(
    val image: String? = null,
    val url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * Writes image and then url, the order the Parcel constructor reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeString(image)
            writeString(url)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when rebuilding
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallaNorDisplayAd> = object : Parcelable.Creator<CallaNorDisplayAd> {
            override fun createFromParcel(source: Parcel): CallaNorDisplayAd = CallaNorDisplayAd(source)

            override fun newArray(size: Int): Array<CallaNorDisplayAd?> = arrayOfNulls(size)
        }
    }
}
