/*
 * Handles each books-home content update for one section fragment. It looks up that section's
 * comics and title by the fragment's identifier and hides the section root when there is nothing
 * to show. It then installs a fresh comic adapter on the section's list, and it reads binding,
 * presenter and server back from the fragment.
 */
package app.home.comic

import android.view.View
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.book.BooksHomeContents

class BooksHomeContentsObserver(
    private val fragment: BooksHomeUndefinedComicFragment
) : (BooksHomeContents) -> Unit {
    override fun invoke(contents: BooksHomeContents) {
        val comics = contents.comics[BooksHomeUndefinedComicFragment.getIdentifier(fragment)] ?: emptyList()
        // The fallback title is not blank, so a section with comics but no title stays visible.
        val title = contents.titles[BooksHomeUndefinedComicFragment.getIdentifier(fragment)] ?: "undefined"

        fragment.binding?.root?.let {
            // Hidden when there are no comics or the title is blank. The keyword is set only when
            // the section is shown.
            it.visibility = when (comics.isEmpty() || title.isBlank()) {
                true -> View.GONE
                false -> {
                    fragment.presenter.setKeyword(title)
                    View.VISIBLE
                }
            }
        }

        fragment.binding?.recyclerView?.let {
            val resources = it.resources
            // Every update reaches this point, so the check stops edge margins from stacking up.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    TopBottomEdgeDecoration(
                        resources,
                        null,
                        null,
                        R.dimen.margin_12,
                        R.dimen.margin_12,
                        R.dimen.margin_4,
                        R.dimen.margin_4
                    )
                )
            }
            // Each update replaces the whole adapter with one built from the new comics.
            it.adapter = BooksHomeComicAdapter(
                server = fragment.server,
                lifecycleOwner = fragment.viewLifecycleOwner,
                section = BooksHomeUndefinedComicFragment.getIdentifier(fragment),
                comics = comics
            )
        }
    }
}
