/*
 * Reads the fragment's parent presenter factory only when invoked, so the lateinit field is not
 * read before then.
 */
package app.ranking6

import androidx.lifecycle.ViewModelProvider

class GenreTabParentFactoryGetter(
    private val owner: RankingGenresFragment
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = owner.parentPresenterFactory
}
