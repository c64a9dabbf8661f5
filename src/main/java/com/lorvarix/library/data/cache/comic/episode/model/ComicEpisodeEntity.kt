/*
 * Defines a Room table that caches one row per comic episode, with the comic's own fields stored
 * beside the episode's fields. The comic data is therefore repeated in every episode row of that
 * comic. Rows are identified by the comic alias and episode alias rather than by the ids, and
 * nullable columns store SQL NULL when a value is absent.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Under this composite key two rows may share a comic alias or an episode alias, but not both.
 * comicId and episodeId play no part in uniqueness, so rows with equal ids and different aliases
 * can coexist.
 */
@Entity(
    tableName = "ComicEpisodeEntities",
    primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias"]
)
/**
 * The alias columns use the same names as in ComicEpisodeImageMetaEntity, so the two tables can be
 * matched on them.
 */
data class ComicEpisodeEntity(
    @ColumnInfo(name = "comic_episode_comic_id")
    val comicId: String,
    @ColumnInfo(name = "comic_episode_comic_alias")
    val comicAlias: String,
    @ColumnInfo(name = "comic_episode_comic_title")
    val comicTitle: String,
    @ColumnInfo(name = "comic_episode_comic_genre")
    val comicGenre: String,
    @ColumnInfo(name = "comic_episode_comic_badges")
    val comicBadges: String,
    @ColumnInfo(name = "comic_episode_comic_updated_at")
    val comicUpdatedAt: Long,
    @ColumnInfo(name = "comic_episode_comic_shuffle")
    val comicShuffle: Boolean?,
    @ColumnInfo(name = "comic_episode_comic_rating")
    val comicRating: Int?,
    @ColumnInfo(name = "comic_episode_comic_crossview")
    val comicCrossview: Boolean?,
    @ColumnInfo(name = "comic_episode_comic_expired")
    val comicExpired: Boolean?,
    @ColumnInfo(name = "comic_episode_comic_not_for_sale")
    val comicNotForSale: Boolean?,
    @ColumnInfo(name = "comic_episode_episode_id")
    val episodeId: Long,
    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_episode_type")
    val episodeType: String,
    @ColumnInfo(name = "comic_episode_episode_title")
    val episodeTitle: String,
    @ColumnInfo(name = "comic_episode_episode_description")
    val episodeDescription: String,
    @ColumnInfo(name = "comic_episode_episode_comment")
    val episodeComment: String,
    @ColumnInfo(name = "comic_episode_episode_coin")
    val episodeCoin: Int,
    @ColumnInfo(name = "comic_episode_episode_updated_at")
    val episodeUpdatedAt: Long,
    @ColumnInfo(name = "comic_episode_episode_left_to_right")
    val episodeLeftToRight: Boolean?,
    @ColumnInfo(name = "comic_episode_episode_bgm")
    val episodeBgm: String?,
    @ColumnInfo(name = "comic_episode_episode_expired")
    val episodeExpired: Boolean?,
    @ColumnInfo(name = "comic_episode_episode_not_for_sale")
    val episodeNotForSale: Boolean?,
    @ColumnInfo(name = "comic_episode_episode_freed_at")
    val episodeFreedAt: Long?,
    @ColumnInfo(name = "comic_episode_episode_opened_at")
    val episodeOpenedAt: Long?,
    @ColumnInfo(name = "comic_episode_comment_enabled")
    val commentEnabled: Boolean?,
    @ColumnInfo(name = "comic_episode_last_viewed_index")
    val lastViewedIndex: Int?
)
