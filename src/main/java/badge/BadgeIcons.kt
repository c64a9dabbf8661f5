package badge

import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R

/**
 * The badge icon shown in each badge slot of a comic item: the badge found in the comic's badges
 * string and its icon, or NONE and 0 when the slot has nothing to show. The state slot shows the
 * wait-for-free timer, the update slot the update mark; no badge letter names a type or an event.
 */
object BadgeIcons {

    private fun find(badges: String?, badge: Badge, icon: Int): Pair<Badge, Int> =
        if (badges != null && badges.containsBadge(badge)) badge to icon else Badge.NONE to 0

    /** The badge letter and icon of the state slot. */
    @JvmStatic
    fun stateBadge(badges: String?): Pair<String, Int> =
        find(badges, Badge.FREE, R.drawable.comic_episode_wff_timer_icon).let { it.first.value to it.second }

    @JvmStatic
    fun typeBadge(badges: String?): Pair<Badge, Int> = Badge.NONE to 0

    @JvmStatic
    fun eventBadge(badges: String?): Pair<String, Int> = Badge.NONE.value to 0

    @JvmStatic
    fun updateBadge(badges: String?): Pair<String, Int> =
        find(badges, Badge.UPDATED, R.drawable.episode_list_item_update_badge_icon).let { it.first.value to it.second }
}
