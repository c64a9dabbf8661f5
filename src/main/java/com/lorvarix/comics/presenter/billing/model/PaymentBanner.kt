/*
 * Holds a payment banner's id, title, image URL and optional target URL, and writes them to a
 * Parcel as four strings in declaration order.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable
import creator.ComicsModule

data class PaymentBanner(
    val id: String,
    val title: String,
    val imageUrl: String,
    val targetUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun toString() = StringBuilder("PaymentBanner(id=").append(id).append(", title=").append(title).append(", imageUrl=").append(imageUrl).append(", targetUrl=").append(targetUrl).append(")").toString()
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        out.writeString(this.imageUrl)
        // targetUrl may be null, and writeString accepts null, so it is written without a presence
        // marker.
        out.writeString(this.targetUrl)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ComicsModule(6) as Parcelable.Creator<PaymentBanner>
    }
}
