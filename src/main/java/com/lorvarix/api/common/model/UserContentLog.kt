/*
 * Records one piece of content a user viewed, when they viewed it and the last episode viewed.
 * Gson maps the JSON names through SerializedName. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.UserContentLogGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

class UserContentLog(

    @SerializedName("idLorvarixObject")
    val contentId           : Long,

    val type                : ContentType,

    @SerializedName("viewedAt")
    val lastViewedAt        : Long,

    @SerializedName("latestViewedEpisode")
    val lastViewedEpisode   : String) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserContentLog> {

        @Suppress("UNUSED")
        inline fun <reified T> typeAdapter(gson: Gson) : T =
            UserContentLogGsonTypeAdapter(gson) as T

        override fun createFromParcel(parcel: Parcel) = UserContentLog(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserContentLog>(size)
    }

    /**
     * The reads are long, serializable, long, string, mirroring writeToParcel. A null episode
     * string becomes "".
     */
    constructor(parcel: Parcel) : this(
                    contentId = parcel.readLong(),
                    type = parcel.readSerializable() as ContentType,
                    lastViewedAt = parcel.readLong(),
                    lastViewedEpisode = parcel.readString() ?: "")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contentId)
        parcel.writeSerializable(type)
        parcel.writeLong(lastViewedAt)
        parcel.writeString(lastViewedEpisode)
    }
}
