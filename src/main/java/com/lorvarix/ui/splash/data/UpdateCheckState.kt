/*
 * Lists three update-check outcomes as a Parcelable enum. Each value is written to a Parcel as its
 * constant name and rebuilt by looking that name up.
 */
package com.lorvarix.ui.splash.data

import android.os.Parcel
import android.os.Parcelable

enum class UpdateCheckState: Parcelable {
    CHECKED, SNOOZED, NETWORK_NOT_AVAILABLE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCheckState> = object:
            Parcelable.Creator<UpdateCheckState> {

            override fun createFromParcel(`in`: Parcel): UpdateCheckState {
                // A null string fails the !! check, and a name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                return UpdateCheckState.valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<UpdateCheckState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
