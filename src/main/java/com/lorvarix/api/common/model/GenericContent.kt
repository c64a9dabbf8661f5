/*
 * Extends the content base with display info, a typed property payload, an adult flag, a publish
 * time and related items. The title is taken from the display info rather than passed separately.
 * The text getters delegate to that display object, and the URI is built from the subclass's type
 * and the alias. writeToParcel flattens every field in a fixed order that any reader must mirror,
 * and equality adds the extra fields and the content type to the base comparison.
 */
package com.lorvarix.api.common.model

import android.os.Parcel

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType

/**
 * P is covariant, so content with a specific property type can be used where
 * GenericContent<ContentProperty> is expected.
 */
abstract class GenericContent<out P : ContentProperty>(
        id: Long,
        alias: String,
        val display: ContentDisplayInfo,
        badge: String? = null,
        authors: List<Identity>,
        genres: List<Genre>,
        @SerializedName(value = "properties") val property: P,
        val isAdult: Boolean,
        updateTime: Long,
        @SerializedName(value = "publishedAt") val publishTime: Long,
        @SerializedName(value = "related") val relates: List<TypedContent>) : Content(id, alias, display.title, badge, authors, genres, updateTime) {

    /**
     * These four getters read the display object on each call and keep no copy of their own.
     */
    val editorComment: String
        get() {
            return display.editorComment
        }
    val notice: String
        get() {
            return display.notice
        }
    val schedule: String
        get() {
            return display.schedule
        }
    val synopsis: String
        get() {
            return display.synopsis
        }

    override fun getUri(): String {
        return "lorvarix://${getType().value}/$alias"
    }

    abstract fun getType(): ContentType

    /**
     * The title is not written on its own, because a reader recovers it from display. The order
     * is: base fields, then display and property as parcelables, the flag, publishTime and
     * relates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(alias)
            writeString(badge)
            writeTypedList(authors)
            writeTypedList(genres)
            writeLong(updateTime)
            writeParcelable(display, 0)
            writeParcelable(property, 0)
            // The flag is stored as one byte, 1 for true and 0 for false.
            writeByte(if (isAdult) 1 else 0)
            writeLong(publishTime)
            writeTypedList(relates)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericContent<*>) return false
        if (!super.equals(other)) return false
        if (display != other.display) return false
        if (property != other.property) return false
        if (isAdult != other.isAdult) return false
        if (publishTime != other.publishTime) return false
        if (relates != other.relates) return false
        // Type is compared as well, so two subclasses with the same field values but different
        // types are unequal.
        if (getType() != other.getType()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + display.hashCode()
        result = 31 * result + property.hashCode()
        result = 31 * result + isAdult.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + relates.hashCode()
        result = 31 * result + getType().hashCode()
        return result
    }

}
