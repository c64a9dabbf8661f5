/*
 * Builds a new recent-books fragment for the Adult authority on each call, acting as a no-argument
 * fragment factory.
 */
package app.recent3

import androidx.fragment.app.Fragment
import app.recentbooks.RecentBooksFragmentUtils
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

object AdultAuthorityProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return RecentBooksFragmentUtils.newInstance(RecentBooksPreference.Authority.Adult)
    }
}
