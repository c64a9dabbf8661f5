package app.home.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ranking6.RankingComicsFragment
import app.viewmodel.BaseGenreSelectionViewModel
import com.lorvarix.library.data.core.genre.Genre

/**
 * The list of the concept ranking on the home: the ranking comics of the genre the concept ranking
 * has selected. Each selection puts a new ranking list for that genre in place.
 */
class ConceptRankingComicsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireParentFragment() as ConceptRankingFragment
        // The selection lives in the concept ranking's store, where it was created first.
        val selection = ViewModelProvider(parent, parent.presenterFactory)[BaseGenreSelectionViewModel::class.java]
        selection.genreState.observe(viewLifecycleOwner) { genre ->
            childFragmentManager.beginTransaction()
                .replace(view.id, RankingComicsFragment.newInstance(genre?.id ?: Genre.ID_ALL))
                .commitAllowingStateLoss()
        }
    }
}
