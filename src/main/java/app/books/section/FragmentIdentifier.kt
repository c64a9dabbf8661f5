package app.books.section

import androidx.fragment.app.Fragment
import app.home.comic.ComicHomeSectionType

/**
 * Companion base for books-home section fragments: the section's identifier is read from the
 * fragment's arguments under the ComicHomeSectionType.Identifier key.
 */
open class FragmentIdentifier {
    fun getIdentifier(fragment: Fragment): String {
        return fragment.arguments?.getString(ComicHomeSectionType.Identifier.value)
            ?: throw IllegalArgumentException("Identifier parameter is null")
    }
}
