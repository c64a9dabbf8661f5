/*
 * Handles a broadcast that carries comic details in its extras along with the chosen share target.
 * It builds a Comic from those extras and hands it to tracker.event, together with a provider
 * label and the referer. Nothing is sent if any required value is missing.
 */
package com.lorvarix.comics.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import auth.ArtistNavigator
import com.lorvarix.library.data.core.comic.Comic

class ShareReceiver : BroadcastReceiver() {
    private val tracker = ArtistNavigator(9)

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or missing extras ends the call at once.
        val bundle = intent?.extras ?: return
        val referer = bundle.getString("referer")
        // Known share targets are reduced to a provider name, others keep their package name
        val provider = when (val componentName = bundle.get(Intent.EXTRA_CHOSEN_COMPONENT)) {
            is ComponentName -> componentName
            else -> null
        }?.packageName?.let { packageName ->
            when {
                // The checks run in order and match anywhere in the package name, so the first
                // listed substring wins. For example, a name containing both ".google" and ".line"
                // maps to "google".
                packageName.indexOf(".google") > -1 -> "google"
                packageName.indexOf(".facebook") > -1 -> "facebook"
                packageName.indexOf(".twitter") > -1 -> "twitter"
                packageName.indexOf(".yahoo") > -1 -> "yahoo"
                packageName.indexOf(".kakao") > -1 -> "kakao"
                packageName.indexOf(".line") > -1 -> "line"
                packageName.indexOf(".naver") > -1 -> "naver"
                else -> packageName
            }
        }
        val id = bundle.getString("comic_id")
        val alias = bundle.getString("comic_alias")
        val title = bundle.getString("comic_title")
        val artists = bundle.getStringArray("comic_artists")?.asList()
        val excludedPublishers = bundle.getStringArray("comic_artists_excluded_publishers")?.asList()
        val publishers = bundle.getStringArray("comic_publishers")?.asList()
        val genre = bundle.getString("comic_genre")
        val badges = bundle.getString("comic_badges")
        // -1 marks an absent timestamp, and the check below rejects it.
        val updatedAt = bundle.getLong("comic_updated_at", -1)
        // excludedPublishers and publishers are optional and fall back to empty lists. Every other
        // field, the provider and a non-negative updatedAt must all be present, or no event is
        // sent.
        if (referer != null &&
            provider != null &&
            id != null &&
            alias != null &&
            title != null &&
            artists != null &&
            genre != null &&
            badges != null &&
            updatedAt > -1) {
            val comic = Comic(
                id,
                alias,
                title,
                artists,
                excludedPublishers ?: listOf(),
                publishers ?: listOf(),
                genre,
                badges,
                updatedAt)
            tracker.event(comic, provider, referer)
        }
    }
}
