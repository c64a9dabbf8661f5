/*
 * Holds one novel's listing data as immutable constructor properties plus one mutable targetUrl.
 * equals, hashCode and toString are written by hand over the same eleven properties. Two instances
 * are equal exactly when every property matches, and equal instances always hash alike. artists
 * and genre are private, yet they still count toward equality and appear in toString.
 */
package com.lorvarix.library.data.core.novel

import android.net.Uri

class Novel(
    val id: String,
    val alias: String,
    val title: String,
    private val artists: List<String>?,
    private val genre: String?,
    val badges: String,
    val isCompleted: Boolean,
    val episodeLastPublishedAt: Long,
    val updatedAt: Long,
    val purchased: Int?,
) : Content {

    /**
     * Not a constructor parameter, so it starts null and is set afterwards. Because equals and
     * hashCode include it, set it before storing a Novel in a hashed set or map, or the entry may
     * no longer be found.
     */
    var targetUrl: Uri? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Novel) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genre != other.genre) return false
        if (badges != other.badges) return false
        if (isCompleted != other.isCompleted) return false
        if (episodeLastPublishedAt != other.episodeLastPublishedAt) return false
        if (updatedAt != other.updatedAt) return false
        if (purchased != other.purchased) return false
        if (targetUrl != other.targetUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (artists?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + badges.hashCode()
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + episodeLastPublishedAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (purchased?.hashCode() ?: 0)
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Novel(id=$id, alias=$alias, title=$title, artists=$artists, genre=$genre, badges=$badges, isCompleted=$isCompleted, episodeLastPublishedAt=$episodeLastPublishedAt, updatedAt=$updatedAt, purchased=$purchased, targetUrl=$targetUrl)"
}
