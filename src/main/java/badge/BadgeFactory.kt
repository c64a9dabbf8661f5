package badge

import app.database.migration.MiscProvider
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R

/**
 * Statics that R8 merged under this name: the icons of a content's badges string, for an icon view
 * and as the image labels in front of a title, and the shared provider of a screen's coroutine
 * scope.
 */
object BadgeFactory {

    /** Gives a new AppDispatchers scope on every call. */
    @JvmField
    val provider = MiscProvider(2)

    @JvmField
    val miscProvider = provider

    /** The badges that have an icon, in the order they are shown. */
    private val iconBadges = listOf(
        Badge.FREE to R.drawable.comic_episode_wff_timer_icon,
        Badge.UPDATED to R.drawable.episode_list_item_update_badge_icon,
    )

    private fun present(badges: String?): List<Pair<Badge, Int>> =
        if (badges == null) emptyList() else iconBadges.filter { badges.containsBadge(it.first) }

    /** The first badge with an icon and that icon, or NONE and 0. */
    @JvmStatic
    fun badgeIcon(badges: String?): Pair<Badge, Int> = present(badges).firstOrNull() ?: (Badge.NONE to 0)

    /**
     * The index-th badge with an icon as a title label: its letter and a space (the icon covers the
     * letter) with the icon, or empty text when there is none.
     */
    private fun label(badges: String?, index: Int): Pair<String, Int> =
        present(badges).getOrNull(index)?.let { (badge, icon) -> "${badge.value} " to icon } ?: ("" to 0)

    @JvmStatic
    fun leadingLabel(badges: String?) = label(badges, 0)

    @JvmStatic
    fun middleLabel(badges: String?) = label(badges, 1)

    @JvmStatic
    fun trailingLabel(badges: String?) = label(badges, 2)

    @JvmStatic
    fun leadingTitleBadge(badges: String?) = label(badges, 0)

    @JvmStatic
    fun middleTitleBadge(badges: String?) = label(badges, 1)

    @JvmStatic
    fun trailingTitleBadge(badges: String?) = label(badges, 2)

    @JvmStatic
    fun primaryBadge(badges: String?) = label(badges, 0)

    @JvmStatic
    fun secondaryBadge(badges: String?) = label(badges, 1)

    @JvmStatic
    fun tertiaryBadge(badges: String?) = label(badges, 2)

    /** The same labels with the badge first: badge, text, icon. */
    private fun triple(badges: String?, index: Int): Triple<Badge, String, Int> {
        val (text, icon) = label(badges, index)
        return Triple(present(badges).getOrNull(index)?.first ?: Badge.NONE, text, icon)
    }

    @JvmStatic
    fun createPrimaryBadge(badges: String?) = triple(badges, 0)

    @JvmStatic
    fun createSecondaryBadge(badges: String?) = triple(badges, 1)

    @JvmStatic
    fun createTertiaryBadge(badges: String?) = triple(badges, 2)
}
