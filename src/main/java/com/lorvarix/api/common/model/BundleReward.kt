/*
 * Holds whether a bundle reward is enabled and its list of purchase reward scopes. Parceling
 * writes the flag, then the scope count, then each scope. CREATOR reads the same sequence to
 * rebuild the list, and the Gson adapter comes from the companion.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleRewardGsonTypeAdapter

data class BundleReward(val enabled: Boolean, val _scopes: List<BulkPurchaseRewardScope>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        // The count goes before the scopes so the reader knows how many scope records follow.
        out.writeInt(_scopes.size)
        for (scope in _scopes) {
            scope.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BundleReward> {
        override fun createFromParcel(parcel: Parcel): BundleReward {
            val enabled = parcel.readInt() != 0
            val scopeCount = parcel.readInt()
            val scopes = ArrayList<BulkPurchaseRewardScope>(scopeCount)
            // Runs scopeCount times, each pass consuming one scope's fields from the parcel; a
            // count of zero yields an empty list.
            repeat((0 until scopeCount).count()) {
                scopes.add(BulkPurchaseRewardScope.CREATOR.createFromParcel(parcel))
            }
            return BundleReward(enabled, scopes)
        }

        override fun newArray(size: Int) = arrayOfNulls<BundleReward>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BundleReward> = Creator()

        // Returns the Gson type adapter for this model, cast to the caller's expected type
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BundleRewardGsonTypeAdapter(gson) as T
        }
    }

}
