/*
 * Wraps the user's current shelf as one Authority. Its string value is compared with a Uri
 * authority, or parsed back from a stored string. Equality and hashing go by that authority alone.
 */
package com.lorvarix.library.data.core.comic.library

import android.net.Uri

/**
 * @param authority User's book shelf
 */
class LibraryPreference(val authority: Authority) {

    enum class Authority(private val value: String) {
        Recents("recents"),
        Subscriptions("subscription"),
        Collections("library");

        fun getValue(): String = value

        fun matchUri(uri: Uri): Uri? =
            if (uri.authority == value) uri else null

        companion object {

            /**
             * An unknown or null value falls back to Recents, so a missing string selects the
             * recents shelf.
             */
            fun fromValue(value: String?): Authority =
                values().firstOrNull { it.getValue() == value }
                    ?: Recents
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LibraryPreference) {
            return false
        }

        return authority == other.authority
    }

    override fun hashCode(): Int {
        return authority.hashCode()
    }

    override fun toString(): String {
        return "LibraryPreference(authority=$authority)"
    }
}
