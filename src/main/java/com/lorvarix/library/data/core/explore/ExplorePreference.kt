/*
 * Selects the explore screen by one Authority, which is identified by both a Uri authority and a
 * path. It can be matched against a Uri or parsed back from a stored pair, and equality goes by
 * that authority.
 */
package com.lorvarix.library.data.core.explore

import android.net.Uri

/**
 *
 * @param authority A pair of value and path
 */
class ExplorePreference(val authority: Authority) {

    enum class Authority(private val value: String, private val path: String) {
        SeriesComic("homes", "/comic"),
        RankingHome("ranking", "/home");

        fun getValue(): String = value

        fun getPath(): String = path

        /**
         * Both parts must match, so a Uri with the homes authority but the /home path matches no
         * entry.
         */
        fun matches(uri: Uri): Boolean {
            return uri.authority == value && uri.path == path
        }

        companion object {

            /**
             * A pair that matches no entry, nulls included, yields SeriesComic.
             */
            fun fromValueAndPath(value: String?, path: String?): Authority =
                values().firstOrNull { it.getValue() == value && it.getPath() == path }
                    ?: SeriesComic
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ExplorePreference) {
            return false
        }

        return authority == other.authority
    }

    override fun hashCode(): Int {
        return authority.hashCode()
    }

    override fun toString(): String {
        return "ExplorePreference(authority=$authority)"
    }
}
