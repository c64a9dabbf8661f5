/*
 * Holds a service state with three string-to-string maps, and moves it between components as a
 * Parcelable or through a Gson adapter. writeToParcel and Creator.createFromParcel must use the
 * same field order: status, then each map as a count followed by key and value pairs.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.ServiceStateResultGsonTypeAdapter

data class ServiceStateResult (
    val status: ServiceState,
    val title: HashMap<String, String>,
    val header: HashMap<String, String>,
    val footer: HashMap<String, String>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum constant name is written, not its Gson string, because valueOf on the read side
        // needs the name, e.g. "NORMAL" rather than "normalcy".
        out.writeString(status.name)
        // The count goes first so the reader knows how many pairs follow; a two-entry title writes
        // 2, then key, value, key, value.
        out.writeInt(title.size)
        title.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
        out.writeInt(header.size)
        header.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
        out.writeInt(footer.size)
        footer.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceStateResult> {
        override fun createFromParcel(parcel: Parcel): ServiceStateResult {
            // Throws if the string is null or matches no ServiceState constant name.
            val _status = ServiceState.valueOf(parcel.readString()!!)
            val _titleLength: Int = parcel.readInt()
            // The count read from the parcel sets the map's initial capacity and the loop length;
            // zero gives an empty map.
            val _title = HashMap<String, String>(_titleLength).apply {
                for (i in 0 until _titleLength) {
                    // A null key or value becomes an empty string, so several null keys collapse
                    // into one entry.
                    put(parcel.readString() ?: "", parcel.readString() ?: "")
                }
            }
            val _headerLength: Int = parcel.readInt()
            val _header = HashMap<String, String>(_headerLength).apply {
                for (i in 0 until _headerLength) {
                    put(parcel.readString() ?: "", parcel.readString() ?: "")
                }
            }
            val _footerLength: Int = parcel.readInt()
            val _footer = HashMap<String, String>(_footerLength).apply {
                for (i in 0 until _footerLength) {
                    put(parcel.readString() ?: "", parcel.readString() ?: "")
                }
            }
            return ServiceStateResult(
                _status, _title, _header, _footer
            )
        }
        override fun newArray(size: Int): Array<ServiceStateResult?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceStateResult> = Creator()

        /**
         * The cast is unchecked; it fails at the call site if T is not a type the adapter can be
         * cast to.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = ServiceStateResultGsonTypeAdapter(gson) as T
    }
}
