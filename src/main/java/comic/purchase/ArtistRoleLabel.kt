/*
 * Formats an artist as "role : name": the role key is looked up in the table, unknown keys become
 * WRITER, and the helper's current locale is read on every call.
 */
package comic.purchase

import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist

class ArtistRoleLabel(
    private val roles: Map<String, RoleType>,
    private val repository: ComicPurchaseHelper
) : (Artist) -> String {
    override fun invoke(artist: Artist): String = (roles[artist.role] ?: RoleType.WRITER)
        .let { RoleType.getStringByLocale(it, repository.locale.locale) }
        .let { "$it : ${artist.name}" }
}
