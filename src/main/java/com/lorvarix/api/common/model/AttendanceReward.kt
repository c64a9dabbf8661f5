/*
 * Extends Reward with a required attendance count and a done flag. It parcels the inherited type,
 * coin and point fields plus these two, in one fixed order shared by the Parcel constructor and
 * writeToParcel.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

class AttendanceReward() : Reward(), Parcelable {

    /**
     * Attendance subtracts this count from its duration when computing progress.
     */
    var times: Int = 0
    var done: Boolean = false

    constructor(parcel: Parcel) : this() {
        rewardType = parcel.readString()!!
        rewardCoin = parcel.readInt()
        rewardPoint = parcel.readInt()
        times = parcel.readInt()
        done = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(rewardType)
        parcel?.writeInt(rewardCoin)
        parcel?.writeInt(rewardPoint)
        parcel?.writeInt(times)
        // done is written as 1 or 0, and the constructor treats only 1 as true.
        parcel?.writeInt(if (done) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<AttendanceReward> = object : Parcelable.Creator<AttendanceReward> {

            override fun createFromParcel(parcel: Parcel) : AttendanceReward {
                return AttendanceReward(parcel)
            }

            override fun newArray(size: Int) : Array<AttendanceReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
