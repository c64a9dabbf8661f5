/*
 * Describes an app update status that Gson maps from the serialized names below and that Android
 * passes between components as a Parcelable. The companion exposes the Gson adapter. CREATOR
 * rebuilds an instance by reading fields in the same order writeToParcel writes them.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.AppVersionGsonTypeAdapter
import com.lorvarix.api.common.enums.UpdateBehavior

data class AppVersion(
        @SerializedName("state")
        val updateBehavior: UpdateBehavior,
        @SerializedName("new")
        val isUpdateAvailable: Boolean,
        @SerializedName("latestVersion")
        val latestVersionName: String,
        @SerializedName("marketUrl")
        val updateUrl: String,
        val message: String?) : Parcelable {

    /**
     * True only for the FORCE behavior; every other update behavior yields false.
     */
    val isForceUpdateRequired: Boolean get() = UpdateBehavior.FORCE == updateBehavior

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly, since parcels carry no field
        // names.
        updateBehavior.writeToParcel(out, flags)
        // The boolean is stored as an int, 1 for true, and read back as true for any nonzero
        // value.
        out.writeInt(if (isUpdateAvailable) 1 else 0)
        out.writeString(latestVersionName)
        out.writeString(updateUrl)
        out.writeString(message)
    }

    class Creator : Parcelable.Creator<AppVersion> {
        override fun createFromParcel(parcel: Parcel): AppVersion {
            // The two required strings are asserted with !!, so a null read there throws, while
            // message may come back null.
            return AppVersion(UpdateBehavior.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<AppVersion>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppVersion> = Creator()

        // Returns the Gson type adapter for this model, cast to the caller's expected type
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return AppVersionGsonTypeAdapter(gson) as T
        }
    }
}
