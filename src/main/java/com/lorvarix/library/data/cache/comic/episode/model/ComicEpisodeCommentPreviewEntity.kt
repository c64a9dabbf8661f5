/*
 * Room entity holding one comment preview per episode in ComicEpisodeCommentPreviewEntities. The
 * key is comic alias plus episode alias, so each episode has at most one row, and commentId is an
 * ordinary column that a later write can replace.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "ComicEpisodeCommentPreviewEntities",
    primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias"],
)
/**
 * Properties are var, unlike the other entities in this package, so an instance can be changed in
 * place.
 */
internal data class ComicEpisodeCommentPreviewEntity(
    @ColumnInfo(name = "comic_episode_comic_alias") var comicAlias: String,
    @ColumnInfo(name = "comic_episode_episode_alias") var episodeAlias: String,
    @ColumnInfo(name = "comic_episode_comment_preview_comment_id") var commentId: String,

    @ColumnInfo(name = "comic_episode_comment_preview_total_count") var totalCount: Int,
    @ColumnInfo(name = "comic_episode_comment_preview_username") var username: String,
    @ColumnInfo(name = "comic_episode_comment_preview_raw_text") var rawText: String,

    @ColumnInfo(name = "comic_episode_comment_preview_is_verified_user") var isVerifiedUser: Boolean,
    @ColumnInfo(name = "comic_episode_comment_preview_is_spoiler") var isSpoiler: Boolean,

    @ColumnInfo(name = "comic_episode_comment_preview_is_my_comment") var isMyComment: Boolean,
    @ColumnInfo(name = "comic_episode_comment_preview_is_reported") var isReported: Boolean,
    @ColumnInfo(name = "comic_episode_comment_preview_is_blocked_by_me") var isBlockedByMe: Boolean,
    @ColumnInfo(name = "comic_episode_comment_preview_is_removed") var isRemoved: Boolean,
)
