/*
 * Carries per-product settings for a coin product and makes them parcelable. These are a
 * recommended in-app product id, highlight and timer flags, start and end times, and an expiry
 * type string. equals and hashCode compare all six fields. In the parcel, the two strings go in
 * directly, while each nullable Boolean or Long is preceded by an int flag. CREATOR reads the
 * fields back in exactly the order they were written.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

class CoinProductMeta(
    val rcmdInappProductId: String?,
    val highlight: Boolean?,
    val timer: Boolean?,
    val startedAt: Long?,
    val endedAt: Long?,
    val expiredType: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductMeta) return false
        return when {
            rcmdInappProductId != other.rcmdInappProductId -> false
            highlight != other.highlight -> false
            timer != other.timer -> false
            startedAt != other.startedAt -> false
            endedAt != other.endedAt -> false
            expiredType != other.expiredType -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Every field is nullable, and each null adds 0 to the hash before the next multiply by
        // 31.
        var result = rcmdInappProductId?.hashCode() ?: 0
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (expiredType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoinProductMeta(" +
                "rcmdInappProductId=$rcmdInappProductId" +
                ", highlight=$highlight" +
                ", timer=$timer" +
                ", startedAt=$startedAt" +
                ", endedAt=$endedAt" +
                ", expiredType=$expiredType" +
                ")"
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value.
        with(parcel) {
            // writeString accepts null, so rcmdInappProductId and expiredType need no presence
            // flag, unlike the Boolean and Long fields below.
            writeString(rcmdInappProductId)
            // A Boolean becomes two ints. highlight = true writes 1 then 1, false writes 1 then 0,
            // and null writes only 0.
            if (highlight == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (highlight) 1 else 0)
            }
            if (timer == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (timer) 1 else 0)
            }
            // A Long becomes a flag and a value. startedAt = 1500 writes int 1 then long 1500,
            // while null writes int 0 and no long.
            if (startedAt == null) writeInt(0) else {
                writeInt(1)
                writeLong(startedAt)
            }
            if (endedAt == null) writeInt(0) else {
                writeInt(1)
                writeLong(endedAt)
            }
            writeString(expiredType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinProductMeta> = object : Parcelable.Creator<CoinProductMeta> {
            override fun newArray(size: Int) = arrayOfNulls<CoinProductMeta>(size)
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The arguments are evaluated in the order written, and each readInt() == 0 test
                // consumes a presence flag before its value. For example, the ints 1, 0 yield
                // highlight = false, while a lone 0 yields null and leaves the next int for timer.
                // Reordering these lines would misalign every later read.
                CoinProductMeta(
                    rcmdInappProductId = readString(),
                    highlight = if (readInt() == 0) null else readInt() != 0,
                    timer = if (readInt() == 0) null else readInt() != 0,
                    startedAt = if (readInt() == 0) null else readLong(),
                    endedAt = if (readInt() == 0) null else readLong(),
                    expiredType = readString()
                )
            }
        }
    }

}
