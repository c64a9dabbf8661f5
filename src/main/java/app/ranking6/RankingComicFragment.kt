/*
 * Shows one ranking as a list. onCreateView inflates the binding and sets its type and year, and
 * onViewCreated attaches ComicAdapter and the title's click. The parent pushes data through the
 * comics setter, which refreshes the adapter. The adapter keeps no copy and reads comics directly,
 * so that setter is what keeps the rows in step. Binding and adapter exist only between
 * onCreateView and onDestroyView.
 */
package app.ranking6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingComicItemBinding
import app.databinding.RankingListBinding
import app.di11.ContextHolder
import app.notifications.DependencyModuleFactory
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.RankingComic
import kotlin.Unit
import presents.PresentNavigator

/**
 * One ranking of a genre (realtime, new, event, book or year) inside RankingComicsFragment: its
 * title, the comics the parent hands over in [comics], and a "more" link to the ranking detail.
 * The arguments come from RankingFragmentArgs.newInstance.
 */
class RankingComicFragment : Fragment() {

    /** Read by RankingDetailClickHandler when the "more" link is clicked. */
    @JvmField
    val tracker = PresentNavigator(20)

    /** The ranking's comics; set by the parent before or after the view exists. */
    var comics: List<RankingComic> = emptyList()
        set(value) {
            field = value
            // adapter is null before onViewCreated and after onDestroyView; then only the field
            // changes, and the next adapter reads it once attached.
            adapter?.notifyDataSetChanged()
        }

    /**
     * May resolve to null; then the requireNotNull in onCreateViewHolder throws when the first row
     * is created.
     */
    private val component by lazy { DependencyModuleFactory(this, 3)() as ContextHolder? }

    private var binding: RankingListBinding? = null
    private var adapter: ComicAdapter? = null

    /**
     * Throws IllegalArgumentException when the arguments or the genre entry are missing; it is
     * read at click and row creation, not when the fragment is created.
     */
    private val genreId: String
        get() = requireNotNull(arguments?.getString(RankingArgument.GenreId.value))

    /** The year of a Year ranking; null for the other types or when none was given. */
    private val year: Int?
        get() = arguments?.get(RankingArgument.RankingYear.value) as? Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RankingListBinding>(inflater, R.layout.ranking_comic_fragment, container, false)
        this.binding = binding
        binding.setRankingType(RankingFragmentArgs.getRankingType(this))
        binding.setRank(year)
        // Lets the binding's live data expressions follow the view's lifecycle rather than the
        // fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView; returning here covers a view whose binding was already
        // cleared.
        val binding = binding ?: return
        val rankingType = RankingFragmentArgs.getRankingType(this)
        val adapter = ComicAdapter()
        this.adapter = adapter
        binding.list.adapter = adapter
        binding.title.setOnClickListener {
            // A missing year becomes 0; for example, a realtime ranking with no year argument
            // passes 0 to the detail handler.
            RankingDetailClickHandler(this, genreId, rankingType, year ?: 0, null).invoke(Unit, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the comics setter stops notifying a detached adapter and the destroyed view
        // tree is not held.
        adapter = null
        binding = null
    }

    private inner class ComicAdapter : RecyclerView.Adapter<RankingPresenter>() {

        /**
         * Reads the fragment's list on each call, so a change made without the setter is not
         * announced to the list.
         */
        override fun getItemCount(): Int = comics.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingPresenter {
            val itemBinding = DataBindingUtil.inflate<RankingComicItemBinding>(
                LayoutInflater.from(parent.context), R.layout.ranking_comic_item, parent, false
            )
            // The server is read per row from the component, so the component must resolve by the
            // time rows are created.
            val server = requireNotNull(component).provider.server
            return RankingPresenter(itemBinding, viewLifecycleOwner, this@RankingComicFragment, server,
                genreId, RankingFragmentArgs.getRankingType(this@RankingComicFragment))
        }

        override fun onBindViewHolder(holder: RankingPresenter, position: Int) {
            val comic = comics[position]
            val itemBinding = holder.binding as RankingComicItemBinding
            itemBinding.setComic(comic)
            itemBinding.setRankingType(holder.rankingType)
            itemBinding.setStatus(holder.server)
            itemBinding.executePendingBindings()
            // The listener captures this row's comic; rebinding a recycled holder replaces it, so
            // a click acts on the comic now shown.
            itemBinding.root.setOnClickListener {
                RankingComicClickHandler(holder, comic, null).invoke(Unit, null)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
