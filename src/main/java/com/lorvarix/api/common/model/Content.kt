/*
 * Base for parcelable content read by Gson, holding the id, alias, title, badge, authors and
 * genres shared by all content. It builds display strings from the author and genre lists, and
 * leaves the URI and parcel writing to subclasses. Equality and hashing cover exactly the seven
 * constructor fields.
 */
package com.lorvarix.api.common.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

abstract class Content(
        val id: Long,
        val alias: String,
        val title: String,
        val badge: String? = null,
        @SerializedName(value = "artists") val authors: List<Identity>,
        val genres: List<Genre>,
        @SerializedName(value = "updatedAt") val updateTime: Long) : Parcelable {

    /**
     * Built on first access and then cached; the default separator gives "A, B" for authors named
     * A and B.
     */
    val authorsName by lazy { authors.joinToString { it.name } }

    /**
     * A missing role becomes an empty entry so positions still line up with authorsName: roles
     * null and "writer" give ", writer".
     */
    val authorsRole by lazy { authors.joinToString { it.role ?: "" } }

    val genresName by lazy { genres.joinToString { it.name } }

    /**
     * Unlike the lazy names, this is recomputed on every access and joined with a bare comma, so
     * ids "3" and "7" give "3,7".
     */
    val genresId: String
        get() {
            return genres.joinToString(",") { it.id }
        }

    override fun describeContents(): Int {
        return 0
    }

    abstract fun getUri(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false
        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (badge != other.badge) return false
        if (authors != other.authors) return false
        if (genres != other.genres) return false
        if (updateTime != other.updateTime) return false
        return true
    }

    /**
     * Mixes the same fields as equals, so equal items hash alike; a null badge contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + authors.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }


}
