/*
 * Lists the purchase dialog variants and makes them Parcelable by hand. Each constant is written
 * as its name and read back with valueOf.
 */
package com.lorvarix.ui.purchase.dialog.domain

import android.os.Parcel
import android.os.Parcelable

enum class EpisodePurchaseDialogType: Parcelable {
    SINGLE, SINGLE_OR_BULK, BULK, SINGLE_COLLECT, BULK_COLLECT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodePurchaseDialogType> = object : Parcelable.Creator<EpisodePurchaseDialogType> {
            // valueOf throws on a name that matches no constant, and !! throws on a null string.
            // The parcel must therefore hold a name that writeToParcel wrote.
            override fun createFromParcel(source: Parcel): EpisodePurchaseDialogType = EpisodePurchaseDialogType.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<EpisodePurchaseDialogType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
