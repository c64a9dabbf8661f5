package args

import commentlist.CommentListType
import kotlinx.serialization.Serializable

/**
 * Arguments of the comment list, as a sign-in deep link carries them (URL-safe Base64 JSON in
 * navArgs) so the list can open once the sign-in ends.
 */
@Serializable
data class CommentListArgs(
    val commentListType: String? = null,
    val contentId: String? = null,
    val contentTitle: String? = null,
    val contentAlias: String? = null,
    val episodeId: String? = null,
    val episodeDisplayName: String? = null,
    val episodeType: String? = null,
    val episodeAlias: String? = null,
    val locale: String? = null,
    val deviceId: String? = null,
    val topic: String? = null,
    val lang: String? = null,
    val countryCode: String? = null,
    val apiSecretKey: String? = null,
    val userId: Long = 0L,
    val nickname: String? = null,
    val userType: String? = null,
    val appVersion: String? = null
) {
    /** The comment list's own arguments, as CommentListActivity builds them from its extras. */
    constructor(
        type: CommentListType, contentId: String, contentTitle: String, contentAlias: String?,
        episodeId: String, episodeDisplayName: String?, episodeType: String, episodeAlias: String,
        locale: String, userId: Long, nickname: String, userType: String, deviceId: String,
        topic: String, lang: String, countryCode: String, xApiSecretKey: String, appVersion: String
    ) : this(
        type.name, contentId, contentTitle, contentAlias, episodeId, episodeDisplayName, episodeType,
        episodeAlias, locale, deviceId, topic, lang, countryCode, xApiSecretKey, userId, nickname,
        userType, appVersion
    )
}
