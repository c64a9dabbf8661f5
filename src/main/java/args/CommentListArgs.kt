package args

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
    val apiSecretKey: String? = null
)
