/*
 * Holds optional promotion metadata for a coin product, such as highlight and timer flags and
 * start and end times, and writes it to a Parcel. Each nullable flag or time is preceded by an int
 * marker.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable
import creator.ComicsModule
import app.support.AppUtils

data class CoinProductMeta(
    val rcmdInappProductId: String?,
    val highlight: Boolean?,
    val timer: Boolean?,
    val startedAt: Long?,
    val endedAt: Long?,
    val expiredType: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.rcmdInappProductId)
        // A null flag is written as a lone 0; a non-null flag goes to AppUtils.writeBooleanFlag
        // with 1.
        if (this.highlight == null) {
            out.writeInt(0)
        } else {
            AppUtils.writeBooleanFlag(out, 1, this.highlight)
        }
        if (this.timer == null) {
            out.writeInt(0)
        } else {
            AppUtils.writeBooleanFlag(out, 1, this.timer)
        }
        if (this.startedAt == null) {
            out.writeInt(0)
        } else {
            // Marker 1 comes before the long: startedAt = 1000 writes int 1 then long 1000, while
            // null writes only int 0.
            out.writeInt(1)
            out.writeLong(this.startedAt)
        }
        if (this.endedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.endedAt)
        }
        out.writeString(this.expiredType)
    }

    companion object {
        /**
         * Only the raw Creator type is checked at run time, not the CoinProductMeta type argument.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ComicsModule(5) as Parcelable.Creator<CoinProductMeta>
    }
}
