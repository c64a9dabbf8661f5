/*
 * Models one tier of a bulk purchase reward: an inclusive count range with a point amount and
 * coupon id, all fields having defaults. It is parceled field by field and rebuilt by CREATOR in
 * the same order, and its Gson adapter is reached through the companion.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BulkPurchaseRewardScopeTypeAdapter

data class BulkPurchaseRewardScope(val start: Int = -1,
                                   val end: Int = -1,
                                   val point: Int = -1,
                                   val issueCouponId: String = "") : Parcelable {

    /**
     * Inclusive check that also rejects any scope whose start exceeds end; for example, start 3
     * and end 5 accept 3, 4 and 5, while the default -1..-1 matches only -1.
     */
    fun inRange(numberCount: Int): Boolean {
        return start <= end && numberCount <= end && numberCount >= start
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(end)
        out.writeInt(point)
        out.writeString(issueCouponId)
    }

    class Creator : Parcelable.Creator<BulkPurchaseRewardScope> {
        override fun createFromParcel(parcel: Parcel): BulkPurchaseRewardScope {
            // Reads three ints then a string, matching the write order; a null string read from
            // the parcel throws via !!.
            return BulkPurchaseRewardScope(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<BulkPurchaseRewardScope>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BulkPurchaseRewardScope> = Creator()

        // Returns the Gson type adapter for this model, cast to the caller's expected type
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BulkPurchaseRewardScopeTypeAdapter(gson) as T
        }
    }
}
