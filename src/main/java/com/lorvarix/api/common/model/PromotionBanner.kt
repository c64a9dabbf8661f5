/*
 * Describes a banner with title, image, link and alt text, and lets it cross an Android Parcel by
 * writing its six strings in declaration order and reading them back in that same order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.PromotionBannerTypeAdapter

data class PromotionBanner(
    val id: String
    , val title: String
    , val imageUrl: String
    , val targetUrl: String
    , val imageAlt: String
    , val position: String = ""
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromotionBanner> = object : Parcelable.Creator<PromotionBanner> {
            override fun createFromParcel(source: Parcel): PromotionBanner {
                // Reads the strings in exactly the order writeToParcel writes them, so changing
                // either side alone would put values into the wrong properties.
                return PromotionBanner(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<PromotionBanner?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a PromotionBannerTypeAdapter around the given Gson and casts it to whatever T the
         * caller names.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return PromotionBannerTypeAdapter(gson) as T
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(targetUrl)
        dest.writeString(imageAlt)
        dest.writeString(position)
    }

}
