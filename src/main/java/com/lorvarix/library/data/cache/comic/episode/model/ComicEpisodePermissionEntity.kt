/*
 * Defines a Room table that holds one row per comic and episode alias pair. Each row combines
 * comic-level flags with the episode's coin price, type, description and access timestamps. Every
 * field maps to an explicit column name, so the stored schema follows those strings rather than
 * the Kotlin property names.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is the two alias columns together. The numeric comic and episode ids are
 * ordinary columns, so rows may repeat an id but never an alias pair.
 */
@Entity(
        tableName = "ComicEpisodePermissionEntities",
        primaryKeys = [
            "comic_episode_permission_comic_alias",
            "comic_episode_permission_episode_alias"
        ]
)
/**
 * Nullable properties become nullable columns, so a missing flag, remaining time or timestamp is
 * stored as SQL NULL, which is distinct from false or zero. The ids, coin count, type and
 * description always need a value.
 */
data class ComicEpisodePermissionEntity(

        @ColumnInfo(name = "comic_episode_permission_comic_id")
        val comicId: Long,

        @ColumnInfo(name = "comic_episode_permission_comic_alias")
        val comicAlias: String,

        @ColumnInfo(name = "comic_episode_permission_comic_update_at")
        val comicUpdatedAt: Long,

        @ColumnInfo(name = "comic_episode_permission_comic_subscription")
        val comicSubscription: Boolean?,

        @ColumnInfo(name = "comic_episode_permission_comic_notification")
        val comicNotification: Boolean?,

        @ColumnInfo(name = "comic_episode_permission_comic_like")
        val comicLike: Boolean?,

        @ColumnInfo(name = "comic_episode_permission_episode_id")
        val episodeId: Long,

        @ColumnInfo(name = "comic_episode_permission_episode_alias")
        val episodeAlias: String,

        @ColumnInfo(name = "comic_episode_permission_episode_coin")
        val episodeCoin: Int,

        @ColumnInfo(name = "comic_episode_permission_episode_type")
        val episodeType: String,

        @ColumnInfo(name = "comic_episode_permission_episode_description")
        val episodeDescription: String,

        @ColumnInfo(name = "comic_episode_permission_episode_freed_at")
        val episodeFreedAt: Long?,

        @ColumnInfo(name = "comic_episode_permission_episode_opened_at")
        val episodeOpenedAt: Long?,

        @ColumnInfo(name = "comic_episode_permission_episode_purchased")
        val episodePurchased: Boolean?,

        @ColumnInfo(name = "comic_episode_permission_episode_remaining_time")
        val episodeRemainingTime: Long?,

        @ColumnInfo(name = "comic_episode_permission_episode_image_signature_type")
        val imageSignatureType: String?
)
