/*
 * Holds a free timer for one episode and moves it between components as a Parcelable or through a
 * Gson adapter. writeToParcel and Creator.createFromParcel share one field order: episode id,
 * three longs, the timer type by name, then the local expiry.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.UserFreeTimerGsonTypeAdapter
import com.lorvarix.api.common.enums.UserFreeTimerType

data class UserFreeTimer (
    val episodeId: String,
    val remainingExpire: Long,
    val expiredAt: Long,
    val baseTime: Long,
    val type: UserFreeTimerType,
    val localExpiredAt: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(episodeId)
        out.writeLong(remainingExpire)
        out.writeLong(expiredAt)
        out.writeLong(baseTime)
        // The enum is stored by constant name so valueOf in createFromParcel can rebuild it.
        out.writeString(type.name)
        out.writeLong(localExpiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserFreeTimer> {
        override fun createFromParcel(parcel: Parcel): UserFreeTimer {
            // Reads must follow the write order exactly; valueOf throws if the stored name matches
            // no UserFreeTimerType constant.
            return UserFreeTimer(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                UserFreeTimerType.valueOf(parcel.readString()!!),
                parcel.readLong()
            )
        }
        override fun newArray(size: Int): Array<UserFreeTimer?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFreeTimer> = Creator()

        /**
         * The unchecked cast fails at the call site if T does not match the adapter.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = UserFreeTimerGsonTypeAdapter(gson) as T
    }
}
