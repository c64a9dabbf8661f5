/*
 * Defines five constants that can be passed through a Parcel. writeToParcel stores only the
 * constant's name, and reading it back is left to CREATOR.
 */
package com.lorvarix.comics.presenter.comic.viewer

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

enum class EpisodePurchaseDialogType : Parcelable {
    SINGLE_OR_BULK,
    SINGLE,
    BULK,
    SINGLE_COLLECT,
    BULK_COLLECT;

    override fun describeContents() = 0

    /**
     * Only the name string is written, so renaming a constant changes its parceled form.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodePurchaseDialogType> = ParcelCreator(12)
    }
}
