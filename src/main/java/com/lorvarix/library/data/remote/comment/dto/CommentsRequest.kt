/*
 * Holds the fields of one comment submission as a plain data object.
 */
package com.lorvarix.library.data.remote.comment.dto

/**
 * parentId has no default, so callers must pass it even when it is null; contentAlias,
 * episodeName, rawText, spoiler and commentType are also required.
 */
data class CommentsRequest(

    val contentId: String? = null,

    val nickname: String? = null,

    val userType: String? = null,

    val episodeId: String? = null,

    val parentId: String?,

    val contentTitle: String? = null,

    val episodeDisplayName: String? = null,

    val contentAlias: String,

    val episodeType: String? = null,

    val episodeName: String,

    val userId: String? = null,

    val rawText: String,

    val spoiler: Boolean,

    val commentType: String,
)
