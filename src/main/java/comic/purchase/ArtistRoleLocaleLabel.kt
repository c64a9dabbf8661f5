/*
 * Formats an artist as "role : name": the role key is looked up in the table, unknown keys become
 * WRITER, and the locale is fixed at construction.
 */
package comic.purchase

import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist
import java.util.Locale

class ArtistRoleLocaleLabel(
    private val roles: Map<String, RoleType>,
    private val locale: Locale
) : (Artist) -> String {
    override fun invoke(artist: Artist): String = (roles[artist.role] ?: RoleType.WRITER)
        .let { RoleType.getStringByLocale(it, locale) }
        .let { "$it : ${artist.name}" }
}
