/*
 * Lets a product's design profile travel between Android components: writeToParcel writes its
 * three nullable strings, and CREATOR reads them back into a new instance.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Presentation copy of a product's design profile: description colour and badge image.
 */
data class CoinProductDesignProfile(
    val descriptionColor: String?,
    val badgeImageUrl: String?,
    val badgeImageAltText: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.descriptionColor)
        out.writeString(this.badgeImageUrl)
        out.writeString(this.badgeImageAltText)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CoinProductDesignProfile> {
            // Reads the strings by position, so their order must match writeToParcel; a null that
            // was written comes back as null.
            override fun createFromParcel(parcel: Parcel) =
                CoinProductDesignProfile(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CoinProductDesignProfile?> = arrayOfNulls(size)
        }
    }
}
