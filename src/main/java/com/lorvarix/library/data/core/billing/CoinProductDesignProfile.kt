/*
 * Holds display settings for a coin product: a description color, a badge image URL and the
 * badge's alt text. It compares by value and can be written to an Android Parcel. Gson's
 * SerializedName maps badgeImageUrl to the JSON key badgeImage. writeToParcel and CREATOR must
 * handle the three strings in the same fixed order.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CoinProductDesignProfile(
    val descriptionColor: String?,
    @SerializedName("badgeImage")
    val badgeImageUrl: String?,
    private val badgeImageAltText: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductDesignProfile) return false
        return when {
            descriptionColor != other.descriptionColor -> false
            badgeImageUrl != other.badgeImageUrl -> false
            badgeImageAltText != other.badgeImageAltText -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each later field is added after multiplying by 31, so a
        // profile whose fields are all null hashes to 0.
        var result = descriptionColor?.hashCode() ?: 0
        result = 31 * result + (badgeImageUrl?.hashCode() ?: 0)
        result = 31 * result + (badgeImageAltText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoinProductDesignProfile(" +
                "descriptionColor=$descriptionColor" +
                ", badgeImageUrl=$badgeImageUrl" +
                ", badgeImageAltText=$badgeImageAltText" +
                ")"
    }

    /**
     * A result of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The order here must match createFromParcel. Swapping two writes would silently load
            // one string into another field, because all three are plain strings.
            writeString(descriptionColor)
            writeString(badgeImageUrl)
            writeString(badgeImageAltText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinProductDesignProfile> = object : Parcelable.Creator<CoinProductDesignProfile> {
            override fun newArray(size: Int) = arrayOfNulls<CoinProductDesignProfile>(size)
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                CoinProductDesignProfile(
                    descriptionColor = readString(),
                    badgeImageUrl = readString(),
                    badgeImageAltText = readString()
                )
            }
        }
    }

}
