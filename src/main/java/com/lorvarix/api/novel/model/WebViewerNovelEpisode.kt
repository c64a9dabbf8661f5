/*
 * Holds a flat copy of a novel episode's fields plus purchased and free flags, and serializes it
 * to Parcel by hand and to JSON through a Gson adapter. writeToParcel and CREATOR.createFromParcel
 * walk the same field sequence, so both must change together. Nullable nested objects get a
 * presence int ahead of their body.
 */
package com.lorvarix.api.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

data class WebViewerNovelEpisode(
    val id: String,
    val badge: String,
    val alias: String,
    val display: NovelDisplayInfo?,
    val coin: Int,
    val point: Int,
    val properties: Properties?,
    val updatedAt: Long,
    val rawMemberOpenTime: Long,
    val rawPublicOpenTime: Long,
    val bgmUrl: String,
    val nextEpisode: BaseNovelEpisode?,
    val previousEpisode: BaseNovelEpisode?,
    val metadata: String,
    val publishTime: Long,
    val hasPreview: Boolean,
    val isPurchased: Boolean,
    val isFree: Boolean
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Layout follows constructor parameter order, which createFromParcel reads back positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(badge)
        dest.writeString(alias)
        // A leading 0 means null and nothing more is written; 1 means NovelDisplayInfo's own
        // fields follow inline, read back through its CREATOR, so no class name is stored.
        if (display == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            display.writeToParcel(dest, flags)
        }
        dest.writeInt(coin)
        dest.writeInt(point)
        // Same presence-flag scheme as display, read back through Properties.CREATOR.
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        dest.writeLong(updatedAt)
        dest.writeLong(rawMemberOpenTime)
        dest.writeLong(rawPublicOpenTime)
        dest.writeString(bgmUrl)
        // writeParcelable records the class name before the body, so a null neighbour round-trips
        // as null and readParcelable locates the concrete class by that name.
        dest.writeParcelable(nextEpisode, flags)
        dest.writeParcelable(previousEpisode, flags)
        dest.writeString(metadata)
        dest.writeLong(publishTime)
        // Each boolean takes a full int; the reader treats any nonzero value as true.
        dest.writeInt(if (hasPreview) 1 else 0)
        dest.writeInt(if (isPurchased) 1 else 0)
        dest.writeInt(if (isFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewerNovelEpisode> =
            object : Parcelable.Creator<WebViewerNovelEpisode> {
                override fun createFromParcel(parcel: Parcel): WebViewerNovelEpisode {
                    // The !! on each string throws NullPointerException if the slot held null,
                    // which writeToParcel never produces because those properties are
                    // non-nullable.
                    return WebViewerNovelEpisode(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else NovelDisplayInfo.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readParcelable(WebViewerNovelEpisode::class.java.classLoader),
                        parcel.readParcelable(WebViewerNovelEpisode::class.java.classLoader),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<WebViewerNovelEpisode?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Because T is reified, the cast is checked where the function is inlined, so asking for a
         * type the adapter does not implement throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return WebViewerNovelEpisodeGsonTypeAdapter(gson) as T
        }
    }
}
