/*
 * Lists the update urgencies that Gson reads by wire name. It also lets a constant travel in a
 * Parcel as its name.
 */
package com.lorvarix.api.common.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * What the app must do about a newer version. NONE stands for "latest".
 */
enum class UpdateBehavior : Parcelable {
    @SerializedName("force")
    FORCE,

    @SerializedName("recommend")
    RECOMMEND,

    @SerializedName("inform")
    INFORM,

    @SerializedName("latest")
    NONE;

    override fun describeContents() = 0

    /**
     * Only the constant name is written. CREATOR reads it back with valueOf, which throws
     * IllegalArgumentException for a name that no longer exists, and the !! throws on null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateBehavior> = object : Parcelable.Creator<UpdateBehavior> {
            override fun createFromParcel(source: Parcel): UpdateBehavior = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<UpdateBehavior?> = arrayOfNulls(size)
        }
    }
}
