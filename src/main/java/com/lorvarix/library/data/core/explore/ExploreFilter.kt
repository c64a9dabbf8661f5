/*
 * Holds one explore filter read from JSON by Gson, which sets the private fields directly; equals,
 * hashCode and toString all cover the same four fields.
 */
package com.lorvarix.library.data.core.explore

import com.google.gson.annotations.SerializedName

class ExploreFilter {

    private var id: String? = null

    private var label: String? = null

    /**
     * Read from the JSON key comicCount; when that key is absent, count stays 0.
     */
    @SerializedName("comicCount")
    private var count: Int = 0

    private var adult: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreFilter) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (count != other.count) return false
        if (adult != other.adult) return false

        return true
    }

    /**
     * Mixes in the same four fields that equals compares, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + count
        result = 31 * result + (if (adult) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExploreFilter(id=$id, label=$label, count=$count, adult=$adult)"
    }
}
