/*
 * Maps a restriction-content author to its name, so it can be passed as a plain function value.
 */
package app.balance

import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo

internal object AuthorNameSelector : (RestrictionContentInfo.Author) -> String {

    override fun invoke(author: RestrictionContentInfo.Author): String {
        return author.name
    }
}
